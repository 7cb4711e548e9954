/*
 * Renders a form property whose value is a list of links to other documents, shown as a table with
 * attach, create and expand actions. The links live in linksMap under the value view's tag, used
 * as the alias. setValue parses incoming JSON into that list, sets up the buttons and then either
 * shows an empty cell or calls initializeTable. initializeTable fetches the linked DocumentForm
 * objects once through the hosting BaseActivity's presenter and caches them in
 * currentlyLinkedForms before drawTable fills the FormDocumentTableView. The picker, expand and
 * create screens are started for a result, and handleActivityResult rebuilds the links from what
 * comes back and passes them through setValue again, while getValue serializes the same list back
 * to JSON.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.ui.activity.property.ExpandedFormDocumentTableActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.customView.DfTableRow
import com.branevia.iris.dynamicforms.ui.customView.FormDocumentTableView
import com.branevia.iris.dynamicforms.ui.customView.OnDfTableRowClickListener
import com.branevia.iris.dynamicforms.utils.PropertyUtils
import com.branevia.iris.dynamicforms.utils.SizeUtils
import moxy.MvpAppCompatActivity

/**
 * Binds the property to the df_table_view layout with a LinearLayout value view and reads its
 * settings into Settings; the value is a JsonElement that may be an object, an array or JSON null.
 */
class FormDocumentTable(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    document: DocumentForm,
    structure: FormStructure
) : PropertyView<JsonElement?, LinearLayout, FormDocumentTable.Settings>(
    context,
    property,
    root,
    document,
    structure,
    Settings::class.java,
    R.layout.df_table_view
) {

    /**
     * Link kinds; LINK is the only one declared, and its name is the type recorded on links built
     * from a newly created document.
     */
    enum class LinkType(val type: String) {
        LINK("LINK")
    }

    /**
     * Working list of links; the JsonObject branch of setValue appends to it, while the JsonArray
     * branch replaces it with a freshly parsed list.
     */
    private var links: ArrayList<DocumentLinksWrapper> = arrayListOf()
    /**
     * Links keyed by the alias taken from valueView.tag; every read and write in this class uses
     * that one key, and an absent or empty entry means no links.
     */
    private lateinit var linksMap: HashMap<String, ArrayList<DocumentLinksWrapper>>
    var sizeUtils: SizeUtils? = null

    private var attachDocumentView: CardView? = null
    private var createDocumentView: CardView? = null

    /**
     * Cache of the fetched DocumentForm objects behind the links; when it is non-empty,
     * initializeTable draws from it instead of asking the presenter again.
     */
    var currentlyLinkedForms: MutableList<DocumentForm> = arrayListOf()
    private var isValueEmpty: Boolean? = false
    /**
     * Document ids of the current links, rebuilt from linksMap before the picker or expanded
     * screen is launched and after each fetch or result.
     */
    var selectedIds: ArrayList<String> = arrayListOf()
    /**
     * Hosting activity, set in onInit from the context; the presenter calls run only when it is
     * also a BaseActivity.
     */
    lateinit var documentActivity: MvpAppCompatActivity
    /**
     * When true, the attach and create click handlers do nothing and both cards are hidden.
     */
    private var isViewOnly = false

    /**
     * Declared inner so that convertColumnsToJsonString can reach the outer gson; the nullable
     * flags are read through getters that treat null as false.
     */
    inner class Settings : PropertyView.Settings() {
        var documentTemplateId: Long? = null
        var limit: Long? = null

        /**
         * Null and false both hide the matching button, since isAllowAddNew and isAllowSelect only
         * return true for an explicit true.
         */
        private var allowAddNew: Boolean? = null
        private var allowSelect: Boolean? = null

        val isAllowAddNew: Boolean
            get() = allowAddNew == true
        val isAllowSelect: Boolean
            get() = allowSelect == true

        var tableColumns: JsonArray? = null
        /**
         * When tableColumns is null, Gson's toJsonTree yields JsonNull and the returned string is
         * null.
         */
        fun convertColumnsToJsonString(): String {
            return gson.toJsonTree(tableColumns).toString()
        }

        var linkType: String? = null

        /**
         * sortDocumentsByColumnPath strips data. from this path; the raw value is passed to the
         * presenter and to the launched screens.
         */
        var orderColumnPath: String? = null

        var orderDescending: Boolean? = null
        val isOrderDescending: Boolean
            get() = orderDescending == true
        val isHiddenSet: Boolean
            get() = isHidden == true

    }

    /**
     * Recreates the collections and helpers after the super constructor has already run setValue;
     * the cast throws ClassCastException if the context is not an MvpAppCompatActivity.
     */
    override fun onInit() {
        super.onInit()
        linksMap = HashMap()
        links = arrayListOf()
        // setValue runs from the super constructor, before the field initializers.
        currentlyLinkedForms = arrayListOf()
        sizeUtils = SizeUtils()
        documentActivity = context as MvpAppCompatActivity
    }

    /**
     * Resolves the attach and create cards before calling super.onCreate, so they are already set
     * when anything run from there configures them.
     */
    override fun onCreate(context: Context) {
        attachDocumentView = findViewById(R.id.attachDocument)
        createDocumentView = findViewById(R.id.createDocument)
        isValueEmpty = false

        super.onCreate(context)
    }

    /**
     * Returns JSON null when the alias has no links. Otherwise it serializes the list and, for
     * each element with a meta object, replaces meta with that object's json member, so {"meta":
     * {"json": J}} becomes {"meta": J}.
     */
    override fun getValue(): JsonElement {
        if (linksMap[valueView.tag.toString()].isNullOrEmpty()) {
            return JsonNull.INSTANCE
        }
        val type = object : TypeToken<List<DocumentLinksWrapper?>?>() {}.type

        // Finds the alias entry by scanning the map rather than by a direct lookup.
        for ((key, value) in linksMap) {
            if (key == valueView.tag.toString()) {
                val jsonElement = gson.toJsonTree(value, type)
                try {
                    val jsonArray: JsonArray = jsonElement.asJsonArray
                    jsonArray.forEach { el: JsonElement ->
                        if (el.isJsonObject) {
                            val elJsonObj: JsonObject = el.asJsonObject
                            if (elJsonObj.has("meta")) {
                                val metaJsonObj: JsonObject =
                                    elJsonObj.get("meta").getAsJsonObject()
                                val jsonValue = metaJsonObj.get("json")
                                // A meta object without a json member is left unchanged.
                                if (jsonValue != null) elJsonObj.add("meta", jsonValue)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If some meta is not a JSON object, the cast throws and the exception is
                    // printed; the tree is still returned with the earlier elements already
                    // flattened.
                    e.printStackTrace()
                }
                return jsonElement
            }
        }
        return JsonNull.INSTANCE

    }

    /**
     * Rebuilds the view from a link value and wires the buttons. A JsonObject is one link appended
     * to the links list, and a JsonArray replaces the whole list. Anything else, including
     * JsonNull, leaves linksMap untouched and only re-renders, which is how the unlink and clear
     * paths refresh the table after changing the map themselves.
     */
    override fun setValue(value: JsonElement?) {
        valueView.removeAllViews()
        val alias = valueView.tag.toString()
        if (value is JsonObject) {
            val link: DocumentLinksWrapper = gson.fromJson(
                value as JsonElement?, DocumentLinksWrapper::class.java
            )
            // The list stored in the map is this same links object, so appending here also grows
            // the map entry.
            links.add(link)
            linksMap[alias] = links
        } else if (value is JsonArray) {
            try {
                val type = object : TypeToken<List<DocumentLinksWrapper?>?>() {}.type
                // A malformed array is caught and printed, and the previous map entry stays in
                // place.
                links = gson.fromJson(value.toString(), type)
                linksMap[alias] = links
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each call recomputes the visibility of both cards from the settings.
        createDocumentView?.let { createDocument ->
            createDocument.isEnabled = settings.isAllowAddNew
            createDocument.visibility = if (settings.isAllowAddNew) View.VISIBLE else View.GONE
        }

        attachDocumentView?.visibility = if (settings.isAllowSelect) View.VISIBLE else View.GONE

        // Click handlers and the table are set up only when isDisabled is exactly false; when it
        // is true or null, the value view stays empty after removeAllViews.
        if (settings.isDisabled == false) {
            attachDocumentView?.setOnClickListener {
                if (!isViewOnly) {
                    selectedIds.clear()
                    // The ids of the existing links are passed as the preselection, together with
                    // their count; with no links the picker opens with nothing selected.
                    val intent = if (!linksMap[alias].isNullOrEmpty()) {
                        linksMap[alias]?.forEach {
                            it.documentId?.let { id -> selectedIds.add(id) }
                        }

                        getDocumentLinkSelectableIntent(
                            linksMap[alias]?.size ?: 0,
                            selectedIds,
                            true
                        )

                    } else {
                        getDocumentLinkSelectableIntent(0, arrayListOf(), true)
                    }
                    (context as AppCompatActivity).startActivityForResult(intent, Constants.DF_TABLE_REQUEST)
                }
            }

            // Creating needs both the document's project id and the template id from settings, and
            // the click does nothing if either is null. The alias goes with the intent so
            // handleActivityResult can match the result.
            createDocumentView?.setOnClickListener {
                if (!isViewOnly) {
                    val projectId = document.meta().projectId
                    if (projectId != null) {
                        settings.documentTemplateId?.let { documentTemplateId ->
                            val startIntent =
                                CreateDocumentActivity.getStartIntent(
                                    context,
                                    documentTemplateId,
                                    projectId,
                                    alias
                                )
                            (context as MvpAppCompatActivity).startActivityForResult(
                                startIntent,
                                Constants.DOCUMENT_CREATE_REQUEST
                            )
                        }
                    }
                }
            }

            // expand docTable
            findViewById<ImageView>(R.id.expandIcon).setOnClickListener {
                // The expanded screen opens only when there are links, and with allowLinking
                // false, so the intent targets ExpandedFormDocumentTableActivity.
                if (linksMap[alias] != null && !linksMap[alias].isNullOrEmpty()) {
                    selectedIds.clear()
                    linksMap[alias]?.forEach { lm -> lm.documentId?.let { selectedIds.add(it) } }
                    val intent = getDocumentLinkSelectableIntent(
                        linksMap[alias]?.size ?: 0,
                        selectedIds,
                        false
                    )
                    (context as AppCompatActivity).startActivityForResult(intent, Constants.DF_TABLE_REQUEST)
                }
            }
            // Going over the limit only warns: with limit 3 and 5 links, the toast shows the
            // limit_exceeded text followed by 5/3, and the table is still drawn.
            if (settings.limit != null && !linksMap[alias].isNullOrEmpty()) {
                linksMap[alias]?.let { list ->
                    settings.limit?.let { limit ->
                        when {
                            list.size > limit -> {
                                val value = "${list.size}/${settings.limit}"
                                val limitExceeded = resources.getString(R.string.limit_exceeded)
                                Toast.makeText(
                                    context, "$limitExceeded $value",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                initializeTable()
                            }

                            list.size <= limit -> {
                                initializeTable()
                            }
                        }
                    }
                }
            } else if (!linksMap[alias].isNullOrEmpty()) {
                initializeTable()
            } else {
                // With no links, an empty-cell layout is inflated and added to the LinearLayout
                // that carries the alias tag.
                val linearLayout = findViewWithTag<LinearLayout>(alias)
                val relativeLayout =
                    LayoutInflater.from(context)
                        .inflate(R.layout.df_table_empty_cell, null, false) as RelativeLayout
                linearLayout.addView(relativeLayout)
            }
        }
    }


    /**
     * Collects the link ids, then draws from the cache. If the cache is empty, it first fetches
     * the forms by template id and ids, with the configured ordering, and draws on success.
     * Nothing is drawn when the activity is not a BaseActivity, it has no presenter, or
     * documentTemplateId is null; a fetch error is only logged.
     */
    private fun initializeTable() {
        selectedIds = arrayListOf()
        if (linksMap[valueView.tag.toString()] != null && !linksMap[valueView.tag.toString()].isNullOrEmpty()) {

            linksMap[valueView.tag.toString()]?.forEach { ln ->
                ln.documentId?.let { selectedIds.add(it) }
            }

            // A non-empty cache is used as it is, so code that changes the links also has to
            // update currentlyLinkedForms, as the unlink, clear and result paths do.
            if (currentlyLinkedForms.isNotEmpty()) drawTable()
            else {
                val baseActivity: BaseActivity<*>? =
                    if (documentActivity is BaseActivity<*>) documentActivity as BaseActivity<*> else null
                settings.documentTemplateId?.let { docTemplateId ->
                    baseActivity?.currentDocumentPresenter?.getLinkedDocumentsForTable(
                        docTemplateId,
                        selectedIds,
                        settings.orderColumnPath,
                        settings.isOrderDescending,
                        object : ResultListener<List<DocumentForm>> {
                            override fun onSuccess(linkedDocs: List<DocumentForm>) {
                                // The fetched list replaces the cache rather than being merged
                                // into it.
                                currentlyLinkedForms = arrayListOf()
                                currentlyLinkedForms.addAll(linkedDocs)
                                drawTable()
                            }

                            override fun onError(error: String) {
                                Log.d("DepartmentsPropertyView", error)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Orders the cached forms by the string value at the column path and rebuilds selectedIds in
     * that order. Every occurrence of data. is removed, so data.title becomes title. A missing
     * value sorts as the empty string, and since values compare as strings, 10 comes before 9 in
     * ascending order.
     */
    private fun sortDocumentsByColumnPath() {
        val orderColumnPath = settings.orderColumnPath?.replace("data.", "")

        orderColumnPath?.let { path ->
            if (settings.isOrderDescending) {
                currentlyLinkedForms = currentlyLinkedForms.sortedByDescending {
                    PropertyUtils.getPropertyOrMetaValueString(it, path) ?: ""
                }.toMutableList()
            } else {
                currentlyLinkedForms = currentlyLinkedForms.sortedBy {
                    PropertyUtils.getPropertyOrMetaValueString(it, path) ?: ""
                }.toMutableList()
            }

            selectedIds = arrayListOf()
            currentlyLinkedForms.forEach { form -> form.documentId?.let { selectedIds.add(it) } }
        }
    }

    /**
     * Draws the minimized table from the cache, dropping forms without a document id and keeping
     * only the first form for each id. Nothing is drawn when tableColumns is null.
     */
    private fun drawTable() {
        val uniqueCurrentlyLinkedForms = currentlyLinkedForms
            .filter { it.documentId != null }
            .distinctBy { it.documentId }
            .toMutableList()


        settings.tableColumns?.let { tableColumns ->
            findViewById<FormDocumentTableView>(R.id.tableView).initializeMinimizedTable(
                uniqueCurrentlyLinkedForms, tableColumns
            )
            findViewById<FormDocumentTableView>(R.id.tableView).setOnTableRowClickListener(
                object :
                    OnDfTableRowClickListener {
                    // Unlinks after confirmation. The link matching the row's document id is named
                    // in the dialog by its meta name, and confirming removes it from the alias
                    // list, the cache and selectedIds before the view is redrawn.
                    override fun onDeleteClick(documentRow: DfTableRow) {
                        val alias = valueView.tag.toString()
                        val documentId = documentRow.documentId

                        var key: String
                        for (mutableEntry in linksMap) {
                            key = mutableEntry.key
                            if (key == alias || valueView.tag == alias) {
                                try {
                                    val linkedDoc =
                                        linksMap[valueView.tag.toString()]?.firstOrNull { it.documentId == documentId }

                                    linkedDoc?.let { linkDoc ->
                                        val builder = AlertDialog.Builder(context)
                                        builder.setTitle(R.string.unlink_document)
                                        builder.setMessage(linkDoc.meta?.name)
                                        builder.setPositiveButton(R.string.unlink) { _: DialogInterface?, _: Int ->
                                            linksMap[valueView.tag.toString()]?.remove(linkDoc)

                                            currentlyLinkedForms.removeAll {
                                                it.documentId == linkDoc.documentId
                                            }

                                            documentId?.let { selectedIds.remove(it) }

                                            // JsonNull keeps linksMap as just edited and
                                            // re-renders, giving the empty cell if this was the
                                            // last link and a redraw from the cache otherwise.
                                            setValue(JsonNull.INSTANCE)

                                            findViewById<FormDocumentTableView>(R.id.tableView)
                                                .onLinkRemoved(
                                                    documentRow
                                                )
                                        }
                                        // Cancel only closes the dialog.
                                        builder.setNegativeButton(R.string.cancel_uppercase) { _: DialogInterface?, _: Int -> }
                                        val dialog = builder.create()
                                        dialog.show()
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                return
                            }
                        }

                    }

                    // Opens the linked document. The link's meta is turned into a JSON object and
                    // read through MetaJson for the template and project ids; nothing happens if
                    // the link, its id, its meta or either id is missing.
                    override fun onOpenClick(documentRow: DfTableRow) {
                        try {
                            val documentId = documentRow.documentId
                            val linkedDoc =
                                linksMap[valueView.tag.toString()]?.firstOrNull { it.documentId == documentId }

                            linkedDoc?.let { linkDoc ->
                                linkDoc.documentId?.let { docId ->
                                    linkDoc.meta?.let { metaJson ->
                                        val metaJsonElement = Gson().toJsonTree(metaJson).asJsonObject
                                        val meta = MetaJson(metaJsonElement)
                                        val templateId = meta.documentTemplateId
                                        templateId?.let {
                                            val projectId = meta.projectId
                                            if (projectId != null) {
                                                openLinkedDocument(docId, templateId, projectId)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                },
                isViewOnly
            )
        }
    }

    /**
     * Builds the intent for the picker (allowLinking true, DocumentListActivity) or the expanded
     * list (false, ExpandedFormDocumentTableActivity). It passes the columns as a JSON string, the
     * alias, the current count and ids, the limit and the ordering. documentTemplateId and the
     * document's project id must both be set, since !! throws NullPointerException on null.
     */
    private fun getDocumentLinkSelectableIntent(
        size: Int, selectedIds: ArrayList<String>,
        allowLinking: Boolean
    ): Intent {
        return if (allowLinking) {
            DocumentListActivity.getTableViewIntent(
                context,
                settings.isAllowAddNew,
                settings.documentTemplateId!!,
                document.meta().projectId!!,
                gson.toJsonTree(settings.tableColumns).toString(),
                valueView.tag.toString(),
                size.toLong(), true, selectedIds, settings.limit, true, settings.orderColumnPath,
                settings.isOrderDescending
            )
        } else {
            ExpandedFormDocumentTableActivity.getTableViewIntent(
                context,
                settings.isAllowAddNew,
                settings.documentTemplateId!!,
                document.meta().projectId!!,
                gson.toJsonTree(settings.tableColumns).toString(),
                valueView.tag.toString(),
                property.name ?: "",
                size.toLong(), true, isViewOnly, selectedIds, settings.limit, allowLinking,
                settings.orderColumnPath,
                settings.isOrderDescending
            )
        }
    }

    /**
     * Starts DocumentActivity for the given id with the project and template ids in a bundle;
     * unlike the other launches, it waits for no result.
     */
    fun openLinkedDocument(documentId: String, templateId: Long, projectId: Long) {
        val bundle = Bundle()
        bundle.putLong("projectId", projectId)
        bundle.putLong("templateId", templateId)

        val intent =
            DocumentActivity.getStartIntent(context, documentId, bundle)

        context.startActivity(intent)
    }

    /**
     * Handles results that belong to this property, matched by the alias extra, and returns true
     * when it takes one. True is returned as soon as the presenter call is requested, before it
     * finishes; if parsing throws, false is returned.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == Constants.DF_TABLE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A result whose alias differs from this view's tag is left for other handlers.
            if (data.getSerializableExtra("alias") == valueView.tag.toString()) {
                try {

                    // The ids arrive as a JSON array string such as ["a","b"]; a missing extra
                    // parses to null and is treated as empty.
                    val selectedDocumentsIds: String? = data.getStringExtra("selectedDocumentsIds")

                    val type = object : TypeToken<List<String>>() {}.type
                    val docsIds: List<String>? =
                        gson.fromJson(selectedDocumentsIds, type)

                    // An empty selection unlinks everything: the cache, ids and alias list are
                    // cleared, the table records are removed, and setValue shows the empty cell.
                    if (docsIds.isNullOrEmpty()) {
                        try {
                            currentlyLinkedForms = arrayListOf()
                            selectedIds = arrayListOf()

                            linksMap[valueView.tag.toString()]?.clear()

                            findViewById<FormDocumentTableView>(R.id.tableView).clearAllRecords()
                            setValue(JsonNull.INSTANCE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // For a non-empty selection, every document of the template is fetched and
                        // then filtered down to the chosen ids.
                        val baseActivity: BaseActivity<*>? =
                            if (documentActivity is BaseActivity<*>) documentActivity as BaseActivity<*> else null
                        settings.documentTemplateId?.let { docTemplateId ->
                            baseActivity?.currentDocumentPresenter?.getDocumentsByTemplateId(
                                docTemplateId,
                                settings.orderColumnPath,
                                settings.isOrderDescending,
                                object : ResultListener<List<DocumentForm>> {
                                    override fun onSuccess(allDocs: List<DocumentForm>) {
                                        val uniqueDocs: ArrayList<DocumentLinksWrapper> = arrayListOf()
                                        currentlyLinkedForms = arrayListOf()
                                        selectedIds = arrayListOf()

                                        // Looping over the ids first keeps the picker's order: ids
                                        // [b, a] give form b then form a, whatever order the
                                        // presenter returned.
                                        docsIds.forEach { docId ->
                                            allDocs.forEach { doc ->
                                                if (doc.documentId == docId) {
                                                    currentlyLinkedForms.add(doc)
                                                }
                                            }
                                        }
                                        selectedIds.addAll(docsIds)

                                        currentlyLinkedForms.forEach {
                                            val doc = DocumentLinksWrapper(
                                                it.documentId, settings.linkType,
                                                it.meta()
                                            )
                                            uniqueDocs.add(doc)

                                            // Each chosen form is also added to the document's
                                            // attachedDocuments, when that list exists and does
                                            // not already contain it.
                                            if (document.attachedDocuments?.contains(it) == false) {
                                                document.attachedDocuments?.add(it)
                                            }
                                        }
                                        // Passing an array makes setValue replace the links, and
                                        // since the cache is already filled, the table is drawn
                                        // without another fetch.
                                        val res = gson.toJsonTree(uniqueDocs)
                                        setValue(res)
                                    }

                                    override fun onError(error: String?) {}
                                }
                            )
                        }
                    }

                    return true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Any other request code, or a table result that is not RESULT_OK, reaches the
            // create-result check.
            try {
                // A create result is accepted whatever its result code, as long as the alias
                // matches; the new document's meta comes back as a JSON string and is parsed into
                // Meta.
                if (requestCode == Constants.DOCUMENT_CREATE_REQUEST && data.getSerializableExtra("alias") == valueView.tag.toString()) {
                    val documentId = data.getStringExtra("documentId")
                    val metaJson = data.getStringExtra("meta")
                    val metaObj: Meta = Gson().fromJson(metaJson, Meta::class.java)

                    if (data.getSerializableExtra("alias") != null && documentId != null) {

                        val baseActivity: BaseActivity<*>? =
                            if (documentActivity is BaseActivity<*>) documentActivity as BaseActivity<*> else null
                        settings.documentTemplateId?.let { docTemplateId ->
                            baseActivity?.currentDocumentPresenter?.getDocumentByIdAndTemplateId(
                                docTemplateId.toString(), documentId,
                                object : ResultListener<DocumentForm> {
                                    // This parameter hides the form's own document field inside
                                    // the listener, so only the fetched document is used here.
                                    override fun onSuccess(document: DocumentForm?) {
                                        if (document != null) {
                                            // The fetched form is appended to the cache and ids,
                                            // and a LINK-type link is appended to the alias list,
                                            // which is created if absent; the list is then
                                            // serialized and passed through setValue.
                                            val doc =
                                                DocumentLinksWrapper(
                                                    documentId,
                                                    LinkType.LINK.toString(),
                                                    metaObj.meta()
                                                )

                                            currentlyLinkedForms.add(document)
                                            selectedIds.add(documentId)

                                            if (linksMap[valueView.tag.toString()] == null) {
                                                linksMap[valueView.tag.toString()] =
                                                    arrayListOf(doc)
                                            } else {
                                                linksMap[valueView.tag.toString()]?.add(doc)
                                            }

                                            setValue(
                                                gson.toJsonTree(
                                                    linksMap[valueView.tag.toString()]
                                                )
                                            )
                                        }
                                    }

                                    override fun onError(error: String) {}
                                })
                        }
                        // True is returned once the fetch is requested, even when
                        // documentTemplateId is null and nothing is fetched.
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // False leaves the result to other handlers.
        return false
    }

    /**
     * Blocks touches on the value view and the table, records the mode, and hides or shows both
     * cards; the next setValue recomputes their visibility from the settings.
     */
    override fun setViewOnlyMode(isViewOnly: Boolean) {
        disableTouches(valueView, isViewOnly)
        disableTouches(findViewById<FormDocumentTableView>(R.id.tableView), isViewOnly)
        this.isViewOnly = isViewOnly

        if (isViewOnly) {
            attachDocumentView?.visibility = View.GONE
            createDocumentView?.visibility = View.GONE
        } else {
            attachDocumentView?.visibility = View.VISIBLE
            createDocumentView?.visibility = View.VISIBLE
        }

        findViewById<FormDocumentTableView>(R.id.tableView).updateViewOnlyMode(isViewOnly)
    }

    override fun isViewOnlyMode() = isViewOnly
}
