/*
 * Lets the user pick, view or unlink documents of one template in a full-screen table, and returns
 * the chosen document ids to the caller as the activity result. Start extras are read in onCreate,
 * which asks LinkDocumentPresenter to load either every document of the template (linking mode) or
 * only the documents in selectedIds. When the documents arrive, onDocumentsLoaded fills
 * allDocuments and selectedDocumentsList and calls drawTable. drawTable builds the table and wires
 * either row check boxes or delete/open actions, depending on isLinkingEnabled. The apply menu
 * item checks the selection against limit and then calls saveAndExit, while createDocument opens
 * another screen whose result adds one more document.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.databinding.ActivityExpandedFormDocumentTableBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentView
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.adapter.LinksDocumentAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.customView.DfTableRow
import com.branevia.iris.dynamicforms.ui.customView.FormDocumentTableView
import com.branevia.iris.dynamicforms.ui.customView.OnDfTableRowClickListener
import com.branevia.iris.dynamicforms.ui.customView.OnDfTableRowSelectorListener
import com.branevia.iris.dynamicforms.utils.PropertyUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ExpandedFormDocumentTableActivity : BaseActivity<ActivityExpandedFormDocumentTableBinding>(),
    LinkDocumentView {

    override val layout: Int = R.layout.activity_expanded_form_document_table

    /**
     * Column definitions parsed from the "tableColumns" extra; drawTable asserts this is non-null,
     * so onCreate must parse it before any table is drawn.
     */
    var tableColumns: JsonArray? = null
    var documentTemplateId: Long = 0
    var alias = ""
    /**
     * Read from the intent with a default of 0, so an absent limit becomes 0, and the apply
     * handler treats 0 as no limit.
     */
    var limit: Long? = null
    var isDocumentTable = false
    var isViewOnly = false
    /**
     * Ids of the linked or checked documents. Row handlers, unlinking and onDocumentLoaded keep it
     * in step with selectedDocumentsList.
     */
    var selectedIds = arrayListOf<String>()
    /**
     * DocumentForm objects matching selectedIds; saveAndExit builds the result only from this
     * list, not from selectedIds.
     */
    var selectedDocumentsList = ArrayList<DocumentForm>()
    var isLinkingEnabled = false
    lateinit var adapter: LinksDocumentAdapter
    /**
     * Every document currently shown as a table row; row lookups by documentId search this list.
     */
    var allDocuments = mutableListOf<DocumentForm>()
    var orderColumnPath : String ?= null
    var isOrderDescending = false


    companion object {

        /**
         * Builds a launch intent with only template, columns and alias. All other extras fall back
         * to their defaults in onCreate, so linking is off and the selection starts empty.
         */
        fun getStartIntent(
            context: Context,
            templateId: Long,
            tableColumns: String,
            alias: String
        ): Intent {
            val intent = Intent(context, ExpandedFormDocumentTableActivity::class.java)

            return intent.apply {
                with(intent) {
                    putExtra("templateId", templateId)
                    putExtra("tableColumns", tableColumns)
                    putExtra("alias", alias)
                }
            }
        }

        /**
         * Builds the full launch intent. Its extra keys must match the keys that onCreate,
         * onCreateOptionsMenu and the createDocument handler read back. currentDocumentsSize is
         * written here but never read in this activity.
         */
        fun getTableViewIntent(
            context: Context,
            allowAddNew : Boolean,
            templateId: Long,
            projectId: Long,
            tableColumns: String,
            alias: String,
            tableName : String,
            currentDocumentsSize : Long,
            isDocumentTable : Boolean,
            isViewOnly : Boolean,
            selectedIds: ArrayList<String>,
            limit : Long ?,
            isLinkingEnabled: Boolean,
            orderColumnPath :String ?,
            isOrderDescending : Boolean = false
        ): Intent {
            val intent = Intent(context, ExpandedFormDocumentTableActivity::class.java)

            return intent.apply {
                putExtra("templateId", templateId)
                putExtra("projectId", projectId)
                putExtra("allowAddNew", allowAddNew)
                putExtra("tableColumns", tableColumns)
                putExtra("alias", alias)
                putExtra("tableName", tableName)
                putExtra("currentDocumentsSize", currentDocumentsSize)
                putExtra("isDocumentTable", isDocumentTable)
                putExtra("isViewOnly", isViewOnly)
                putExtra("limit", limit)
                putStringArrayListExtra("selectedIds",selectedIds)
                putExtra("isLinkingEnabled",isLinkingEnabled)
                putExtra("orderColumnPath",orderColumnPath)
                putExtra("isOrderDescending",isOrderDescending)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: LinkDocumentPresenter

    @ProvidePresenter
    fun providePresenter() = LinkDocumentPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.title = resources.getString(R.string.select_document)

        // Gson turns the JSON string into a JsonArray for the table view.
        tableColumns =
            Gson().fromJson(intent.getStringExtra("tableColumns"), JsonArray::class.java)

        documentTemplateId = intent.getLongExtra("templateId",0)
        alias = intent.getStringExtra("alias") ?: ""
        limit = intent.getLongExtra("limit",0)
        isDocumentTable = intent.getBooleanExtra("isDocumentTable",false)
        isViewOnly = intent.getBooleanExtra("isViewOnly",false)
        isOrderDescending = intent.getBooleanExtra("isOrderDescending",false)
        orderColumnPath = intent.getStringExtra("orderColumnPath")

        // The list only replaces the empty default when the extra exists, so selectedIds is never
        // null.
        intent.getStringArrayListExtra("selectedIds")?.let { selectedIds = it }
        isLinkingEnabled = intent.getBooleanExtra("isLinkingEnabled", false)
        findViewById<TextView>(R.id.tableName).text = intent.getStringExtra("tableName")

        findViewById<TextView>(R.id.showHidden).setOnClickListener {
            findViewById<FormDocumentTableView>(R.id.expandedTableView).showHiddenColumns()
        }

        // In linking mode all of the template's documents are loaded so any of them can be
        // checked. Otherwise only the already linked ids are fetched, for viewing or unlinking.
        if(isLinkingEnabled){
            presenter.getDocuments(intent.getLongExtra("templateId",0),orderColumnPath,isOrderDescending)
        }else{
            presenter.getLinkedDocumentsForTable(documentTemplateId,selectedIds,orderColumnPath,isOrderDescending)
        }

        // The progress bar is hidden again only by onDocumentsLoaded or onLoadedFailed.
        showProgressBar()
    }

    private fun sortDocumentsByColumnPath(documentsList: List<DocumentForm>): List<DocumentForm> {
        var sortedDocuments = documentsList

        orderColumnPath?.let { columnId ->
            val columnPath = columnId.replace("data.", "")

            sortedDocuments = if (isOrderDescending) {
                documentsList.sortedByDescending { document ->
                    val propertyValue = PropertyUtils.getPropertyOrMetaValueString(document, columnPath)
                    propertyValue ?: ""
                }.toMutableList()
            } else {
                documentsList.sortedBy { document ->
                    val propertyValue = PropertyUtils.getPropertyOrMetaValueString(document, columnPath)
                    propertyValue ?: ""
                }.toMutableList()
            }
        }

        return sortedDocuments
    }

   override fun onDocumentsLoaded(documentsList: List<DocumentForm>) {

        // The toolbar title changes only when the first document has a non-empty template name. An
        // empty result keeps the select_document title.
        documentsList.firstOrNull()?.meta()?.documentTemplateName?.let { templateName ->
            if (templateName.isNotEmpty()){
                toolbar?.title = templateName
            }
        }

        allDocuments = documentsList.toMutableList()

        // Rebuilds the selected objects from the preselected ids; the contains check stops
        // duplicates if this runs again. For example, selectedIds [a, c] against documents a, b, c
        // adds a and c.
        allDocuments.forEach { doc ->
            selectedIds.forEach { docId ->
                if (doc.documentId == docId && !selectedDocumentsList.contains(doc)) {
                    selectedDocumentsList.add(doc)
                }
            }
        }

       drawTable()
        hideProgressBar()
    }

    /**
     * Re-initializes the whole table from allDocuments. It runs again after each added document,
     * so the current selectedIds are passed to restore the checked rows.
     */
    private fun drawTable(){
        findViewById<FormDocumentTableView>(R.id.expandedTableView).initializeExpandedTable(
            allDocuments,
            tableColumns!!,
            selectedIds,
            isLinkingEnabled
        )

        if (isLinkingEnabled){
            findViewById<FormDocumentTableView>(R.id.expandedTableView).setOnTableRowSelectorListener(object :
                OnDfTableRowSelectorListener {
                // Each branch acts only when the check state and membership in selectedIds
                // disagree, so a repeated event for the same state changes nothing. The document
                // object is added or removed only when it is present in allDocuments.
                override fun onRowSelected(documentRow: DfTableRow) {

                    val document = allDocuments.firstOrNull {
                        it.documentId == documentRow.documentId
                    }

                    when {
                        documentRow.isChecked && !selectedIds.contains(documentRow.documentId) -> {
                            selectedIds.add(documentRow.documentId)
                            if (document != null && !selectedDocumentsList.contains(document)) {
                                selectedDocumentsList.add(document)
                            }
                        }
                        !documentRow.isChecked && selectedIds.contains(documentRow.documentId) -> {
                            selectedIds.remove(documentRow.documentId)
                            if (document != null && selectedDocumentsList.contains(document)) {
                                selectedDocumentsList.remove(document)
                            }
                        }
                    }
                }
            })
        }else{
            findViewById<FormDocumentTableView>(R.id.expandedTableView).setOnTableRowClickListener(object :
                OnDfTableRowClickListener {
                // Unlinking asks for confirmation first, using the document name as the message.
                // Nothing changes if the user cancels.
                override fun onDeleteClick(documentRow: DfTableRow) {

                    val document = allDocuments.firstOrNull {
                        it.documentId == documentRow.documentId
                    }

                    val builder = AlertDialog.Builder(this@ExpandedFormDocumentTableActivity)
                    builder.setTitle(R.string.unlink_document)
                    builder.setMessage(document?.meta()?.name)
                    builder.setPositiveButton(R.string.unlink) { dialog, which ->
                        allDocuments.removeAll { it.documentId == documentRow.documentId }
                        selectedIds.remove(documentRow.documentId)
                        document?.let {
                            selectedDocumentsList.remove(it)
                        }

                        findViewById<FormDocumentTableView>(R.id.expandedTableView).onLinkRemoved(
                            documentRow
                        )
                    }

                    builder.setNegativeButton(R.string.cancel_uppercase) { dialog, which -> }

                    val dialog = builder.create()
                    dialog.show()
                }

                // Opens the document only when its id, template id and project id are all present
                // in its meta. Otherwise the click does nothing, and any exception is only
                // printed.
                override fun onOpenClick(documentRow: DfTableRow) {
                    try {
                        val document = allDocuments.firstOrNull {
                            it.documentId == documentRow.documentId
                        }

                        document?.let {
                            it.documentId?.let { docId ->
                                val json = it.meta()
                                json.documentTemplateId?.let { templateId ->
                                    val projectId = json.projectId

                                    projectId?.let {
                                        openLinkedDocument(docId, templateId, projectId)
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },isViewOnly)
        }

        findViewById<FormDocumentTableView>(R.id.expandedTableView).setOnColumnsVisibiltyListener(
            object : OnColumnsVisibiltyChangedListener {
                // The showHidden link is visible only while at least one column is hidden;
                // clicking it asks the table view to show them again.
                override fun onColumnsHiddenAmountChanged(amount: Int) {
                    if (amount == 0){
                        binding.showHidden.visibility = View.GONE
                    }else{
                        binding.showHidden.visibility = View.VISIBLE
                    }
                }
            }
        )

    }

    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun showProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    fun openLinkedDocument(
        documentId: String?,
        templateId: Long?,
        projectId: Long
    ) {
        // Returns without opening anything when either the document id or the template id is
        // missing.
        if (documentId == null || templateId == null) return else {
            startActivity(
                DocumentActivity.getStartIntent(
                    this,
                    documentId,
                    Bundle().apply {
                        putLong("projectId", projectId)
                        putLong("templateId", templateId)
                    }
                )
            )
        }
    }

    /**
     * Requires a non-null documentId on the given document, and passes the raw columns string from
     * the intent, with an empty string when it is absent.
     */
    fun openColumnsActivity(mDocument: DocumentForm) {

        startActivity(
            DocumentColumnsActivity.getStartIntent(
                this,
                intent.getLongExtra("templateId", 0),
                mDocument.documentId!!,
                intent.getStringExtra("tableColumns") ?: ""
            )
        )
    }

    override fun onLoadedFailed(error: String) {
        hideProgressBar()
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // result of the create document screen
            Constants.DOCUMENT_CREATE_REQUEST -> data?.let {
               try {
                   val documentId = data.getStringExtra("documentId")
                   documentId?.let {
                       presenter.getDocumentByIdAndTemplateId(documentTemplateId.toString(), documentId)
                   }
               }catch (e : Exception){
                   e.printStackTrace()
               }
            }
        }
    }

    /**
     * Ids already present in selectedIds are ignored. A new document is added to the selection and
     * the rows together and is shown checked after the redraw.
     */
    override fun onDocumentLoaded(document: DocumentForm) {
        document.documentId?.let { documentId ->
            if (!selectedIds.contains(documentId)) {
                selectedIds.add(documentId)
                selectedDocumentsList.add(document)
                allDocuments.add(document)
                drawTable()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.doc_link_menu, menu)
        // createDocument visibility is set only for an editable document table, where it follows
        // allowAddNew. In every other case it stays as inflated.
        if(isDocumentTable && !isViewOnly){
            menu.findItem(R.id.createDocument)?.isVisible = intent.getBooleanExtra("allowAddNew",false)
        }
        menu.findItem(R.id.apply)?.isVisible = !isViewOnly

        // Tints every toolbar menu icon white by wrapping its drawable and assigning the wrapped
        // copy back to the item.
        binding.toolbar.menu.let { menu ->
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                val wrapDrawable = DrawableCompat.wrap(menuItem.icon)
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.white))
                menuItem.icon = wrapDrawable
            }
        }

        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply -> {
               // A limit of 0 saves without any count check. Otherwise the number of selected
               // documents must not exceed the limit; with 3 selected and a limit of 2 a toast
               // shows "3/2" and the screen stays open.
               if(limit == null ||limit != 0L){
                   if(selectedDocumentsList.size.toLong() > limit!!){
                       val limitedList = selectedDocumentsList.size.toString() + "/" + limit.toString()
                       Toast.makeText(this,resources.getString(R.string.limit_exceeded)+" "+limitedList,Toast.LENGTH_SHORT).show()
                       return true
                   }
               } else{
                   saveAndExit()
                   return true
               }
                saveAndExit()
                true
            }

            // The create screen is started for a result; it returns through onActivityResult with
            // the DOCUMENT_CREATE_REQUEST code.
            R.id.createDocument -> {
                startActivityForResult(
                    CreateDocumentActivity.getStartIntent(
                        this,
                        intent.getLongExtra("templateId", 0),
                        intent.getLongExtra("projectId", 0)
                    ),
                    Constants.DOCUMENT_CREATE_REQUEST
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Keeps the first document for each documentId and then serializes the ids as a JSON array
     * string. For example, a selection with ids a, b, a gives ["a","b"]. The alias is returned
     * with the ids so the caller can tell which field they belong to, and the activity then
     * finishes with RESULT_OK.
     */
    private fun saveAndExit() {
        Intent().apply {
            val listAllDocuments = Gson()

            val uniquePairs = HashSet<String?>()
            val uniqueDocuments = ArrayList<DocumentForm>()

            for (doc in selectedDocumentsList) {
                if (uniquePairs.add(doc.documentId)) {
                    uniqueDocuments.add(doc)
                }
            }

            val documentIds = uniqueDocuments.map { it.documentId }

            putExtra(
                "selectedDocumentsIds",
                listAllDocuments.toJson(documentIds).toString()
            )
            putExtra("alias", alias)
            setResult(RESULT_OK, this)
            finish()
        }
    }

}
