/*
 * Shows a list of documents as a table, with columns described by a JSON array. Each column gets a
 * header view and a footer view in their own containers, and an OuterDfTableAdapter draws the
 * rows. initializeMinimizedTable and initializeExpandedTable parse the columns with Gson, build
 * the column list and the header and footer views, map each document id to its cells by column id,
 * and then create a new adapter. Listeners passed through the setters afterwards are pushed onto
 * that adapter. Footers offer aggregations that onCalculationClicked computes over every document.
 * In the minimized table a header tap swaps in another column; in the expanded table a header icon
 * hides the column until showHiddenColumns restores it.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.ui.activity.property.DocumentColumnsActivity.ColumnsData
import com.branevia.iris.dynamicforms.ui.activity.property.OnColumnsVisibiltyChangedListener
import com.branevia.iris.dynamicforms.ui.adapter.OuterDfTableAdapter
import com.branevia.iris.dynamicforms.utils.DeviceUtils
import com.branevia.iris.dynamicforms.utils.PropertyUtils
import com.branevia.iris.dynamicforms.utils.SizeUtils
import com.branevia.iris.dynamicforms.utils.extension.formatWithDecimalPlaces
import kotlinx.android.synthetic.main.form_document_table_view.view.*

class FormDocumentTableView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // Forwarded to the adapter together with the row click listener and through
    // updateViewOnlyMode.
    var isViewOnly = false
    // Pixel width given to every header, every footer and the adapter; each initialize method
    // derives it from the available screen width.
    var columnWidth: Int? = null
    // Column descriptions parsed from the JSON given to the last initialize call; empty when
    // parsing raises a ClassCastException.
    var tableColumns: List<ColumnsData>? = null
    // Documents of the current table. The first one is the sample for column names, property types
    // and units, so the footer code reads allDocs[0] and needs at least one document.
    var allDocs: List<DocumentForm> = ArrayList()
    // Every column built from tableColumns, in the same order, so its index lines up with
    // tableColumns when cells are built.
    var columnsList: List<DfTableColumn> = listOf()
    // Columns currently laid out, one per header and footer slot. The click listeners capture a
    // position in this list and read the column at tap time.
    var selectedColumns: MutableList<DfTableColumn> = ArrayList()
    // Expanded-table columns hidden through the header icon. They are subtracted from
    // selectedColumns before the adapter is updated, and selectedColumns itself is left intact.
    var hiddenColumns: MutableList<DfTableColumn> = ArrayList()
    // Maps a document id to that document's cells, keyed by column id; buildDocumentColumnsData
    // replaces it on each initialize.
    var documentRowsMap: MutableMap<String, Map<Long, DfTableCell>>? = null
    // One row per document that has an id, carrying whether that id was preselected.
    var docRowsList: MutableList<DfTableRow> = ArrayList()
    var outerDfTableAdapter: OuterDfTableAdapter? = null
    var onDfTableRowClickListener: OnDfTableRowClickListener? = null
    var onDfTableRowSelectorListener: OnDfTableRowSelectorListener? = null
    // Ids given to the expanded table; rows with these ids start selected.
    var selectedIds: ArrayList<String>? = null
    var onColumnsVisibiltyChangedListener: OnColumnsVisibiltyChangedListener? = null

    // Localized aggregation labels. Popup item titles and translated aggregation keys are compared
    // against these strings by value, so the label text identifies the aggregation.
    val MIN = resources.getString(R.string.min_aggregation)
    val MAX = resources.getString(R.string.max_aggregation)
    val AVG = resources.getString(R.string.avg_aggregation)
    val SUM = resources.getString(R.string.sum_aggregation)
    val NONE = resources.getString(R.string.none_aggregation)

    // Header and footer views by column id. Only initializeExpandedTable fills these maps, so
    // hideColumn and showHiddenColumns can toggle visibility.
    var columnHeaderViewsMap: MutableMap<Long, View> = mutableMapOf()
    var columnFooterViewsMap: MutableMap<Long, View> = mutableMapOf()

    // Inflates the layout into this view so the synthetic references (outerDfTableRV and the
    // header and footer containers) resolve; children stack vertically.
    init {
        LayoutInflater.from(context).inflate(R.layout.form_document_table_view, this, true)
        elevation = resources.getDimension(R.dimen.card_elevation)
        orientation = LinearLayout.VERTICAL

    }

    // Restores every column. It clears the hidden set, makes every stored header and footer
    // visible, hands the adapter the full selectedColumns list and reports a hidden count of zero.
    fun showHiddenColumns() {
        hiddenColumns.clear()

        for (entry in columnHeaderViewsMap.entries) {
            val headerContainer = entry.value
            headerContainer.visibility = View.VISIBLE
        }
        for (entry in columnFooterViewsMap.entries) {
            val footerContainer = entry.value
            footerContainer.visibility = View.VISIBLE
        }
        outerDfTableAdapter?.updateSelectedColumns(selectedColumns)
        onColumnsVisibiltyChangedListener?.onColumnsHiddenAmountChanged(hiddenColumns.size)
    }

    // Hides one column's header and footer by its id, then gives the adapter only the columns
    // still visible. Example: with selected [A, B, C], hiding B sends [A, C] to the adapter and 1
    // to the listener.
    fun hideColumn(columnForHiding: DfTableColumn) {
        columnHeaderViewsMap[columnForHiding.columnId]?.visibility = View.GONE
        columnFooterViewsMap[columnForHiding.columnId]?.visibility = View.GONE

        hiddenColumns.add(columnForHiding)

        // minus builds a new list without the elements found in hiddenColumns, so selectedColumns
        // keeps every slot for a later showHiddenColumns.
        val intersection = selectedColumns.minus(hiddenColumns).toMutableList()
        outerDfTableAdapter?.updateSelectedColumns(intersection)
        onColumnsVisibiltyChangedListener?.onColumnsHiddenAmountChanged(hiddenColumns.size)
    }

    fun setOnColumnsVisibiltyListener(l: OnColumnsVisibiltyChangedListener) {
        this.onColumnsVisibiltyChangedListener = l
    }

    // Stores the flag and forwards it. Until an initialize method has created an adapter, only the
    // field changes.
    fun updateViewOnlyMode(viewOnly: Boolean = false) {
        isViewOnly = viewOnly
        outerDfTableAdapter?.updateViewOnlyMode(isViewOnly)
    }

    // Setting the adapter again and notifying it rebinds every row with the new listener and flag.
    // Both initializers reset this listener to null, so call this after them.
    fun setOnTableRowClickListener(l: OnDfTableRowClickListener?, viewOnly: Boolean = false) {
        this.onDfTableRowClickListener = l
        this.isViewOnly = viewOnly
        outerDfTableAdapter?.setOnRowClickListener(l, isViewOnly)
        outerDfTableRV.adapter = outerDfTableAdapter
        outerDfTableRV.adapter?.notifyDataSetChanged()
    }

    // Reassigns and notifies the adapter for the same reason as the click setter.
    // initializeExpandedTable clears this listener, so set it after that call.
    fun setOnTableRowSelectorListener(l: OnDfTableRowSelectorListener) {
        this.onDfTableRowSelectorListener = l
        outerDfTableAdapter?.setOnRowSelectorListener(l)
        outerDfTableRV.adapter = outerDfTableAdapter
        outerDfTableRV.adapter?.notifyDataSetChanged()
    }

    // The TypeToken keeps the element type so Gson builds ColumnsData objects. A
    // ClassCastException yields an empty list; other Gson exceptions reach the caller.
    private fun getTableColumns(tableColumns: JsonArray): List<ColumnsData> {
       val  listType = object : TypeToken<List<ColumnsData>>() {}.type
       return try {
           Gson().fromJson(tableColumns, listType) as List<ColumnsData>
       } catch (ex: ClassCastException) {
           ex.printStackTrace()
           ArrayList<ColumnsData>()
       }
   }

    // Builds one cell per column for each document, pairing columnsData[i] with allColumnsList[i].
    // Both initializers build the column list from the same tableColumns in the same order.
    // Documents with a null id get no entry. The result also replaces the documentRowsMap field.
    // Example: 2 documents and 3 columns give 2 entries of 3 cells each.
    private fun buildDocumentColumnsData(allPreviewDocs: List<DocumentForm>,
                                         columnsData: List<ColumnsData>,
                                         allColumnsList: List<DfTableColumn>) : MutableMap<String, Map<Long, DfTableCell>> {
                 documentRowsMap = mutableMapOf()
        for (document in allPreviewDocs) {
            val columnCellsValues = mutableMapOf<Long, DfTableCell>()
            for (i in columnsData.indices) {
                columnCellsValues[allColumnsList[i].columnId] = buildCellValue(document, columnsData[i], allColumnsList[i].columnId)
            }
            document.documentId?.let { documentRowsMap?.put(it, columnCellsValues) }
        }
        return documentRowsMap as MutableMap<String, Map<Long, DfTableCell>>
    }

    // Makes one DfTableColumn per description. It uses cleanId, or an empty path, and resolves the
    // display name against the sample document. The raw aggregation key is carried over and
    // translated only in initializeFooter.
    private fun buildColumnsList(columnsData: List<ColumnsData>, arbitraryDocument: DocumentForm? = null) : List<DfTableColumn> {
        val columnsList = mutableListOf<DfTableColumn>()
        for (column in columnsData) {
            columnsList.add(DfTableColumn(columnText = PropertyUtils.getColumnNameByPath(column.cleanId ?: "", arbitraryDocument),
                columnPath = column.cleanId ?: "", dfAggregationType = column.dfAggregationType))
        }
        return columnsList
    }

    // Turns a stored key such as "SUM" into the localized label that onCalculationClicked compares
    // against; any other key, null included, gives null.
    private fun getColumnAggregationType(key: String?) = when (key) {
        "MIN" -> resources.getString(R.string.min_aggregation)
        "MAX" -> resources.getString(R.string.max_aggregation)
        "AVG" -> resources.getString(R.string.avg_aggregation)
        "SUM" -> resources.getString(R.string.sum_aggregation)
        "NONE" -> resources.getString(R.string.none_aggregation)
        else -> null
    }


   // A row starts selected only when an id list is given and contains its id. The minimized table
   // passes none, so all its rows start unselected.
   private fun buildDocumentRowsList(selectedIds: ArrayList<String>? = null) : MutableList<DfTableRow> {
        val allDocsRowsList = mutableListOf<DfTableRow>()
        for (document in allDocs) {
            document.documentId?.let {
                allDocsRowsList.add(DfTableRow(it,(selectedIds != null) && selectedIds.contains(it)))
            }
        }
        return allDocsRowsList
    }


    // Reads the value through the decoded full id rather than the cleanId used for headers. A path
    // that fails to decode, or a missing value, gives an empty cell. The cell keeps the document
    // id, or an empty one when it is null.
    fun buildCellValue(document: DocumentForm, columnsData: ColumnsData, columnId: Long): DfTableCell {
        val cellValue = DfTableCell(document.documentId ?: "", columnId, "")
        val id = PropertyUtils.decodePath(columnsData.id)
        cellValue.value = if (id != null) PropertyUtils.getPropertyOrMetaValueString(document, id) ?: "" else ""
        return cellValue
    }

    // Empties the adapter and drops the header and footer views. The view maps keep their entries;
    // only initializeExpandedTable clears them.
    fun clearAllRecords() {
        outerDfTableAdapter?.clearAllRecords()
        columnsHeaderContainer.removeAllViews()
        columnsFooterContainer.removeAllViews()
    }

    // Hands the row to the adapter's updateDocuments. Once the adapter reports zero items, headers
    // and footers are removed as well.
    fun onLinkRemoved(documentRow: DfTableRow) {
        outerDfTableAdapter?.updateDocuments(documentRow)
        if (outerDfTableAdapter?.itemCount == 0) {
            columnsHeaderContainer.removeAllViews()
            columnsFooterContainer.removeAllViews()
        }
    }

    // Looks the path up in the form structure of the first document only. Returns the short name
    // of its float unit, or null when the path, property or float settings are missing.
    private fun getUnitShortName(columnPath: String?): String? {
        return if (columnPath != null) {
            val propertyWithUnit = PropertyUtils.findPropertyByPath(columnPath, allDocs.firstOrNull()?.formInfo?.structure?.properties)
            propertyWithUnit?.let { prop ->
                PropertyUtils.getFloatSettings(prop)?.let { floatSettings ->
                    PropertyUtils.getFloatUnitShortName(floatSettings.unit)
                }
            }
        } else null
    }

    // Computes one aggregate over every document in allDocs for a column path, choosing the branch
    // by comparing currentAggregation with the localized labels. Documents with no value for the
    // path are dropped. Numbers are parsed as doubles; dates are compared as raw strings.
    fun onCalculationClicked(currentAggregation: String?, columnPath: String?): String {
        var calculatedValue: String = ""
        var allColumnValues: List<String> = allDocs.mapNotNull { item ->
            PropertyUtils.getPropertyOrMetaValueString(item, columnPath)
        }

        var unitShortName = ""

        // The type comes from the first document and is applied to all. With no documents it stays
        // null, so MIN and MAX give an empty string.
        val docType: String? = allDocs.firstOrNull()?.let { PropertyUtils.getPropertyType(it, columnPath) }

        if (docType == "FLOAT") {
            // Float values carry a unit after the number, so only the text before the first space
            // is kept. Example: "12.5 kg" becomes "12.5", and the unit short name is appended back
            // at the end.
            allColumnValues = allColumnValues.map { it.trim().substringBefore(" ") }
            unitShortName = getUnitShortName(columnPath) ?: ""
        }

        when {
            currentAggregation == MIN -> {
                try {
                    // Entries that don't parse as doubles are skipped, so ["3", "x", "1.5"] gives
                    // "1.5". With no parsable entry the result is an empty string.
                    if (docType == "FLOAT" || docType == "NUMBER" ||  (columnPath == "meta.rating" || columnPath == "meta.number"))
                        calculatedValue = allColumnValues.mapNotNull { value ->
                            value.toDoubleOrNull()
                        }.minByOrNull { it }?.toString() ?: ""
                    else if (docType == "DATE" || docType == "DATETIME" || (columnPath == "createdOn" || columnPath == "updatedOn"))
                        // Strings are compared lexically, so the smallest text is the earliest
                        // date only when the stored format sorts in time order.
                        calculatedValue = allColumnValues.minByOrNull { it } ?: ""
                } catch (ex: Exception) {
                }
            }
            currentAggregation == MAX -> {
                try {
                    if (docType == "FLOAT" || docType == "NUMBER" || (columnPath == "meta.rating" || columnPath == "meta.number"))
                        calculatedValue = allColumnValues.mapNotNull { value ->
                            value.toDoubleOrNull()
                        }.maxByOrNull { it }?.toString() ?: ""
                    else if (docType == "DATE" || docType == "DATETIME" || (columnPath == "createdOn" || columnPath == "updatedOn"))
                        calculatedValue = allColumnValues.maxByOrNull { it } ?: ""
                } catch (ex: Exception) {
                }
            }

            // Example: [1, 2, 4] averages to 2.3333…, which is passed to formatWithDecimalPlaces
            // with 3. With no numbers, Kotlin's average returns NaN.
            currentAggregation == AVG -> {
                val avg = allColumnValues.mapNotNull { value ->
                     value.toDoubleOrNull()
                 }.average()
                calculatedValue = avg.formatWithDecimalPlaces(3).toString()
            }

            // A column with no parsable numbers sums to 0.0 before formatting.
            currentAggregation == SUM -> {
                val sum = allColumnValues.mapNotNull { value ->
                    value.toDoubleOrNull()
                }.sum()
                calculatedValue = sum.formatWithDecimalPlaces(3).toString()
            }

            // NONE leaves the value empty, and the check below keeps the unit off it too.
            currentAggregation == NONE -> {

            }
        }
        // The unit is appended with no space to every float result except NONE: "12.5" plus a
        // short name "kg" gives "12.5kg".
        if (docType == "FLOAT" && currentAggregation != NONE)
            calculatedValue += unitShortName

        return calculatedValue
    }

    // Sets up the footer of a slot from the column currently in that slot, so header swaps call it
    // again. Numeric, date, createdOn, updatedOn, meta.number and meta.rating columns show the
    // configured aggregation label, its value and the arrow. Other columns get an empty footer
    // without the arrow.
    fun initializeFooter(position: Int, columnFooterView: View){
        val column = selectedColumns[position]
        val docType: String? = PropertyUtils.getPropertyType(allDocs[0], column.columnPath)

        if ((column.columnPath == "meta.number" || column.columnPath == "meta.rating" || docType == "FLOAT" || docType == "NUMBER" || docType == "DATE" || docType == "DATETIME" || (column.columnPath == "createdOn" || column.columnPath == "updatedOn"))) {
            val initialAggregation = getColumnAggregationType(column.dfAggregationType) ?: ""

            columnFooterView.findViewById<TextView>(R.id.columnFooter).text = getColumnAggregationType(column.dfAggregationType) ?: ""

            val calculatedValue = columnFooterView.findViewById<TextView>(R.id.calculatedValue)
            calculatedValue.text = onCalculationClicked(initialAggregation, selectedColumns[position].columnPath)
            calculatedValue.visibility = View.VISIBLE

            val arrowDown = columnFooterView.findViewById<AppCompatImageView>(R.id.arrowDownFooter)
            arrowDown.visibility = View.VISIBLE
        } else {
            columnFooterView.findViewById<TextView>(R.id.columnFooter).text = ""
            columnFooterView.findViewById<TextView>(R.id.calculatedValue).apply {
                text = ""
                visibility = View.GONE
            }
            columnFooterView.findViewById<AppCompatImageView>(R.id.arrowDownFooter).visibility = View.GONE
        }
    }

    // Rebuilds the compact table from scratch. It drops the old adapter and row listener, lays
    // rows out with a centred column-direction flexbox and shows only as many columns as fit.
    // Headers here swap columns instead of hiding them. Nothing is built when there are no
    // documents or no columns.
    fun initializeMinimizedTable(selectedPreviewDocs: List<DocumentForm>,
                                 tableColumns: JsonArray) {
        allDocs = selectedPreviewDocs

        this.tableColumns = getTableColumns(tableColumns)

        // The listener is cleared before building, so setOnTableRowClickListener takes effect only
        // when called after this method.
        onDfTableRowClickListener = null
        outerDfTableAdapter = null
        outerDfTableRV.adapter = null
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.COLUMN
        layoutManager.justifyContent = JustifyContent.CENTER
        outerDfTableRV.layoutManager = layoutManager


        if (allDocs.isNotEmpty() && this.tableColumns!!.isNotEmpty()) {
             columnsList = buildColumnsList(this.tableColumns!!, allDocs[0])
            // Integer division: an available width of 1080 gives 2 columns per screen, and 2600
            // gives 5.
            val columnsPerScreen: Int = DeviceUtils(context).availableScreenWidth/(500)
            // Two columns are shown whenever at least two exist, and never more than the list
            // holds. With 5 columns and 3 per screen, the first 3 are shown; a single column is
            // shown alone.
            selectedColumns = if (columnsList.size >= 2)
                if (columnsPerScreen <= 2) {
                    columnsList.subList(0, 2).toMutableList()
                }else {
                    columnsList.subList(0, minOf(columnsPerScreen, columnsList.size)).toMutableList()
                }
            else {
                columnsList.toMutableList()
            }

            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each slot gets an equal share of the width, minus 26 dp in pixels. Example: 1080 px
            // over 2 columns is 540 px less that margin.
            columnWidth = DeviceUtils(context).availableScreenWidth/selectedColumns.size - (SizeUtils().convertDpToPx(26, context))
            columnsHeaderContainer.removeAllViews()
            columnsFooterContainer.removeAllViews()

            columnWidth?.let { width ->
                this.tableColumns?.let {
                    for (position in selectedColumns.indices) {

                        val columnFooterView = inflater.inflate(R.layout.df_table_column_footer, null)
                        columnsFooterContainer.addView(columnFooterView)

                        columnFooterView.layoutParams.width = width

                        initializeFooter(position, columnFooterView)

                        val container = columnFooterView.findViewById<FrameLayout>(R.id.footerContainer)
                        container.findViewById<TextView>(R.id.columnFooter).gravity = Gravity.CENTER

                        // The menu is built at tap time from the column now in this slot, so it
                        // follows header swaps. Columns with no aggregation get an empty menu,
                        // which is never shown.
                        columnFooterView.setOnClickListener{ it ->
                            val popup = PopupMenu(it.context, it)
                            val column = selectedColumns[position]
                            val docType: String? = PropertyUtils.getPropertyType(allDocs[0], column.columnPath)
                            if (column.columnPath == "meta.number" || column.columnPath == "meta.rating" || docType == "FLOAT" || docType == "NUMBER") {
                                popup.menu.add(MIN)
                                popup.menu.add(MAX)
                                popup.menu.add(AVG)
                                popup.menu.add(NONE)
                                popup.menu.add(SUM)
                            } else if (docType == "DATE" || docType == "DATETIME" || (column.columnPath == "createdOn" || column.columnPath == "updatedOn")) {
                                popup.menu.add(MIN)
                                popup.menu.add(MAX)
                                popup.menu.add(NONE)
                            }
                            // Only the footer's label and value change. The column's stored
                            // aggregation key stays the same, so a rebuild shows the configured
                            // aggregation again.
                            popup.setOnMenuItemClickListener { menuItem ->
                                columnFooterView.findViewById<TextView>(R.id.columnFooter).apply {
                                    text = menuItem.title.toString()
                                }

                                val calculationValues = onCalculationClicked(menuItem.title.toString(), selectedColumns[position].columnPath)
                                columnFooterView.findViewById<TextView>(R.id.calculatedValue).apply {
                                    text = calculationValues
                                }
                                true
                            }
                            if (popup.menu.size() != 0) {
                                popup.show()
                            }
                        }


                        val columnHeaderView = inflater.inflate(R.layout.df_table_column_header, null)
                        columnsHeaderContainer.addView(columnHeaderView)

                        columnHeaderView.layoutParams.width = width
                        columnHeaderView.findViewById<TextView>(R.id.columnHeader).text = selectedColumns[position].columnText
                        val container2 = columnHeaderView.findViewById<FrameLayout>(R.id.headerContainer)
                        container2.findViewById<TextView>(R.id.columnHeader).gravity = Gravity.CENTER
                        // Offers every column not currently in a slot. Picking one puts it in this
                        // slot, rebuilds that footer, renames the header and sends the new
                        // selection to the adapter.
                        columnHeaderView.setOnClickListener { it ->
                            val popupMenu = PopupMenu(it.context, it)
                            columnsList.minus(selectedColumns).forEach { col ->
                                popupMenu.menu.add(col.columnText)
                            }
                            popupMenu.setOnMenuItemClickListener { menuItem ->
                                popupMenu.menu.add(selectedColumns[position].columnText)
                                popupMenu.menu.removeItem(menuItem.itemId)
                                // Titles come from columnsList, so a match exists. When two
                                // columns share a name, the earlier one is taken.
                                val col = columnsList.first { col ->
                                    col.columnText == menuItem.title.toString()
                                }
                                selectedColumns[position] = col
                                initializeFooter(position, columnFooterView)

                                it.findViewById<TextView>(R.id.columnHeader).text = menuItem.title
                                outerDfTableAdapter?.updateSelectedColumns(selectedColumns)
                                true
                            }
                            popupMenu.show()
                        }
                    }
                    // Cells are built for all columns, not just the selected ones, so a header
                    // swap needs no new cell data.
                    docRowsList = buildDocumentRowsList()
                    val documentColumnsData = buildDocumentColumnsData(selectedPreviewDocs, it, columnsList)
                    outerDfTableAdapter = OuterDfTableAdapter(documentColumnsData, selectedColumns, docRowsList, width, false)
                    onDfTableRowClickListener?.let {
                        outerDfTableAdapter?.setOnRowClickListener(it, isViewOnly)
                        outerDfTableAdapter?.updateViewOnlyMode(isViewOnly)
                    }
                    outerDfTableRV.adapter = outerDfTableAdapter
                    outerDfTableRV.isVerticalScrollBarEnabled = false
                }
            }
        }
    }

    // Rebuilds the full table. It first clears the listeners, adapter, hidden columns, view maps
    // and both containers. If documents exist, it shows every column with a hide icon on each
    // header and preselects rows by selectedIds. isLinking is passed to the adapter as is.
    fun initializeExpandedTable(previewDocs: List<DocumentForm>, tableColumns: JsonArray,
                                selectedIds: ArrayList<String>, isLinking: Boolean = false) {
        allDocs = previewDocs

        this.tableColumns = getTableColumns(tableColumns)

        // All three listeners are dropped here, so their setters take effect only when called
        // after this method.
        onDfTableRowClickListener = null
        onDfTableRowSelectorListener = null
        onColumnsVisibiltyChangedListener = null
        outerDfTableAdapter = null
        outerDfTableRV.adapter = null
        hiddenColumns.clear()
        columnHeaderViewsMap.clear()
        columnFooterViewsMap.clear()
        columnsHeaderContainer.removeAllViews()
        columnsFooterContainer.removeAllViews()
        outerDfTableRV.isNestedScrollingEnabled = false

        if (allDocs.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            outerDfTableRV.layoutManager = layoutManager
            this.selectedIds = selectedIds
            this.tableColumns?.let {
                columnsList = buildColumnsList(it, allDocs[0])
                selectedColumns = columnsList.toMutableList()

                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val columnsPerScreen: Int = DeviceUtils(context).availableScreenWidth/(500)
                // At most two columns per screen use half the width; otherwise each gets width /
                // columnsPerScreen. Both subtract 32 dp in pixels. Example: 2600 px gives 5 per
                // screen, so 520 px less the margin.
                columnWidth = if (columnsPerScreen <= 2) {
                    DeviceUtils(context).availableScreenWidth/(2) - (SizeUtils().convertDpToPx(32, context))
                } else {
                    DeviceUtils(context).availableScreenWidth/(columnsPerScreen) - (SizeUtils().convertDpToPx(32, context))
                }
                columnWidth?.let { width ->

                    for (position in selectedColumns.indices) {

                        // Creates footer columns.
                        val columnFooterView = inflater.inflate(R.layout.df_table_column_footer, null)
                        columnsFooterContainer.addView(columnFooterView)

                        columnFooterView.layoutParams.width = width

                        initializeFooter(position, columnFooterView)

                        val container =
                            columnFooterView.findViewById<FrameLayout>(R.id.footerContainer)
                        container.findViewById<TextView>(R.id.columnFooter).gravity = Gravity.CENTER
                        // Kept by column id so hideColumn and showHiddenColumns can reach this
                        // footer later.
                        columnFooterViewsMap[selectedColumns[position].columnId] = columnFooterView

                        columnFooterView.setOnClickListener { it ->
                            val popup = PopupMenu(it.context, it)
                            val column = selectedColumns[position]
                            val docType: String? = PropertyUtils.getPropertyType(allDocs[0], column.columnPath)
                            if (column.columnPath == "meta.number" || column.columnPath == "meta.rating" || docType == "FLOAT" || docType == "NUMBER") {
                                popup.menu.add(MIN)
                                popup.menu.add(MAX)
                                popup.menu.add(AVG)
                                popup.menu.add(NONE)
                                popup.menu.add(SUM)
                            } else if (docType == "DATE" || docType == "DATETIME" || (column.columnPath == "createdOn" || column.columnPath == "updatedOn")) {
                                popup.menu.add(MIN)
                                popup.menu.add(MAX)
                                popup.menu.add(NONE)
                            }
                            popup.setOnMenuItemClickListener { menuItem ->
                                columnFooterView.findViewById<TextView>(R.id.columnFooter).apply {
                                    text = menuItem.title.toString()
                                }

                                val calculationValues = onCalculationClicked(menuItem.title.toString(), selectedColumns[position].columnPath)
                                columnFooterView.findViewById<TextView>(R.id.calculatedValue).apply {
                                    text = calculationValues
                                }
                                true
                            }
                            if (popup.menu.size() != 0) {
                                popup.show()
                            }
                        }

                        val columnHeaderView = inflater.inflate(R.layout.expanded_df_table_column_header, null)
                        columnsHeaderContainer.addView(columnHeaderView)
                        // Reads the slot's column at tap time; this table never reassigns slots,
                        // so it is the column this header was built for.
                        columnHeaderView.findViewById<ImageView>(R.id.hideColumnIcon).setOnClickListener {
                            hideColumn(selectedColumns[position])
                        }
                        columnHeaderView.layoutParams.width = width
                        columnHeaderView.findViewById<TextView>(R.id.expandedColumnHeader).text =
                            selectedColumns[position].columnText
                        val container2 = columnHeaderView.findViewById<FrameLayout>(R.id.expandedHeaderContainer)
                        container2.findViewById<TextView>(R.id.expandedColumnHeader).gravity = Gravity.CENTER
                        // Kept by column id so hideColumn and showHiddenColumns can reach this
                        // header later.
                        columnHeaderViewsMap[selectedColumns[position].columnId] = columnHeaderView
                    }
                    // Rows whose ids are in selectedIds start selected.
                    docRowsList = buildDocumentRowsList(selectedIds)
                    val documentColumnsData = buildDocumentColumnsData(previewDocs, it, columnsList)
                    outerDfTableAdapter = OuterDfTableAdapter(documentColumnsData, selectedColumns, docRowsList, width, true, isLinking)
                    onDfTableRowSelectorListener?.let {
                        outerDfTableAdapter?.setOnRowSelectorListener(it)
                    }
                    outerDfTableRV.isNestedScrollingEnabled = false
                    // Keeps up to 30 off-screen rows bound so scrolling back does not rebind them.
                    outerDfTableRV.setItemViewCacheSize(30)
                    outerDfTableRV.isDrawingCacheEnabled = true
                    outerDfTableRV.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                    outerDfTableRV.adapter = outerDfTableAdapter
                }
            }
        }
    }
}
