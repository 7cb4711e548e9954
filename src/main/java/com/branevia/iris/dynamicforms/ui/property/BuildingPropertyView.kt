/*
 * Shows a form field whose value is a building picked from a separate list screen, and keeps that
 * choice in the form's shared data. A tap works out the parent building path, looks for a parent
 * building in structure.filledData, and then either opens BuildingsListActivity or shows a toast.
 * The chosen building comes back through handleActivityResult, which clears dependent views when
 * the choice changes and passes the JSON to setValue. setValue and adjustSelectedBuilding keep
 * selectedBuilding, buildingsMap and filledData in step, all keyed by the value view's tag, and
 * getValue reads back from buildingsMap. onInit must run first because it creates the lateinit map
 * and host activity.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.property.BuildingsListActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView
import com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity
import com.branevia.iris.dynamicforms.utils.PropertyUtils

import java.util.ArrayList
import java.util.HashMap

import moxy.MvpAppCompatActivity

/**
 * Passes Settings::class.java and the selectable-property layout to PropertyView, so the settings
 * class and the TextInputEditText value view come from the base class.
 */
class BuildingPropertyView(context: Context, document: DocumentForm, property: JsonProperty, root: JsonObject,
                           structure: FormStructure): PropertyView<String, TextInputEditText, BuildingPropertyView.Settings>(context, property, root,
    document, structure, Settings::class.java, R.layout.view_selectable_property), View.OnClickListener {

    /**
     * Replaced by setValue, by the presenter callback, or by adjustSelectedBuilding's fallback
     * parse; it is null when nothing is chosen.
     */
    var selectedBuilding: Building? = null
    lateinit var documentActivity: MvpAppCompatActivity
    /**
     * Keyed by the value view's tag; a null entry means the field was cleared, and getValue then
     * yields JsonNull.
     */
    lateinit var buildingsMap: HashMap<String, Building?>
    var isViewOnly = false

    override fun onInit() {
        super.onInit()
        buildingsMap = HashMap()
        // The cast throws ClassCastException if the view is built with any other kind of context.
        documentActivity = getContext() as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // A null isDisabled counts as not enabled here, so the clear button is hidden, just as it
        // is for a disabled field.
        if (settings!!.isDisabled == false && hasClearView()) {
            clearView?.setOnClickListener {
                clearViewChildren()
                clearBuildingSelection()
            }
        } else if (hasClearView()) {
            clearView?.visibility = View.GONE
        }
    }

    override fun clearViewChildren() {
        // Any host other than the two document activities is cast to InlinePropertyActivity, and
        // the cast throws for any other host.
        val formStructure: FormStructureView = when (documentActivity) {
            is DocumentActivity -> (documentActivity as DocumentActivity).binding.formStructure
            is CreateDocumentActivity -> (documentActivity as CreateDocumentActivity).binding.formStructure
            else -> (documentActivity as InlinePropertyActivity).binding.formStructure
        }
        // Collects every property view in the form with this property's type and passes them, with
        // this view, to clearBuildingChildren.
        val buildingsToClear = formStructure.findPropertyViewsGroupedByType(property!!.type,
            formStructure.views, ArrayList())
        formStructure.clearBuildingChildren(this, buildingsToClear)
    }

    fun clearBuildingSelection() {
        // A Kotlin null blanks the text, then takes the parse branch with a null building, so
        // buildingsMap gets null and filledData gets the text "null". This differs from the
        // JsonNull branch, which stores a real null.
        setValue(null)
        checkIsRequiredField(valueView)
    }

    override fun onClick(v: View) {
        // For example, a parentFieldPath of ["site"]["block"] becomes "site.block", which must
        // match the path stamped on the parent's stored building.
        var parentPropertyPath: String? = getParentBuildingPropertyPath(settings!!.parentFieldPath)
        if (parentPropertyPath != null) {
            val parentProperty =
                PropertyUtils.findPropertyByPath(parentPropertyPath, structure.properties)
            val parentBuilding = getParentBuildingValue(parentPropertyPath)
            if (parentBuilding != null) startBuildingsListActivity(parentBuilding.id) else showMessage(parentProperty)
        } else {
            startBuildingsListActivity(null)
        }
    }

    /**
     * Parses every non-null filledData value as a Building. Values that fail to parse are printed
     * and skipped, and Gson returns null for the text "null", which is also skipped.
     */
    private fun getParentBuildingValue(path: String?): Building? {
        val buildingValues = ArrayList<Building>()
        val values: List<String> = ArrayList(
            structure.filledData
                .mapNotNull { obj: KeyValue -> obj.value })
        for (value in values) {
            try {
                val building: Building? = Gson().fromJson(value, Building::class.java)
                if (building != null) buildingValues.add(building)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The parent of the current selection wins over the building stored at the parent path
        if (selectedBuilding != null) {
            val existingBuildingById = buildingValues.firstOrNull { a -> selectedBuilding!!.parentId == a.id }
            if (existingBuildingById != null) {
                return existingBuildingById
            }
        }
        // Matches against Building.path, which adjustSelectedBuilding sets to the owning
        // property's path.
        return buildingValues.firstOrNull { a -> a.path == path }
    }

    private fun showMessage(parentProperty: JsonProperty?) {
        // Falls back to the last path segment: ["site"]["block"] splits to site and block, so the
        // toast names block.
        val name = if (parentProperty != null) parentProperty.name else settings!!.buildingPath()?.last()
        Toast.makeText(context, context.resources.getString(R.string.select_parent_building, name), Toast.LENGTH_SHORT).show()
    }

    private fun startBuildingsListActivity(parentId: String?) {
        var parentIdToUse = parentId
        var buildingTypeIds: ArrayList<String> = ArrayList()
        // With a building already chosen and a parent found, the list is narrowed to that
        // building's type and uses its own parentId instead of the argument. Otherwise the
        // configured type ids and the given parent id are used.
        if (selectedBuilding != null && parentIdToUse != null) {
            selectedBuilding!!.type?.let { buildingTypeIds.add(it) }
            parentIdToUse = selectedBuilding?.parentId
        } else settings?.let { settings ->
            settings.buildingTypeIds?.let { buildingTypeIds.addAll(it) }
        }
        // The tag is sent as the alias, and handleActivityResult compares against it when the
        // result comes back.
        val startIntent = BuildingsListActivity.getStartIntent(context, valueView.tag.toString(),
            buildingTypeIds, parentIdToUse)
        (context as AppCompatActivity).startActivityForResult(startIntent, Constants.BUILDING_REQUEST)
    }

    override fun getValue(): JsonElement? {
        try {
            // A missing or null map entry serializes to JsonNull, so the catch fallback gives the
            // same result as an empty field.
            return gson.toJsonTree(buildingsMap[valueView.tag.toString()])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return JsonNull.INSTANCE
    }

    override fun setValue(value: JsonElement?) {
        if (value == null) {
            valueView.setText("")
        }
        try {
            // JsonNull clears the field and creates or updates this tag's filledData entry with a
            // null value.
            if (value is JsonNull) {
                selectedBuilding = null
                buildingsMap[valueView.tag.toString()] = null
                if (structure.filledData.any { a -> a.key == valueView.tag.toString() }) {
                    structure.filledData.firstOrNull { a -> a.key == valueView.tag.toString() }?.value =
                        null
                } else {
                    val keyValue = KeyValue()
                    keyValue.key = valueView.tag.toString()
                    keyValue.value = null
                    structure.filledData.add(keyValue)
                }
                updateValueView()
            } else {
                // asJsonObject throws for primitives and arrays; the catch then leaves the
                // previous selection untouched.
                selectedBuilding = gson.fromJson(value?.asJsonObject, Building::class.java)
                // When only buildingId is known, the name is fetched asynchronously and the view
                // updates when the presenter answers.
                if (selectedBuilding?.name == null && selectedBuilding?.buildingId != null) {
                    getBuildingByBuildingId(selectedBuilding!!.buildingId!!)
                } else {
                    adjustSelectedBuilding(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun adjustSelectedBuilding(receivedValue: JsonElement? = null) {
        try {
            // When the received JSON has no id, the building is read instead from an object nested
            // under property.alias in the currently stored value.
            if (receivedValue != null && selectedBuilding?.id == null) {
                val existingValue = getValue()
                if (existingValue != null && !existingValue.isJsonNull) {
                    val buildingJson = getValue()?.asJsonObject?.get(property!!.alias)
                    selectedBuilding = gson.fromJson(buildingJson, Building::class.java)
                    val selectedBuildingName = getValue()?.asJsonObject?.get(property!!.alias)
                }
            }
            if (selectedBuilding?.type == null) {
                // first() throws on an empty type list, and the catch then skips every step below,
                // so nothing is stored.
                selectedBuilding?.type = settings?.buildingTypeIds?.first()
            }
            // Stamping the path lets child building fields find this building in
            // getParentBuildingValue.
            selectedBuilding?.path = property!!.path
            buildingsMap[valueView.tag.toString()] = selectedBuilding
            // Inserts or updates this tag's filledData entry as a JSON string, the same form
            // getParentBuildingValue parses back.
            if (structure.filledData.any { a -> a.key == valueView.tag.toString() }) {
                structure.filledData.firstOrNull { a -> a.key == valueView.tag.toString() }?.let {
                    it.value = Gson().toJsonTree(selectedBuilding)?.toString()
                }
            } else {
                val keyValue = KeyValue()
                keyValue.key = valueView.tag.toString()
                keyValue.value = Gson().toJsonTree(selectedBuilding)?.toString()
                structure.filledData.add(keyValue)
            }
            updateValueView()
            onViewChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getBuildingByBuildingId(buildingId: String) {
        // If the host is not a BaseActivity, or it has no presenter, no lookup happens and the
        // field keeps its previous text.
        if (documentActivity is BaseActivity<*>) {
            val activity = documentActivity as BaseActivity<*>

            activity.currentDocumentPresenter?.getBuildingByBuildingId(object :
                ResultListener<Building> {
                override fun onSuccess(building: Building) {
                    selectedBuilding = building
                    // Called with no received value, so the alias fallback is skipped and the
                    // fetched building is stored as is.
                    adjustSelectedBuilding()
                }

                override fun onError(error: String) {
                    Log.d("BuildingPropertyView", error)
                }
            }, buildingId)
        }
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // A required field fails on both Kotlin null and JsonNull, which covers a cleared map
        // entry.
        if (property!!.settings.isRequired && (value == null || value.isJsonNull)) {
            errors.add(context.getString(R.string.property_view_error_required, property!!.name))
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        isViewOnly = viewOnly
        disableTouches(valueView, viewOnly)
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    private fun updateValueView() {
        // An empty name triggers the required-field check; otherwise any error state on the input
        // layout is cleared.
        valueView.setText(selectedBuilding?.name)
        val text = valueView.text
        if (text == null || text.length <= 0) {
            checkIsRequiredField(valueView)
        } else {
            inputLayout?.setFieldState(null, false)
        }
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        valueView.setOnClickListener(this)
        // The watcher shows the clear button only while there is text, and re-checks the required
        // state when the text empties.
        valueView.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (hasClearView() && settings.isDisabled == false) {
                    if (s.isNotEmpty()) clearView?.setVisibility(View.VISIBLE) else {
                        clearView?.setVisibility(View.GONE)
                        checkIsRequiredField(valueView)
                    }
                }
            }
        })
    }

    /**
     * Returns true only when this view took the result, so the caller can stop offering it to
     * other views.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // The alias check makes sure only the view whose tag was sent to the list screen takes the
        // result when a form holds several building fields.
        if (requestCode == Constants.BUILDING_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data.getSerializableExtra("alias") == valueView.tag.toString()) {
                try {
                    // The type check comes before the cast, so a missing or foreign extra falls
                    // through and returns false.
                    if (data.getSerializableExtra("building") is Building) {
                        val building = data.getSerializableExtra("building") as Building
                        building.path = property!!.path
                        val buildingJson = gson.toJsonTree(building)
                        // JSON equality decides whether the building changed; only a different
                        // building clears the dependent fields before the new value is stored.
                        if (buildingJson != getValue()) {
                            clearViewChildren()
                        }
                        setValue(buildingJson)
                        return true
                    }
                } catch (e: JsonParseException) {}
            }
        }
        return false
    }

    inner class Settings: PropertyView.Settings() {
        var parentFieldPath: String? = null
        var buildingTypeIds: List<String>? = null
        var type: String? = null
        var defaultValue: JsonObject? = null

        fun buildingPath(): Array<String>? {
            if (parentFieldPath != null) {
                // Splitting ["site"]["block"] on brackets and quotes, then dropping the empty
                // pieces, gives the array site, block.
                return parentFieldPath!!.split("[", "]", "\"").filter { a -> a != "" }
                    .toTypedArray()
            }
            return null
        }
    }

    companion object {

        @JvmStatic
        fun getParentBuildingPropertyPath(parentPropertyPath: String?): String? {
            // A non-null path with no ["name"] segments returns an empty string rather than null,
            // so onClick still takes the parent branch with "".
            if (parentPropertyPath != null) {
                var path: String = ""
                // Takes each ["name"] segment and joins the names with dots, so ["site"]["block"]
                // becomes "site.block". The final dropLast removes the trailing dot.
                val pattern = Regex("""\["(\w+)"\]""")

                val matches: Sequence<MatchResult> = pattern.findAll(parentPropertyPath)

                // Segments whose names contain characters outside \w do not match and are left out
                // of the joined path.
                for (group in matches) {
                    if (group.groups[1] != null) {
                        path += group.groups[1]?.value + "."
                    }
                }
                return path.dropLast(1)
            }
            return null
        }
    }
}
