/*
 * Shows a read-only preview of chosen table columns for one document. onCreate reads the document
 * id, template id and column JSON from the intent and asks the presenter to load the form. The
 * presenter answers through onLoadedSuccess, which stores the form, sets the title, parses the
 * column JSON and adds one view per column to the container. drawPreviewColumns reads from the
 * stored document, so it only runs after the form has loaded. The menu item opens the full
 * document screen for the loaded form.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityColumnsBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ColumnsView
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentColumns
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.PropertyUtils
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.lang.reflect.Type
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DocumentColumnsActivity : BaseActivity<ActivityColumnsBinding>(),
    ColumnsView {
    override val layout: Int = R.layout.activity_columns
    @InjectPresenter
    lateinit var presenter : DocumentColumns
    /**
     * Moxy calls this to create the instance it injects into presenter.
     */
    @ProvidePresenter
    fun providePresenter(): DocumentColumns {
        return DocumentColumns()
    }
    /**
     * Stays null until onLoadedSuccess, so the menu handler falls back to an empty id and template
     * 0 before the form loads.
     */
    var document: DocumentForm? = null
    val gson = Gson()
    /**
     * Set in onCreate, and parseTableColumns reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tableColumns: JsonArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing document id becomes "" and a missing template id becomes 0, which is sent to
        // the presenter as the string "0".
        val documentId = intent.getStringExtra("documentId")
        val templateId = intent.getLongExtra("templateId", 0L)
        tableColumns =
            Gson().fromJson(intent.getStringExtra("tableColumns"), JsonArray::class.java)
        presenter.getDocumentForm(
            documentId ?: "",
            templateId.toString()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.column_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.openDocument -> {
                // Uses the ids of the loaded form rather than the intent extras.
                val documentId = document?.documentId ?: ""
                val templateId = document?.meta()?.documentTemplateId ?: 0L
                startActivity(
                    DocumentActivity.getLinkDocumentIntent(
                        this,
                        documentId,
                        templateId,
                        true
                    )
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * Presenter callback. The document must be stored before the columns are drawn, because
     * drawPreviewColumns reads it.
     */
    override fun onLoadedSuccess(form: DocumentForm) {
        document = form
        toolbar?.title = document?.meta?.meta()?.name
        parseTableColumns().forEach {
            binding.container.addView(drawPreviewColumns(it))
        }

    }
    /**
     * Returns a separate view for each column. BUILDING data and workflowState meta columns return
     * their own layouts early, and every other case falls through to a labelled field.
     * propertyValue starts as "", so a column that is neither DATA nor META shows an empty value.
     */
    private fun drawPreviewColumns(columnsData: ColumnsData): View{
        val inflater = LayoutInflater.from(this)
        var propertyValue: Any? = ""

        when(columnsData.refactoredType){
            ColumnType.DATA -> {
                // The path from id is resolved twice: once against the form structure to get the
                // property type, and once against the form data to get the stored value.
                val pathArray = document?.convertStringToPathArray(columnsData.id!!)
                val property = document?.findPropertyByPath(
                    document?.formInfo?.structure?.properties,
                    pathArray
                )
                val propertyData = document?.findPropertyDataByPath(document?.data?.data!!, pathArray!!)
                // Any exception makes the value Unit, and the check further down then leaves the
                // field blank.
                propertyValue = try {
                    when(property?.type){
                        "BUILDING" -> {
                            // Buildings get their own view with the building colour
                            val building: Building = gson.fromJson<Building>(propertyData, Building::class.java)
                            val buildingView = inflater.inflate(R.layout.building_column, null, false)
                            val nameView = buildingView.findViewById<TextView>(R.id.nameView)
                            val buildingColor = buildingView.findViewById<CardView>(R.id.buildingColor)
                            val columnName = buildingView.findViewById<TextView>(R.id.columnName)
                            // For example, code "B1" and name "North" display as "[B1] North".
                            nameView.text = "[" + building.code + "] " + building.name
                            columnName.text =
                                (columnsData.name ?: property?.name ?: columnsData.refactoredName ?: "").capitalize()
                            buildingColor.setCardBackgroundColor(ColorsUtils.colorFromHex(building.color))
                            return buildingView
                        }
                        "DATETIME", "DATE" ->
                            DateTimeFormatter.formatDateTime(DateTimeFormatter.parseServerFormat(propertyData!!))
                        "ASSIGNED", "TEXT", "RADIO", "BARCODE", "FLOAT", "NUMBER" -> propertyData?.asString
                        else -> propertyData?.toString() ?: ""
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                    Unit
                }
            }
            ColumnType.META -> {
                // Any meta id that contains this text gets the coloured workflow-state card
                // instead of a plain field.
                if(columnsData.id!!.contains("workflowStateAlias")){
                    val workflowState = document?.meta?.workflowState
                    val view = inflater.inflate(R.layout.template_workflow_state, null, false)
                    val nameView = view.findViewById<TextView>(R.id.nameView)
                    val wfCardView = view.findViewById<CardView>(R.id.wfCardView)
                    val columnName = view.findViewById<TextView>(R.id.columnName)
                    nameView.text = workflowState?.name
                    columnName.text = resources.getString(R.string.workflow_state)
                    wfCardView.setCardBackgroundColor(
                        ColorsUtils.colorFromHex(document?.meta?.workflowState?.color)
                    )
                    return view
                } else {
                    // Only the prefix is removed before the meta JSON is queried, so
                    // "meta.createdBy" is queried as "createdBy".
                    propertyValue = document?.meta()?.queryJson(columnsData.id!!.replace("meta.", ""))

                }
            }
            else -> Unit
        }

        val rootView = inflater.inflate(R.layout.columns_item, null, false) as LinearLayoutCompat
        val nameView = rootView.findViewById<TextInputLayout>(R.id.nameView)
        val valueView = rootView.findViewById<EditText>(R.id.edit_text)
        // Neither view takes focus on touch, so the preview cannot be edited.
        valueView.isFocusableInTouchMode = false
        nameView.isFocusableInTouchMode = false
        try {
            nameView.hint = (columnsData.name ?: columnsData.refactoredName ?: "").capitalize()
            // A null or Unit value leaves the field empty, and only the hint is set.
            if(propertyValue != null && propertyValue !is Unit) {
                // A JsonPrimitive is shown through asString, so a string appears without the JSON
                // quotes that toString would add.
                if (propertyValue is JsonPrimitive) {
                    valueView.setText((propertyValue as JsonPrimitive).asString)
                } else {
                    valueView.setText(propertyValue.toString())
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
        return rootView
    }

    /**
     * Gson fills these fields from each entry of the tableColumns array by matching field names.
     */
    inner class ColumnsData {
        var id : String? = null
        var name: String? = null
        var fullName: String? = null
        var type: ColumnType? = null
        var dfAggregationType: String? = null
        /**
         * The getter ignores any assigned value and always decodes id.
         */
        var cleanId: String? = null
            get() {
                return PropertyUtils.decodePath(this.id)
            }
        /**
         * When name is null, the display name comes from the id. For example, cleanId "data.price"
         * gives "price".
         */
        var refactoredName: String? = null
            get() {
                return if (name == null) {
                    cleanId?.replace("data.","")?.replace("meta.","")
                } else name
            }
        /**
         * The id prefix takes priority over the deserialized type. "data." gives DATA, and "meta."
         * or exactly "createdBy" gives META. Any other id keeps the type from the JSON, which may
         * be null and leaves the value empty.
         */
        var refactoredType: ColumnType? = null
            get() {
                return if (cleanId?.startsWith("data.") == true) {
                    ColumnType.DATA
                } else if (cleanId?.startsWith("meta.") == true) {
                    ColumnType.META
                } else if(cleanId == "createdBy") {
                    ColumnType.META
                } else {
                    type
                }
            }
    }
    override fun onLoadedFailed(error: String) {

    }

    override fun onLoading() {
    }
    /**
     * Deserializes straight from the JSON tree. Only a ClassCastException is caught, and it yields
     * an empty list, so no column views are added.
     */
    fun parseTableColumns(): List<ColumnsData> {
        val type: Type = object : TypeToken<List<ColumnsData>>() {}.type
        return try {
            Gson().fromJson<List<ColumnsData>>(tableColumns, type)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            arrayListOf()
        }
    }
    /**
     * Gson maps JSON strings to these constants by their names, "META" and "DATA".
     */
    enum class ColumnType(val type: String) {
        META("META"),
        DATA("DATA")
    }
    companion object{
        /**
         * Puts in the three extras under the keys that onCreate reads. tableColumns must be the
         * text of a JSON array.
         */
        fun getStartIntent(
            context: Context,
            templateId: Long,
            documentId: String,
            tableColumns: String
        ): Intent {
            val intent = Intent(context, DocumentColumnsActivity::class.java)
            intent.putExtra("templateId", templateId)
            intent.putExtra("tableColumns", tableColumns)
            intent.putExtra("documentId", documentId)
            return intent
        }
    }
}
