/*
 * Shows a dynamic-form property that links to one other document, stores that link as JSON, and
 * lets the user pick, open, inspect or unlink it. Picking starts LinkDocumentSelectableActivity
 * for a result. handleActivityResult turns the returned document into a link object and passes it
 * to setValue. setValue keeps the link in links and under valueView's tag in linksMap, redraws the
 * row through drawLinkedDocumentCell and shows or hides the select button. getValue and onValidate
 * read back through linksMap by that same tag string, so the tag must be set before any of them
 * runs.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.property.DocumentColumnsActivity
import com.branevia.iris.dynamicforms.ui.activity.property.LinkDocumentSelectableActivity
import com.branevia.iris.dynamicforms.utils.SizeUtils
import java.util.HashMap

/**
 * valueView is a LinearLayout whose tag string is three things: the key into linksMap, the alias
 * sent to the picker, and the alias checked when the picker's result comes back.
 */
class DynamicFormLinkProperty(context: Context,
                              property: JsonProperty,
                              root: JsonObject,
                              documentForm: DocumentForm,
                              formStructure: FormStructure)
    : PropertyView<JsonElement, LinearLayout, DynamicFormLinkProperty.Settings>(
        context, property, root, documentForm, formStructure,
        Settings::class.java, R.layout.df_link_property) {


    /**
     * Inflates one df_link_template row for each entry in links, wires its three click targets,
     * fills its text and appends it to the LinearLayout tagged with the current tag. It draws only
     * when linksMap has an entry for that tag.
     */
    private fun drawLinkedDocumentCell() {
        val tagOfCurrentDocument = valueView.tag.toString()
        val linkedDocumentsListLoadedFromProperty = links
        val mapOfProjectWithGroups = linksMap
        for (mapEntries in mapOfProjectWithGroups) {
            // The loop only finds the entry for this tag. Rows come from links, which setValue
            // stores as the same list object as that entry.
            if ((mapEntries.key == tagOfCurrentDocument) && (valueView.tag == tagOfCurrentDocument)) {
                for (indexOfLinkedDocument in 0 until linkedDocumentsListLoadedFromProperty.size) {
                    val relativeLayout = LayoutInflater.from(context).inflate(R.layout.df_link_template, null, false) as RelativeLayout
                    val rowRelativeLayout =
                            relativeLayout.findViewById<RelativeLayout>(R.id.rootView)
                    val iconToGetMoreInfo =
                            rowRelativeLayout.findViewById<ImageView>(R.id.openDocumentColumnsInfoIcon)
                    val iconToRemoveDocument =
                            rowRelativeLayout.findViewById<ImageView>(R.id.removeDocument)
                    // Because links and the map entry share one list, removeAt also empties
                    // linksMap's entry. setValue(JsonNull) then clears the rows, draws none and
                    // shows the select button, so getValue afterwards returns JsonNull. The index
                    // is captured when the row is drawn.
                    iconToRemoveDocument.setOnClickListener {
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(R.string.unlink_document)
                        builder.setMessage(links[indexOfLinkedDocument].meta?.name)
                        builder.setPositiveButton(R.string.unlink) { _, _ ->
                            links.removeAt(indexOfLinkedDocument)
                            setValue(JsonNull.INSTANCE)
                        }
                        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ -> }
                        val dialog = builder.create()
                        dialog.show()
                    }
                    iconToGetMoreInfo.setOnClickListener {
                        // The template id falls back to 0 when meta is missing. documentId!!
                        // throws if the link has no id. The column settings travel as a JSON
                        // string.
                        val yourIntent = DocumentColumnsActivity.getStartIntent(
                                context,
                                links[indexOfLinkedDocument].meta?.documentTemplateId
                                        ?: 0L,
                                links[indexOfLinkedDocument].documentId!!,
                                gson.toJson(this.settings.tableColumns)
                        )
                        (context as AppCompatActivity).startActivity(yourIntent)
                    }
                    rowRelativeLayout.setOnClickListener {
                        // Tapping the row itself opens the linked document through
                        // DocumentActivity's link intent, with a template id of 0 when meta is
                        // absent.
                        val resultIntent =
                                DocumentActivity.getLinkDocumentIntent(context, links[indexOfLinkedDocument].documentId!!,
                                        links[indexOfLinkedDocument].meta?.documentTemplateId
                                                ?: 0L, true)
                        (context as AppCompatActivity).startActivity(resultIntent)
                    }

                    val documentName =
                            rowRelativeLayout.findViewById<TextView>(R.id.documentName)

                    val columns = this.settings.tableColumns
                    // Without column settings the row reads "<name_nd>: <meta name>", and shows
                    // the text "null" when meta or its name is missing.
                    if (columns == null || columns.isJsonNull) { //Show Document name as at list
                        val linkedName = resources.getString(R.string.name_nd) + ": "

                        documentName.text = "$linkedName${linkedDocumentsListLoadedFromProperty[indexOfLinkedDocument].meta?.name}"

                    } else {
                        var documentInfo = ""
                        // Builds one line per column that has a value in the linked document's
                        // meta JSON, joining the lines with newlines.
                        columns.forEachIndexed { index, jsonElement ->
                            try {
                                linkedDocumentsListLoadedFromProperty[indexOfLinkedDocument].meta?.json?.let { json ->
                                    val path = jsonElement.asJsonObject["id"].asString.replace("meta.", "").split(".").toTypedArray()

                                    val value = document.findPropertyDataByPath(json, path)
                                    // Null or blank values are skipped, so they add neither a
                                    // label nor a newline.
                                    if (!value?.toString()?.trim().isNullOrEmpty()) {
                                        if (documentInfo.isNotEmpty()) documentInfo += "\n"
                                        documentInfo += "${path[0]}: "

                                        documentInfo += value.toString()
                                    }
                                }
                            } catch (e: Exception) {
                                // A column without a string "id", or one that is not an object, is
                                // logged and skipped; the other columns still render.
                                e.printStackTrace()
                            }
                        }

                        // When no column produced text, the meta name is shown instead, or an
                        // empty string if there is none.
                        if (documentInfo.isEmpty()) {
                            documentInfo = linkedDocumentsListLoadedFromProperty[indexOfLinkedDocument].meta?.name ?: ""
                        }
                        documentName.text = documentInfo
                    }

                    documentName.setTypeface(null, Typeface.ITALIC)
                    val linearLayoutToAddDocumentCell =
                            findViewWithTag<LinearLayout>(tagOfCurrentDocument)
                    linearLayoutToAddDocumentCell.addView(relativeLayout)
                }
            }
        }
    }

    /**
     * Holds at most one link: each JsonObject passed to setValue replaces the list with a new
     * one-element list.
     */
    lateinit var links: ArrayList<DocumentLinksWrapper>
    /**
     * Maps a valueView tag string to its link list; getValue and onValidate treat a missing or
     * empty entry as no link.
     */
    lateinit var linksMap: HashMap<String, ArrayList<DocumentLinksWrapper>>

    /**
     * Both collections are created before super.onCreate, so any override reached during it finds
     * them set instead of throwing UninitializedPropertyAccessException.
     */
    override fun onCreate(context: Context) {
        linksMap = HashMap()
        links = ArrayList()
        super.onCreate(context)
    }

    /**
     * Clears the drawn rows first so that redrawing never duplicates a row.
     */
    override fun setValue(value: JsonElement?) {
        valueView.removeAllViews()

        if (value is JsonObject) {
            // Gson reads meta into its typed form. It is then turned back into a tree and wrapped
            // in MetaJson, so meta.json holds that JsonObject for display and for getValue.
            val linkWrapper = Gson().fromJson(value, DocumentLinksWrapper::class.java)
            links = ArrayList()
            val jsonTree = Gson().toJsonTree(linkWrapper.meta).asJsonObject
            linkWrapper.meta = MetaJson(jsonTree)
            links.add(linkWrapper)
            linksMap[valueView.tag.toString()] = links
        }

        drawLinkedDocumentCell()

        // The select button is hidden only when a value was given and a link remains. Null, or
        // JsonNull after an unlink, shows it again.
        if (value != null) {
            if (links.size > 0) {
                val selectDocumentView = findViewById<RelativeLayout>(R.id.selectDocumentView)

                selectDocumentView.visibility = View.GONE
            } else {
                val selectDocumentView = findViewById<RelativeLayout>(R.id.selectDocumentView)

                selectDocumentView.visibility = View.VISIBLE
            }
        } else {
            //show
            val selectDocumentView = findViewById<RelativeLayout>(R.id.selectDocumentView)

            selectDocumentView.visibility = View.VISIBLE
        }

        // A null isDisabled leaves the button without a click listener, just like true does.
        if (settings.isDisabled == false) {
            val selectDocument = findViewById<RelativeLayout>(R.id.selectDocumentView)
            selectDocument.setOnClickListener {
                val yourIntent = LinkDocumentSelectableActivity.getStartIntent(
                        context,
                        settings.documentTemplateId!!,
                        Gson().toJsonTree(settings.tableColumns).toString(),
                        valueView.tag.toString())
                (context as AppCompatActivity).startActivityForResult(yourIntent, Constants.LINKS_REQUEST)
            }
        }

        updatePropertyInnerJsonValue(value)
    }


    /**
     * Returns the first link with its "meta" replaced by the raw meta JSON. This is the same shape
     * handleActivityResult builds, so the result can go back into setValue. Returns JsonNull when
     * this tag has no entry or an empty one.
     */
    override fun getValue(): JsonElement {
        if (linksMap.size != 0) {
            val valueOfTag = linksMap[valueView.tag.toString()]

            if (!valueOfTag.isNullOrEmpty()) {
                for (mapEntries in linksMap) {
                    if (mapEntries.key == valueView.tag.toString()) {
                        val link = Gson().toJsonTree(links[0])
                        link.asJsonObject.remove("meta")
                        link.asJsonObject.add("meta", links[0].meta?.json)
                        return link
                    }
                }
                return JsonNull.INSTANCE
            } else return JsonNull.INSTANCE
        } else
            return JsonNull.INSTANCE
    }

    /**
     * The required check runs after the base validation and adds at most one error.
     */
    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)

        if (isRequired) {
            // A JsonNull value always fails here. Null or any other value passes only if linksMap
            // still holds a link for this tag.
            if (value == null || !value.isJsonNull) {
                val valueOfTag = linksMap[valueView.tag.toString()]
                if (!valueOfTag.isNullOrEmpty()) {
                    return
                }
            }
            val error = context.getString(R.string.property_view_error_required, property.name)
            errors.add(error)
        }
    }

    /**
     * Read from the property's settings JSON. It is an inner class so isHiddenSetting can reach
     * the outer view's settings.
     */
    inner class Settings : PropertyView.Settings() {
        var documentTemplateId: Long? = null
        /**
         * Each element is expected to be an object whose "id" is a dotted path into the linked
         * document's meta. The path may start with "meta.".
         */
        var tableColumns: JsonArray? = null
        var linkType: String? = null
            get() = field ?: "LINK"

        val isHiddenSetting: Boolean
            get() = this@DynamicFormLinkProperty.settings.isHidden == true
    }

    /**
     * Several link properties may share LINKS_REQUEST. Only the one whose tag equals the returned
     * "alias" extra handles the result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == Constants.LINKS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getSerializableExtra("alias") == valueView.tag.toString()) {
                    try {
                        if (data.getSerializableExtra("selectedDocument") != null) {
                            val selectedDocument = data.getStringExtra("selectedDocument")
                            val documentForm =
                                    Gson().fromJson(selectedDocument, DocumentForm::class.java)

                            // The picked document is kept only as its id, the link type and its
                            // meta JSON.
                            val link = DocumentLinksWrapper(documentForm.documentId, this.settings.linkType, MetaJson(documentForm.meta().json))

                            // In the stored form, as getValue writes it: meta is the plain meta object.
                            val linkJson = Gson().toJsonTree(link).asJsonObject
                            linkJson.add("meta", link.meta?.json)
                            setValue(linkJson)

                        }
                        // Returns true even when the result carries no document. A parse failure
                        // is logged and the method returns false.
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        return false
    }

    /**
     * Nullable, but only an exact true counts as view-only.
     */
    internal var isViewOnly: Boolean? = false

    override fun isViewOnlyMode(): Boolean = isViewOnly == true

    /**
     * Turns off touches and the select button, then restyles each drawn row: it hides the remove
     * icon, moves the info icon and indents the name.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly

        val selectDocument = findViewById<RelativeLayout>(R.id.selectDocumentView)
        selectDocument.isEnabled = !viewOnly

        val sizeUtil = SizeUtils()
        // The expected hierarchy is a template root, then a RelativeLayout row, then icons and
        // text. The cast at the middle level throws if a row child is not a RelativeLayout.
        if (valueView.childCount > 0) {
            for (i in 0 until valueView.childCount) {
                val childAt: View = valueView.getChildAt(i)
                if (childAt is RelativeLayout) {
                    for (j in 0 until childAt.childCount) {
                        val rowContent = childAt.getChildAt(j) as RelativeLayout
                        val rowContentChildCount = rowContent.childCount
                        var k = 0
                        while (k < rowContentChildCount) {
                            val childAtLayout = rowContent.getChildAt(k)

                            if (childAtLayout is AppCompatImageView) {
                                // Both icons are looked up from this whole property view rather
                                // than from the current row, so the first match in the tree is the
                                // one changed.
                                val imageView = findViewById<ImageView>(R.id.removeDocument)
                                if (imageView != null) {
                                    imageView.visibility = if (viewOnly) View.GONE else View.VISIBLE
                                    imageView.isClickable = !viewOnly
                                    imageView.isEnabled = !viewOnly
                                }

                                val infoIcon = findViewById<ImageView>(R.id.openDocumentColumnsInfoIcon)
                                if (infoIcon != null) {
                                    val layoutParams =
                                        infoIcon.layoutParams as RelativeLayout.LayoutParams

                                    // In view-only mode the info icon's end margin is 0 dp.
                                    // Otherwise it is 40 dp, which leaves room for the visible
                                    // remove icon.
                                    val constrainSpaceToAddWhenButtonIsRemoved = 40
                                    layoutParams.marginEnd = sizeUtil.convertDpToPx(
                                        if (viewOnly) 0 else constrainSpaceToAddWhenButtonIsRemoved,
                                        infoIcon.context
                                    )
                                    infoIcon.layoutParams = layoutParams
                                }
                            }

                            if (childAtLayout is AppCompatTextView) {
                                val textView =
                                        childAtLayout.findViewById<AppCompatTextView>(R.id.documentName)
                                val layoutParams =
                                        textView.layoutParams as RelativeLayout.LayoutParams

                                // A 4 dp left margin is applied in both modes, and the name is
                                // kept italic as drawLinkedDocumentCell sets it.
                                val leftPadding = 4
                                layoutParams.leftMargin =
                                        sizeUtil.convertDpToPx(leftPadding, textView.context)
                                textView.layoutParams = layoutParams
                                textView.setTypeface(null, Typeface.ITALIC)
                            }
                            k++
                        }
                    }
                }
            }
        }
    }
}
