/*
 * Shows a list of document rows, and each row holds its own nested RecyclerView of cells laid out
 * with Flexbox. Callers supply a map from document id to cells, the list of rows and the chosen
 * columns. onBind looks up the row's cells, reuses or creates an InnerDfTableAdapter cached by
 * document id, and attaches a click handler. The mutators keep these collections in step and then
 * call notifyDataSetChanged, so every visible row rebinds. A row click either toggles a checked
 * state for linking, opens the row directly, or shows an open/remove popup menu.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.customView.DfTableCell
import com.branevia.iris.dynamicforms.ui.customView.DfTableColumn
import com.branevia.iris.dynamicforms.ui.customView.DfTableRow
import com.branevia.iris.dynamicforms.ui.customView.OnDfTableRowClickListener
import com.branevia.iris.dynamicforms.ui.customView.OnDfTableRowSelectorListener
import com.branevia.iris.dynamicforms.ui.customView.UntouchableRecyclerView
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

/**
 * Adapter for use in the Dynamic Form RecyclerView inside the outer Document Table.
 * This Adapter will have child Adapters of type [InnerDfTableAdapter].
 *
 * @param columnWidth, width using which each column item view width will be calculated
 */
class OuterDfTableAdapter(private var documentColumnsMap: MutableMap<String, Map<Long, DfTableCell>>,
                                   private var selectedColumns: List<DfTableColumn>,
                                   private var docRowList: MutableList<DfTableRow>,
                                   private val columnWidth: Int, internal val isExpanded: Boolean, internal var isLinking: Boolean = false)
    : RecyclerView.Adapter<OuterDfTableAdapter.OuterDfTableViewHolder>() {
    /**
     * Caches one inner adapter per document id, so rebinding a row reuses its adapter instead of
     * building a new one; entries are dropped only by updateDocuments and clearAllRecords.
     */
    private var innerAdaptersMap: MutableMap<String, InnerDfTableAdapter> = mutableMapOf()
    internal var isViewOnly = false
    internal var onDfTableRowClickListener: OnDfTableRowClickListener? = null
    internal var onDfTableRowSelectorListener: OnDfTableRowSelectorListener? = null
    /**
     * Shared by every inner RecyclerView, so cell views scrolled out of one row can be recycled
     * into another row.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()
    /**
     * Resolved on first use, which is the first onBind, not at construction.
     */
    private val res: ResourcesHelper by lazy {
        Injector().resourcesHelper
    }

    /**
     * Needed for getItemId to be used, so RecyclerView can match existing row views to documents
     * across full data changes.
     */
    init {
        setHasStableIds(true)
    }

    fun updateViewOnlyMode(viewOnly : Boolean) {
        isViewOnly = viewOnly
    }

    /**
     * viewOnly defaults to false, so calling this with only a listener also switches view-only
     * mode off.
     */
    fun setOnRowClickListener(l: OnDfTableRowClickListener?, viewOnly: Boolean = false) {
        onDfTableRowClickListener = l
        isViewOnly = viewOnly
    }

    fun setOnRowSelectorListener(l: OnDfTableRowSelectorListener) {
        onDfTableRowSelectorListener = l
    }

    /**
     * Cached inner adapters get the new columns here; adapters created later pick them up from the
     * field in onBind.
     */
    fun updateSelectedColumns(selectedColumns: List<DfTableColumn>) {
        this.selectedColumns = selectedColumns
        innerAdaptersMap.entries.forEach { it.value.updateColumnsList(selectedColumns) }
        notifyDataSetChanged()
    }

    fun updateDocuments(documentRow: DfTableRow) {
        //Update documentColumnsMap and remove from the column map
        documentColumnsMap.remove(documentRow.documentId)
        //Update docRowList and remove the given document
        docRowList.remove(documentRow)
        //Remove inner adapter.
        innerAdaptersMap.remove(documentRow.documentId)
        // A full refresh also recolours the stripes, which depend on position: after removing the
        // row at position 1, the former row 2 moves to position 1 and turns from white to
        // backgroundFade.
        notifyDataSetChanged()
    }

    fun clearAllRecords() {
        documentColumnsMap.clear()
        docRowList.clear()
        innerAdaptersMap.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OuterDfTableViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.outer_df_table_item, parent, false)
        return OuterDfTableViewHolder(view)
    }

    override fun onBindViewHolder(holder: OuterDfTableViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * The id depends only on documentId, widened from its Int hash, so a row keeps the same id
     * when other rows are removed or reordered.
     */
    override fun getItemId(position: Int) = docRowList[position].documentId.hashCode().toLong()

    override fun getItemCount() = docRowList.size

    override fun getItemViewType(position: Int): Int = R.layout.outer_df_table_item

    inner class OuterDfTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val innerDfTableRecyclerView: UntouchableRecyclerView = itemView.findViewById(R.id.innerDfTableRecyclerView)
        private val outerDfTableContainer: LinearLayout = itemView.findViewById(R.id.outerDfTableContainer)

        //Update views with available data
        fun onBind(position: Int) {

            val docRow = docRowList[position]

            //Set zebra print background colors
            outerDfTableContainer.background = if ((position % 2 == 0)) {
                res.getDrawable(R.color.white)
            } else {
                res.getDrawable(R.color.backgroundFade)
            }

            //Get map of cells of this document
            documentColumnsMap[docRow.documentId]?.let {

                //Instantiate FlexboxLayoutManager to wrap columns of a document
                val flexboxLayoutManager = FlexboxLayoutManager(itemView.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                }
                innerDfTableRecyclerView.layoutManager = flexboxLayoutManager
                innerDfTableRecyclerView.setRecycledViewPool(recyclerViewPool)

                // The selected state must be set on every bind, because a recycled container may
                // still be selected from a previous document.
                if (isExpanded && isLinking) {
                    outerDfTableContainer.isSelected = docRow.isChecked
                } else {
                    outerDfTableContainer.isSelected = false
                }

                //Update inner RecyclerView
                val innerDfTableAdapter = if (innerAdaptersMap.containsKey(docRow.documentId)) {
                    //Inner adapter already exists, simply use it.
                    innerAdaptersMap[docRow.documentId]
                } else {
                    //Create and add new InnerDfTableAdapter
                    InnerDfTableAdapter(it, selectedColumns, columnWidth)
                        .also { adapter -> innerAdaptersMap[docRow.documentId] = adapter }
                }
                // Keeps up to 20 off-screen cell views per inner list before they are returned to
                // the shared pool.
                innerDfTableRecyclerView.setItemViewCacheSize(20)
                innerDfTableRecyclerView.adapter = innerDfTableAdapter

                //Set onClickListener on specific row.
                outerDfTableContainer.setOnClickListener { view ->
                    if(isExpanded && isLinking) {
                        // The checked flag lives on the DfTableRow itself, so it survives
                        // rebinding and sets the selected state in the next onBind.
                        docRow.isChecked = !docRow.isChecked
                        view.isSelected = docRow.isChecked
                        onDfTableRowSelectorListener?.onRowSelected(docRow)
                    } else {
                        // View-only mode skips the menu and opens the document at once; removal is
                        // offered only through the popup.
                        if (isViewOnly) {
                            onDfTableRowClickListener?.onOpenClick(docRow)
                        } else {
                            val menu = PopupMenu(view.context, view)
                            menu.inflate(R.menu.form_document_table_row_menu)
                            menu.setOnMenuItemClickListener { item: MenuItem ->
                                when (item.itemId) {
                                    R.id.open -> {
                                        onDfTableRowClickListener?.onOpenClick(docRow)
                                        true
                                    }
                                    R.id.remove -> {
                                        onDfTableRowClickListener?.onDeleteClick(docRow)
                                        true
                                    }
                                    else -> false
                                }
                            }
                            // Each click builds a new PopupMenu anchored on the tapped row, and
                            // the handler returns true only for the open and remove items.
                            menu.show()
                        }
                    }
                }
            }
        }
    }
}
