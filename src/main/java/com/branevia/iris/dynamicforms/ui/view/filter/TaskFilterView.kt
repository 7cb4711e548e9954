/*
 * A chip-based filter that keeps a list of selected tasks for one form property and mirrors their
 * ids into the root JSON object under the property alias. On creation, ids already in root are
 * resolved into tasks through the hosting FilterActivity and drawn as chips. Tapping the container
 * opens the task search screen with the current selection. The result comes back through
 * handleActivityResult, which replaces the list, rewrites root and redraws. Removing a chip drops
 * its task and rewrites root.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.TaskSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

@SuppressLint("ViewConstructor")
class TaskFilterView(context: Context, structure: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<ChipGroup>(context, structure, property, root, R.layout.view_chip_group_filter) {

    /**
     * Working selection: both the chips and the ids written to root are derived from this list.
     */
    var tempTasks: MutableList<Task>? = mutableListOf()

    init {
        Log.v("TaskFilterView", "alias = ${property.name}")
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {

            val alias = property.alias ?: ""

            // Each task is sent as its taskId when present, otherwise as its numeric id in text,
            // so the search screen can mark what is already chosen.
            val ids = tempTasks?.map { it.taskId ?: it.id.toString() } ?: listOf()

            val intent = TaskSearchActivity.getIntent(
                context,
                true,
                alias, ArrayList(ids)
            )

            (context as AppCompatActivity).startActivityForResult(intent, Constants.TASK_REQUEST)
        }

        // Preloading happens only when root already holds ids at this alias.
        if (root?.get(property.alias)?.asJsonArray != null) {
            val filterActivity = (context as AppCompatActivity) as? FilterActivity

            if (filterActivity != null) {
                // Each array element is read as a long, so a stored [12, 40] becomes listOf(12L,
                // 40L).
                val ids: List<Long>? = root?.get(property.alias)?.asJsonArray?.map { it.asLong }
                filterActivity.getTasksByFilter(ids, object :
                    ResultListener<List<Task>> {
                    override fun onSuccess(value: List<Task>) {
                        // The loaded tasks replace the selection and are drawn, but root is not
                        // rewritten here because it already holds these ids.
                        this@TaskFilterView.tempTasks = mutableListOf()
                        this@TaskFilterView.tempTasks?.addAll(value)
                        drawTasksChips()
                    }

                    override fun onError(error: String) {

                    }
                })
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == Constants.TASK_REQUEST && resultCode == Activity.RESULT_OK) {
            // The returned alias ties the shared TASK_REQUEST result to this view, so several task
            // filters on one screen each take only their own result.
            val alias = data?.getSerializableExtra("alias")

            if (alias == property.alias) {
                try {
                    val filterPresenter = (context as? FilterActivity)?.filterPresenter

                    // Multi-select returns text ids, which are converted and de-duplicated, so
                    // ["5", "5", "7"] becomes [5, 7]; single-select returns one taskId, where 0
                    // means none.
                    if (data != null && data.hasExtra("tasksIds")) {
                        val stringArrayListExtra = data.getStringArrayListExtra("tasksIds")
                            ?: return false

                        val longArrayList = stringArrayListExtra.map { it.toLong() }.distinct()
                        addData(filterPresenter?.getTasksListFromRealmByIds(longArrayList))
                    } else if (data != null && data.hasExtra("taskId")) {
                        val taskId = data.getLongExtra("taskId", 0L)

                        if (taskId == 0L) {
                            return false
                        }

                        addData(filterPresenter?.getTasksListFromRealmByIds(listOf(taskId)))
                    } else {
                        return false
                    }

                    // True tells the caller the result was consumed by this view.
                    return true
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
        }

        return false
    }

    /**
     * Rebuilds every chip from tempTasks; only the close icon reacts, since clicking and checking
     * are disabled.
     */
    private fun drawTasksChips() {
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        chipGroup?.removeAllViews()
        this.tempTasks?.forEach { task ->
            val chip = Chip(context)
            chip.text = task.fullNameProperty
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = false

            // Closing removes this chip and its task and rewrites root, without redrawing the
            // other chips.
            chip.setOnCloseIconClickListener {
                chipGroup.removeView(chip)
                this@TaskFilterView.tempTasks?.remove(task)
                this.updateValueView()
            }
            chipGroup.addView(chip)
        }
    }

    /**
     * A null list leaves the selection unchanged; otherwise the new tasks replace the old ones
     * rather than extending them.
     */
    private fun addData(tasks: List<Task>?) {
        if (tasks != null) {
            this.tempTasks?.clear()
            this.tempTasks?.addAll(tasks)
            // At most one task per taskId remains; tasks with a null taskId are keyed by their id.
            this.tempTasks = this.tempTasks?.distinctBy { it.taskId ?: it.id }?.toMutableList()
            this.updateValueView()
            drawTasksChips()
        }
    }

    /**
     * An empty or null selection deletes the alias key; otherwise it stores each task's id, not
     * its taskId, so tasks with ids 3 and 9 give [3, 9].
     */
    fun updateValueView() {
        if (tempTasks.isNullOrEmpty()) {
            root?.remove(property.alias)
        } else {
            val ids: List<Long?> = tempTasks?.map { it.id } ?: listOf()
            root?.add(property.alias, gson.toJsonTree(ids))
        }
    }
}
