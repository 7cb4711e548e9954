/*
 * Shows a form property whose value is one or more projects picked on a separate search screen,
 * drawn as removable chips. Tapping the project frame opens that search screen with the current
 * ids. The result comes back through handleActivityResult, which loads the projects through the
 * current document presenter, cleans them with adjustProjectsList and passes them to setValue,
 * which redraws the chips and updates the property's JSON. The chosen list lives in tempProjects
 * and is copied into projectMap under the value view's tag; getValue and onValidate read that
 * entry to decide emptiness. onInit has to run first, because it creates projectMap and
 * documentActivity.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.ui.activity.search.ProjectSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import java.util.ArrayList

import moxy.MvpAppCompatActivity

class ProjectPropertyView(context: Context, property: JsonProperty,
                          root: JsonObject, documentForm: DocumentForm, formStructure: FormStructure
) : PropertyView<JsonElement, LinearLayout, ProjectPropertyView.Settings>(context, property,
    root, documentForm, formStructure, Settings::class.java, R.layout.view_project_property) {

    /**
     * Keyed by the value view's tag string; this class only ever writes that one key.
     */
    lateinit var projectMap: MutableMap<String, MutableList<ProjectWrapper>>
    /**
     * Null until onInit sets it to false; isViewOnlyMode treats null as false.
     */
    var isViewOnly: Boolean? = null
    /**
     * The chosen projects; null means nothing is set yet. adjustProjectsList swaps in a new list,
     * so any earlier reference to it goes stale.
     */
    var tempProjects: MutableList<ProjectWrapper>? = null
    lateinit var documentActivity: MvpAppCompatActivity

    /**
     * Each flag is nullable; its getter reads null as false.
     */
    inner class Settings : PropertyView.Settings() {
        var showArchived: Boolean? = null
        var showInactive: Boolean? = null
        var isMultiple: Boolean? = null

        val isArchive: Boolean
            get() = showArchived == true
        val isInactive: Boolean
            get() = showInactive == true
        val mIsMultiple: Boolean
            get() = isMultiple == true
    }

    /**
     * Cleans the list first, so the map entry and tempProjects are the same list; an empty list
     * gives JsonNull, otherwise the projects serialized as a JSON array.
     */
    override fun getValue(): JsonElement {
        adjustProjectsList()

        return if (projectMap[valueView.tag.toString()].isNullOrEmpty()) {
            JsonNull.INSTANCE
        } else {
            Gson().toJsonTree(tempProjects)
        }
    }

    override fun setValue(value: JsonElement?) {
        // A single object becomes a one-item list whose projectId falls back to id; any other
        // value besides an array leaves tempProjects as it was but still redraws and stores the
        // value.
        if (value is JsonObject) {
            val projectWrapper = Gson().fromJson<ProjectWrapper>(value, ProjectWrapper::class.java)
            projectWrapper.projectId = projectWrapper.projectId ?: projectWrapper.id
            tempProjects = mutableListOf(projectWrapper)
            tempProjects?.let { projectMap[valueView.tag.toString()] = it }
        } else if (value is JsonArray) {
            val listType = object : TypeToken<List<ProjectWrapper>>() {}.type
            // The array is turned into text and parsed back as a list of projects, then cleaned.
            tempProjects = Gson().fromJson<MutableList<ProjectWrapper>>(value.toList().toString(), listType)
            adjustProjectsList()
        }

        drawProjectCell(isViewOnlyMode())
        updatePropertyInnerJsonValue(value)
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // Fails when the property is required and the value is an explicit JSON null or the stored
        // list is empty.
        if (property.settings.isRequired
            && ((value != null && value.isJsonNull) || projectMap[valueView.tag.toString()].isNullOrEmpty())) {
            errors.add(context.getString(R.string.property_view_error_required, property.name))
        }
    }

    override fun onInit() {
        super.onInit()
        projectMap = mutableMapOf()
        isViewOnly = false
        // Throws ClassCastException if the view is not hosted by an MvpAppCompatActivity.
        documentActivity = context as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        findViewById<FrameLayout>(R.id.projectView).setOnClickListener {
            // Sends the multiple, archive and inactive flags, the tag as an alias and the current
            // ids (projectId, else id) so the search screen can match its result to this view.
            val searchIntent = ProjectSearchActivity.getIntent(context, settings.mIsMultiple, valueView.tag.toString(), settings.isArchive, settings.isInactive, true,
                ArrayList(tempProjects?.map { it.projectId?.toString() ?: it.id.toString() } ?: mutableListOf()))
            (context as AppCompatActivity).startActivityForResult(searchIntent, Constants.PROJECT_REQUEST)
        }

        // A disabled setting makes the view start in view-only mode.
        setViewOnlyMode(settings.isDisabled == true)
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)

        this.isViewOnly = viewOnly

        valueView.isEnabled = !viewOnly
        findViewById<FrameLayout>(R.id.projectView).isEnabled = !viewOnly
        findViewById<ImageView>(R.id.arrow).visibility = if (viewOnly) View.GONE else View.VISIBLE

        // Updates chips that already exist; chips drawn later take the same state from
        // drawProjectCell.
        for (i in 0 until findViewById<ChipGroup>(R.id.chipGroup).childCount) {
            (findViewById<ChipGroup>(R.id.chipGroup).getChildAt(i) as? Chip)?.isCloseIconVisible = !viewOnly
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly == true
    }

    /**
     * Rebuilds the chip group from tempProjects only when the stored list has items.
     */
    private fun drawProjectCell(viewOnly: Boolean = false) {

            val currentList = projectMap[valueView.tag.toString()].orEmpty()
            if (currentList.isNotEmpty()) {
                findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
                tempProjects?.forEach { project ->
                    val chip = Chip(context)
                    chip.text = project.nameWithCode
                    chip.isClickable = false
                    chip.isCheckable = false
                    chip.setEnsureMinTouchTargetSize(false)
                    chip.isCloseIconVisible = !viewOnly
                    // Removing a chip also drops its project and rewrites the map entry; removing
                    // the last one stores JsonNull through getValue.
                    chip.setOnCloseIconClickListener {
                        findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                        tempProjects?.remove(project)
                        projectMap[valueView.tag.toString()] = tempProjects!!
                        updatePropertyInnerJsonValue(getValue())
                    }
                    findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
                }
            }

    }

    // Fills in missing project ids and drops duplicate projects
    private fun adjustProjectsList() {
        if (tempProjects == null) {
            tempProjects = mutableListOf()
        }
        tempProjects?.forEach { item ->
            item.projectId = item.projectId ?: item.id
        }
        // Keeps the first project for each projectId. For example, with [A(projectId null, id 5),
        // B(projectId 5)], A gets 5 and B is dropped.
        tempProjects = tempProjects?.distinctBy { it.projectId }?.toMutableList()
        tempProjects?.let { projectMap[valueView.tag.toString()] = it }
    }

    /**
     * Returns true only when this view used the result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // The alias check lets several project views on one screen each accept only their own
        // search result.
        if (requestCode == Constants.PROJECT_REQUEST && resultCode == Activity.RESULT_OK && data.getSerializableExtra("alias") == valueView.tag.toString()) {
            return (documentActivity as? BaseActivity<*>)?.currentDocumentPresenter.let { documentPresenter ->
                try {
                    if (data.hasExtra("projectId")) {
                        try {
                            // An id of 0 loads nothing, yet still counts as handled.
                            val knowledgeID = data.getLongExtra("projectId", 0L)
                            if (knowledgeID != 0L) {
                                (documentPresenter?.getProjectFromRealmById(knowledgeID))?.let {
                                    tempProjects = mutableListOf(it)
                                    adjustProjectsList()
                                    // The array goes through setValue's array branch, which parses
                                    // and cleans it again.
                                    setValue(Gson().toJsonTree(tempProjects))
                                }
                            }
                            return true
                        } catch (e: ClassCastException) {
                            return false
                        }
                    } else if (data.hasExtra("projectIds")) {
                        try {
                            // Text ids become longs and repeats are removed before the presenter
                            // lookup.
                            val list = (data.getStringArrayListExtra("projectIds"))?.map {
                                it.toLong()
                            }?.distinct()
                            val projects = if (list != null) documentPresenter?.getProjectsListFromRealmByIds(list) else null
                            projects?.let {
                                tempProjects = mutableListOf()
                                tempProjects?.addAll(it)
                                adjustProjectsList()
                                setValue(Gson().toJsonTree(tempProjects))
                                return true
                            }
                            // Reached when there is no id list, no presenter or no projects found.
                            return false
                        } catch (e: ClassCastException) {
                            return false
                        }
                    }
                    return false
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    return false
                }
            }
        }
        return false
    }
}
