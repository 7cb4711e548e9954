/*
 * Keeps a chip list of selected buildings in step with a JSON array of building ids stored under
 * the property alias in the shared root object. On creation, any ids already in root are turned
 * into buildings through the hosting FilterActivity and drawn as chips. Tapping the container
 * starts BuildingsListActivity for a result, unless the property has a parent field path.
 * handleActivityResult takes back either a list of ids or one serialized building and merges it
 * through addData, which rewrites root with updateValueView and redraws. Closing a chip drops that
 * building and rewrites root, so tempBuildings and root's array always change together.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.property.BuildingsListActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class BuildingFilterView(
        context: Context,
        formInfo: FormInfo,
        property: JsonProperty,
        root: JsonObject?
) : BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {

    /**
     * Current selection. Each change to it is followed by updateValueView so the ids in root
     * match, and by a redraw or a single chip removal so the screen matches.
     */
    var tempBuildings:MutableList<Building>? = mutableListOf()


    init {
        Log.v("BuildingFilterView", "alias = " + property.name)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        val ll_filterContainer = findViewById<FrameLayout>(com.branevia.iris.dynamicforms.R.id.filterContainer)
        ll_filterContainer.setOnClickListener {
           // A property with a parent field path can't be picked from here; the user only gets a
           // toast.
           if (property.settings.parentFieldPath.isNullOrEmpty()){
               val intent = BuildingsListActivity.getStartIntent(context, property.alias ?: "", ArrayList(), null)
               val activity: AppCompatActivity = context as AppCompatActivity
               // The result returns to the activity under Constants.BUILDING_REQUEST, the code
               // that handleActivityResult checks.
               activity.startActivityForResult(intent, Constants.BUILDING_REQUEST)
           }
           else{
               Toast.makeText(context,resources.getString(R.string.child_building_filter),Toast.LENGTH_LONG).show()
           }
        }
        // Ids already in root are resolved to Building objects so their chips can be drawn; each
        // array element is read as a string.
        val buildingAliases = root?.get(property.alias)?.asJsonArray
        if(buildingAliases != null) {
            val activity = context as AppCompatActivity
            if(activity is FilterActivity) {
                activity.getBuildingsByFilter(root?.get(property.alias)?.asJsonArray?.map { it.asString }, object : ResultListener<List<Building>>{
                    override fun onSuccess(value: List<Building>) {
                        // The fetched list replaces the selection. Root is not rewritten because
                        // it already holds these ids.
                        tempBuildings = mutableListOf()
                        tempBuildings?.addAll(value)
                        drawBuildingsChips()
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        }
    }


    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == Constants.BUILDING_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only a result whose alias matches this property is taken, so a result for another
            // filter view using the same request code is left alone.
            if (data?.getSerializableExtra("alias") == property.alias)
                try {
                    val filterPresenter =
                            (context as? FilterActivity)?.filterPresenter
                    if(data!=null && data.hasExtra("buildingsIds")) {
                        val ids =
                                data.getStringArrayListExtra("buildingsIds") ?: return false

                        ids.let {
                            addData(filterPresenter?.getBuildingsListFromRealmByIds(it.distinct()))
                        }
                    }
                    else if(data!=null && data.hasExtra("building")) {
                        val building = (data.getSerializableExtra("building")) as? Building
                        building?.let {
                            addData(listOf(it))
                        }
                    }
                    else{
                        return false
                    }
                    // True tells the caller the result was consumed; a JsonParseException falls
                    // through to the final false.
                    return true
                } catch (e1: JsonParseException) {
                    e1.printStackTrace()
                }
        }
        return false
    }

    private fun drawBuildingsChips() {
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        // Clearing first lets this run after every change without duplicating chips.
        chipGroup?.removeAllViews()
        tempBuildings?.forEach{ building ->
            val chip = Chip(getContext())
            chip.text = building.name
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = false

            // Closing one chip removes just that view instead of redrawing the group.
            chip.setOnCloseIconClickListener {
                findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                tempBuildings?.remove(building)
                updateValueView()
            }
            findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    private fun addData(buildings:List<Building>?) {
        buildings?.let {
            tempBuildings?.addAll(it)

            // New buildings are appended, then null ids dropped and duplicates removed keeping the
            // first seen, so existing entries win; e.g. existing [1] plus new [1, null, 3] gives
            // [1, 3].
            tempBuildings = tempBuildings?.filter { it.id!=null }?.distinctBy { it.id }?.toMutableList()

            updateValueView()
            drawBuildingsChips()
        }
    }

    internal fun updateValueView() {
        // An empty selection removes the key rather than storing an empty array.
        if (tempBuildings.isNullOrEmpty()){
            root?.remove(property.alias)
        }
        else {
            root?.add(
                    property.alias,
                    gson.toJsonTree(tempBuildings?.mapNotNull { it.id })
            )
        }
    }
}
