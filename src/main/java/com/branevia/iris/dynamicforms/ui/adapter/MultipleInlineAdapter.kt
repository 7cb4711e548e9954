/*
 * Shows a list of inline form rows in a RecyclerView, each with a name, a filled-field count, a
 * popup options menu and an optional preview of filled values. Row clicks and menu choices go to
 * the InlineRowClickListener with the row id and adapter position. onNewData diffs against the
 * held rows and then replaces them in place. Full binds go through bind. Payload binds that carry
 * a TreeMap only redraw the preview through findFilterFilledForm, which turns each value into a
 * text line based on its PreviewData type.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.InlineRowsDiffUtilCallback
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.InlineRow
import com.branevia.iris.dynamicforms.ui.common.InlineRowClickListener
import com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct
import com.branevia.iris.dynamicforms.ui.property.form.PreviewData
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.util.HashMap
import java.util.TreeMap

/**
 * mRows is the caller's list, and it is changed in place by onNewData, so the caller sees the new
 * contents too.
 */
class MultipleInlineAdapter(
    private val mRows: MutableList<InlineRow>,
        private val mListener: InlineRowClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this rebinds every row, because bind reads it to hide the options icon when it is
     * true.
     */
    var isDynamicImage = false
        set(dynamicImage) {
            field = dynamicImage
            notifyDataSetChanged()
        }

    fun onNewData(@NonNull newData: MutableList<InlineRow>) {
        val myDiffUtilCallback = InlineRowsDiffUtilCallback(mRows,
                newData)
        // The diff is calculated synchronously while mRows still holds the old rows, so it
        // compares old against new before the list is overwritten below.
        val diffResult = DiffUtil.calculateDiff(myDiffUtilCallback)
        diffResult.dispatchUpdatesTo(this)
        // The contents are replaced rather than the reference, so mRows stays the same list object
        // that was passed to the constructor.
        mRows.clear()
        mRows.addAll(newData)
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.inline_form_item_template, parent, false)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holderRaw: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holderRaw is RowViewHolder) {
            val holder = holderRaw as RowViewHolder?
            holder!!.bind(mRows[position])
        }
    }

    override fun onBindViewHolder(@NonNull holderRaw: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, @NonNull payloads: MutableList<Any>) {

        if (holderRaw is RowViewHolder) {
            val holder = holderRaw as RowViewHolder?
            if (payloads.isEmpty()) {
                onBindViewHolder(holderRaw, position)
            } else {
                for (o in payloads) {
                    // Only TreeMap payloads are handled; they redraw the preview without touching
                    // the name, count or menu. Any other payload type is ignored, which leaves the
                    // row as it was.
                    if (o is TreeMap<*, *>) {
                        val treeMap = o as TreeMap<PreviewData, Any>
                        holder!!.findFilterFilledForm(treeMap)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mRows.size
    }

    override fun getItemId(position: Int): Long {
        // The row id is reduced to its hashCode, so two different ids with equal hashes get the
        // same item id.
        return mRows[position].id.hashCode().toLong()
    }

    inner class RowViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Set by bind; onClick reads it, so a row must be bound before it can be clicked.
         */
        lateinit var inlineRow: InlineRow
        private val moreMenuIcon: AppCompatImageView
        var filledFieldsCount: TextView
        var preview: LinearLayout
        var formName: TextView
        var rootView: RelativeLayout

        init {
            moreMenuIcon = v.findViewById(R.id.moreMenuIcon)
            filledFieldsCount = v.findViewById(R.id.filledFields)
            preview = v.findViewById(R.id.preview)
            formName = v.findViewById(R.id.formName)
            rootView = v.findViewById(R.id.rootView)

            // Only the root layout takes row clicks; the options icon gets its own listener in
            // bind.
            rootView.setOnClickListener(this)
        }

        fun bind(inlineRow: InlineRow) {
            this.inlineRow = inlineRow
            formName.text = inlineRow.formName
            moreMenuIcon.setOnClickListener { view ->
                val context = view.context
                val popup = PopupMenu(context, view,
                        Gravity.END)
                popup.inflate(R.menu.popup_inline_form)
                // The row id comes from the row captured at bind time, while adapterPosition is
                // read when the item is picked, so it reflects any moves since binding.
                popup.setOnMenuItemClickListener { item -> mListener.onOptionClick(item.itemId, inlineRow.id, adapterPosition) }
                popup.show()
            }
            preview.removeAllViews()
            // A count of zero is shown as the word "No" in the same format string, e.g. "No"
            // instead of "0".
            if (inlineRow.fieldCount != 0) {
                filledFieldsCount.text = filledFieldsCount.context.getString(R.string.inline_property_field_count, inlineRow.fieldCount.toString())
            } else
                filledFieldsCount.text = filledFieldsCount.context.getString(R.string.inline_property_field_count, "No")
            // A preview replaces the name and count only when filterField is positive and
            // previewData exists. INVISIBLE keeps their space in the layout. Otherwise the preview
            // stays empty because it was cleared above.
            if (inlineRow.filterField > 0 && inlineRow.previewData != null) {
                formName.visibility = View.INVISIBLE
                filledFieldsCount.visibility = View.INVISIBLE
                findFilterFilledForm(inlineRow.previewData!!)
            } else {
                formName.visibility = View.VISIBLE
                filledFieldsCount.visibility = View.VISIBLE
            }
            if (isDynamicImage) {
                moreMenuIcon.visibility = View.GONE
            } else {
                moreMenuIcon.visibility = View.VISIBLE
            }
        }

        override fun onClick(v: View) {
            mListener.onRowClick(inlineRow.id, adapterPosition, inlineRow.isNewRow)
        }

        fun findFilterFilledForm(properties: TreeMap<PreviewData, Any>) {
            // Cleared first, so repeated payload binds do not stack duplicate preview lines.
            preview.removeAllViews()
            // Entries are drawn in the TreeMap's key order, one preview line per value, or one per
            // item for SELECTION_ADV arrays.
            for ((key, object1) in properties) {
                if (object1 is JsonObject || object1 is JsonElement || object1 is String) {
                    // JsonNull is also a JsonElement, so it is caught here and shown as an empty
                    // value before any type handling.
                    if (object1 is JsonNull) {
                        drawPreviewField(key.name, "")
                        continue
                    }
                    var type: String? = null
                    try {
                        type = key.type
                        if (type != null) {
                            when (type) {
                                "DATE" -> {
                                    // A value that is not a JsonElement, such as a plain String,
                                    // fails this cast. The catch below then shows it raw.
                                    drawPreviewField(key.name, DateTimeFormatter.formatDate(DateTimeFormatter.parseServerFormat(object1 as JsonElement)!!))
                                    continue
                                }

                                "NUMBER" -> {
                                    drawPreviewField(key.name, (object1 as JsonPrimitive).asString)
                                    continue
                                }
                                "TEXT" -> {
                                    drawPreviewField(key.name, (object1 as JsonPrimitive).asString)
                                    continue
                                }
                                "EMAIL" -> {
                                    drawPreviewField(key.name, (object1 as JsonPrimitive).asString)
                                    continue
                                }
                                "TEXTAREA" -> {
                                    drawPreviewField(key.name, (object1 as JsonPrimitive).asString)
                                    continue
                                }
                                "DATETIME" -> {
                                    // Parsed from this entry's value.
                                    val date = DateTimeFormatter.parseServerFormat(object1 as JsonElement)!!
                                    drawPreviewField(key.name, DateTimeFormatter.formatDateTime(date))
                                    continue
                                }
                                "FLOAT" -> {
                                    // The float is turned into text by drawPreviewField, e.g. 2.5
                                    // becomes "2.5".
                                    drawPreviewField(key.name, (object1 as JsonPrimitive).asFloat)
                                    continue
                                }
                                "SELECTION_ADV" -> {
                                    val advSelectionStructs = ArrayList<AdvSelectionStruct>()
                                    val combinedTest = HashMap<Int, String>()
                                    if (object1 is JsonObject) {
                                        // A single object yields one struct, read into a map
                                        // through Jackson together with the property's text and
                                        // value field settings.
                                        advSelectionStructs.add(AdvSelectionStruct(ObjectMapper().readValue(object1.toString(), MutableMap::class.java as Class<MutableMap<Any, Any>>?), key.property.settings.textField, key.property.settings.valueField, key.property.settings.textFields))
                                    } else if (object1 is JsonArray) {
                                        // Each array element becomes its own struct, in array
                                        // order.
                                        val jsonArray = Gson().toJsonTree(object1, JsonArray::class.java) as JsonArray
                                        for (jsonElement in jsonArray) {
                                            advSelectionStructs.add(AdvSelectionStruct(ObjectMapper().readValue(jsonElement.toString(), MutableMap::class.java as Class<MutableMap<Any, Any>>?), key.property.settings.textField, key.property.settings.valueField, key.property.settings.textFields))
                                        }
                                    }
                                    var i = 0
                                    val advSelectionStructsSize = advSelectionStructs.size
                                    while (i < advSelectionStructsSize) {
                                        val struct = advSelectionStructs[i]
                                        // With combined text, every field named in textFields is
                                        // looked up and joined with ", ". For example, fields
                                        // holding "Anna" and "Smith" give "Anna, Smith". Otherwise
                                        // only the single textField value is used.
                                        if (key.property.settings.useCombinedText) {
                                            val combinedValue = ArrayList<String>()
                                            var str: String
                                            for (temp in struct.textFields) {
                                                str = struct.getValueByKey(temp).toString()
                                                combinedValue.add(str)
                                            }
                                            combinedTest[i] = TextUtils.join(", ", combinedValue)
                                        } else {
                                            combinedTest[i] = struct.getValueByKey(advSelectionStructs[i].textField).toString()
                                        }
                                        i++
                                    }
                                    // The collection's text looks like "[Red, Blue]";
                                    // drawPreviewField strips the brackets, leaving "Red, Blue".
                                    drawPreviewField(key.name, combinedTest.values)
                                    continue
                                }
                            }
                        }
                        // Unknown types and failed conversions show the raw value
                        drawPreviewField(key.name, object1.toString())
                    } catch (e: Exception) {
                        // Any failed cast, parse or null assertion in the typed branches falls
                        // back to the raw text, so one bad value does not stop the other entries.
                        drawPreviewField(key.name, object1.toString())
                    }

                } else if (object1 is JsonArray) {
                    try {
                        for (o in object1) {
                            drawPreviewField(key.name, o.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        private fun drawPreviewField(name: String?, value: Any?) {
            // Inflated without a parent, so the view is attached only by the addView call below.
            val layout = LayoutInflater.from(rootView.context).inflate(R.layout.inline_property_preview, null, false) as LinearLayout
            val nameView = layout.findViewById<TextView>(R.id.name)
            val valueView = layout.findViewById<TextView>(R.id.value)
            // The colon is added only when a name exists; a null name leaves the label empty.
            nameView.text = if (name == null) null else "$name: "
            // Every square bracket is removed, including ones inside real text, so "[draft]" is
            // shown as "draft".
            valueView.text = value?.toString()?.replace("[", "")?.replace("]", "")
            preview.addView(layout)
        }
    }
}
