/*
 * Shows the projects chosen for a filter as removable chips and keeps the id list in root under
 * property.alias in step with them. On creation, ids already stored in root are resolved through
 * FilterActivity.getProjectsByFilter and drawn as chips. Tapping the container opens
 * ProjectSearchActivity, and its result returns through handleActivityResult, which loads the
 * chosen projects from the presenter and passes them to addData. tempProjects is the shared
 * working list: addData and the chip close buttons change it, updateValueView writes its ids to
 * root, and drawProjectsChips rebuilds the chips from it in list order.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.ProjectSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class ProjectFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {
    /**
     * Starts empty and is either replaced or mutated in place; its order is the chip order.
     */
    var tempProjects: MutableList<ProjectWrapper>? = ArrayList()

    init {
        Log.v("ProjectFilterView", "alias = " + property.name)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Ids already chosen are passed to the search screen, using projectId when set and id
        // otherwise. Request code 8 must match the check in handleActivityResult.
        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {
            val intent = ProjectSearchActivity.getIntent(
                context,
                true,
                property.alias ?: "",
                null,
                null,
                null,
                ArrayList(tempProjects?.map { it.projectId?.toString() ?: it.id.toString() } ?: mutableListOf()))
            (context as AppCompatActivity).startActivityForResult(intent, Constants.PROJECT_REQUEST)
        }
        // Each stored element is read with asLong, and the lookup runs only when the context is a
        // FilterActivity. onSuccess replaces the list and redraws the chips but leaves root as it
        // was stored.
        if (root?.get(property.alias)?.asJsonArray != null) {
            val activity = context as AppCompatActivity
            if (activity is FilterActivity) activity.getProjectsByFilter(root?.get(property.alias)?.asJsonArray?.map { it.asLong }, object : ResultListener<List<ProjectWrapper>> {
                override fun onSuccess(value: List<ProjectWrapper>) {
                    tempProjects = ArrayList()
                    tempProjects?.addAll(value)
                    drawProjectsChips()
                }

                override fun onError(error: String) {
                    // Errors are ignored
                }

            })
        }

    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Matching the alias extra means that when several project filters share the request code,
        // only the view that started the search takes the result.
        if (requestCode == Constants.PROJECT_REQUEST && resultCode == Activity.RESULT_OK && data?.getSerializableExtra("alias") == property.alias) {
            return try {
                var projects: List<ProjectWrapper>? = null
                val filterPresenter = (context as? FilterActivity)?.filterPresenter
                // A "projectIds" result arrives as strings, which are parsed and deduplicated, so
                // ["3", "7", "3"] becomes [3, 7]. A missing list returns false.
                if (data != null && data.hasExtra("projectIds")) {
                    val ids: List<Long> = data.getStringArrayListExtra("projectIds")?.map { it.toLong() }
                        ?.distinct() ?: return false
                    projects = filterPresenter?.getProjectsListFromRealmByIds(ids)
                } else if (data != null && data.hasExtra("projectId")) {
                    // Zero is the default returned when the extra is absent, so it is treated as
                    // no selection.
                    val projectId = data.getLongExtra("projectId", 0)
                    if (projectId == 0L) return false
                    projects = filterPresenter?.getProjectsListFromRealmByIds(listOf(projectId))
                } else {
                    return false
                }
                // True is still returned when projects is null, for example when there is no
                // FilterActivity presenter. In that case addData keeps the current selection.
                addData(projects)
                true
            } catch (e: JsonParseException) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    private fun drawProjectsChips() {
        // Clearing the group first stops repeated calls from adding duplicate chips.
        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
        tempProjects?.forEach { project ->
            val chip = Chip(context)
            chip.text = project.nameWithCode
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = true
            var chipDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.bg_chip)
            if (chipDrawable != null) {
                chip.isChipIconVisible = true
                chipDrawable = DrawableCompat.wrap(chipDrawable)
                // A color string on the project is parsed with Color.parseColor; otherwise
                // projectColorFromHex supplies the tint.
                DrawableCompat.setTint(chipDrawable, if (project.color == null) project.projectColorFromHex() else Color.parseColor(project.color))
                chip.chipIcon = chipDrawable
            }
            // Closing a chip removes only that chip and its project, then rewrites root without
            // redrawing the rest.
            chip.setOnCloseIconClickListener {
                findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                tempProjects?.remove(project)
                updateValueView()
            }
            findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    /**
     * Replaces the whole selection and keeps the first project for each id, so input with ids [4,
     * 4, 9] yields two chips. Root is updated before the chips are drawn.
     */
    private fun addData(projects: List<ProjectWrapper>?) {
        if (projects != null) {
            tempProjects?.clear()
            tempProjects?.addAll(projects)
            tempProjects = tempProjects?.distinctBy { it.id }?.toMutableList()
            updateValueView()
            drawProjectsChips()
        }
    }

    /**
     * Root receives the project ids, for example [4, 9]. An empty or null list removes the key
     * entirely instead of storing [].
     */
    fun updateValueView() {
        if (tempProjects == null || tempProjects?.isEmpty() == true) {
            root?.remove(property.alias)
        } else {
            root?.add(property.alias, gson.toJsonTree(tempProjects?.map { it.id }))
        }
    }

}
