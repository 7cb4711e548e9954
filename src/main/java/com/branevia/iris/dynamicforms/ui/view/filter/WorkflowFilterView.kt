/*
 * Provides a filter field for picking workflow states. The chosen states show as colored,
 * removable chips, and their ids are written into the shared root JSON under the property's alias.
 * Tapping the container opens WorkflowStatesSearchActivity with the current ids. The host activity
 * must pass its result back through handleActivityResult. On creation, any ids already stored in
 * root are resolved through FilterActivity and drawn. tempWorkflowStates is the one selection that
 * the chips, root and the outgoing intent all read.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.WorkflowStatesSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class WorkflowFilterView(context: Context,
                         structure: FormInfo,
                         property: JsonProperty,
                         root: JsonObject?,
                         val workflowId: Long?
         ) :BaseFilterView<TextInputEditText>(
             context,
             structure,
             property,
             root,
             R.layout.view_chip_group_filter) {

    init {
        Log.v("WorkflowStateFilterView", "alias = ${property.name}")

    }

    private var tempWorkflowStates: MutableList<WorkflowState>? = ArrayList()

    override fun onCreate(context: Context) {
        super.onCreate(context)

        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {

            // A null alias is sent as an empty string and a null workflowId as 0. Selected ids are
            // sent as strings, falling back to an empty list if the cast to ArrayList fails.
            val intent = WorkflowStatesSearchActivity.getIntent(
                    context,
                    true,
                    property.alias ?: "",
                    workflowId ?: 0L,
                    (tempWorkflowStates?.map { it.getId().toString() } as? ArrayList<String>) ?: ArrayList()
            )
            (context as AppCompatActivity).startActivityForResult(intent, Constants.WORKFLOW_REQUEST)
        }

        // Preselection runs only when root holds a JSON array under the alias and the context is a
        // FilterActivity. Each element is read as an Int id, and a lookup error leaves no chips.
        root?.get(property.alias)?.asJsonArray?.let {
            (context as AppCompatActivity as? FilterActivity)?.getWorkflowStates(
                    root?.get(property.alias)?.asJsonArray?.map { it.asInt },
                    object : ResultListener<List<WorkflowState>> {
                        override fun onSuccess(value: List<WorkflowState>) {
                            // Replaces rather than appends, so the loaded states become the whole
                            // selection. Root is not rewritten because it already holds these ids.
                            tempWorkflowStates = ArrayList()
                            tempWorkflowStates?.addAll(value)
                            drawWorkflowStatesChips()
                        }

                        override fun onError(error: String) {

                        }
                    })
        }

    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == Constants.WORKFLOW_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // With several workflow filters on screen, only the one whose alias matches the
                // returned "alias" extra takes the result.
                if (data?.getSerializableExtra("alias") == property.alias) {
                    try {
                        var filterPresenter = if (context is FilterActivity)  (context as FilterActivity).filterPresenter else null
                        data?.let { data ->
                            if (data.hasExtra("workflowStatesIds")) {
                                data.getStringArrayListExtra("workflowStatesIds")?.let {

                                    // Ids come back as strings; each is parsed to Long and
                                    // duplicates are dropped, e.g. ["4","4","9"] becomes [4, 9].
                                    val workflowStates = it.map { e -> e.toLong() }.distinct()
                                    addData(filterPresenter?.getWorkflowStatesByIds(workflowStates))
                                    // True tells the caller the result was consumed; every other
                                    // path falls through to false.
                                    return true
                                }
                            }
                        }
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        return false
    }

    /**
     * A null list leaves the selection unchanged. Otherwise the selection is replaced,
     * deduplicated by id, and then root and the chips are refreshed.
     */
    private fun addData(data: List<WorkflowState>?) {
        data?.let {
            tempWorkflowStates?.clear()
            tempWorkflowStates?.addAll(data)
            tempWorkflowStates = tempWorkflowStates?.distinctBy { it.getId() }?.toMutableList()
            updateValueView()
            drawWorkflowStatesChips()
        }
    }

    private fun drawWorkflowStatesChips() {
        // Clearing first keeps the chip group an exact mirror of tempWorkflowStates on each
        // redraw.
        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()

        tempWorkflowStates?.forEach {
            val chip = Chip(this.context)
            chip.text = it.getName()
            chip.setTextColor(it.getColorInt())
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            // The drawable is wrapped before tinting so the state's color applies to this chip's
            // icon.
            AppCompatResources.getDrawable(context, R.drawable.bg_chip)?.let { drawable ->
                chip.isChipIconVisible = true
                val wrappedDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrappedDrawable, it.getColorInt())
                chip.chipIcon = wrappedDrawable
            }
            // Closing a chip removes that state from the selection and rewrites root without
            // redrawing the other chips.
            chip.setOnCloseIconClickListener { _ ->
                findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                tempWorkflowStates?.remove(it)
                updateValueView()
            }
            findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    fun updateValueView() {
        // An empty selection removes the key rather than storing an empty array.
        if (tempWorkflowStates.isNullOrEmpty()) {
            root?.remove(property.alias)
            return
        }
        // Only ids are stored, e.g. states 4 and 9 become [4,9] under the alias.
        root?.add(property.alias, gson.toJsonTree(tempWorkflowStates?.map { it.getId() }))
    }

}
