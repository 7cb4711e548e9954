/*
 * Keeps a chip list of selected companies in step with a JSON array of companyId values stored
 * under the property alias in the shared root object. On creation, ids already in root are read as
 * longs and resolved through the hosting FilterActivity, then drawn as chips. Tapping the
 * container opens CompanySearchActivity with the current selection. handleActivityResult reads
 * back either several ids or one companyId, looks them up through the activity's filterPresenter,
 * and addData replaces the selection, rewrites root and redraws. Closing a chip removes that
 * company and rewrites root.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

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
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.CompanySearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class CompanyFilterView(
        context: Context,
        formInfo: FormInfo,
        property: JsonProperty,
        root: JsonObject?
) : BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {

    /**
     * Current selection; root's array and the chips are updated after every change to it.
     */
    var tempCompanies:MutableList<Company>? = mutableListOf()


    init {
        Log.v("CompanyFilterView", "alias = " + property.name)

    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        val ll_filterContainer = findViewById<FrameLayout>(com.branevia.iris.dynamicforms.R.id.filterContainer)
        ll_filterContainer.setOnClickListener {
            val intent =
                CompanySearchActivity.getIntent(context, true, property.alias?:"", tempCompanies?.mapTo(ArrayList()) { it.companyId?.toString() ?: it.id.toString() }?: arrayListOf())
            val activity:AppCompatActivity = context as AppCompatActivity
            activity.startActivityForResult(intent, Constants.COMPANY_REQUEST)
        }
        val companyAliases = root?.get(property.alias)?.asJsonArray
        if(companyAliases != null) {
            val activity = context as AppCompatActivity
            if(activity is FilterActivity) {
                // Each stored element is read as a Long, matching what updateValueView writes.
                activity.getCompaniesByFilter(root?.get(property.alias)?.asJsonArray?.map { it.asLong }, object : ResultListener<List<Company>>{
                    override fun onSuccess(value: List<Company>) {
                        // The fetched list replaces the selection without rewriting root, which
                        // already holds these ids.
                        tempCompanies = mutableListOf()
                        tempCompanies?.addAll(value)
                        drawCompaniesChips()
                    }

                    override fun onError(error: String) {
                    }
                })
            }
        }
    }


    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == Constants.COMPANY_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only a result whose alias matches this property is taken, so a result for another
            // view using the same request code is left alone.
            if (data?.getSerializableExtra("alias") == property.alias)
                try {
                    val filterPresenter =
                            (context as? FilterActivity)?.filterPresenter

                    if(data!=null && data.hasExtra("companiesIds")) {
                        val ids =
                                data.getStringArrayListExtra("companiesIds") ?: return false

                        ids.let {
                            // The returned ids are strings; they are parsed to Long and
                            // deduplicated before lookup, so "5", "5", "9" becomes [5, 9].
                            addData( filterPresenter?.getCompaniesListFromRealmByIds(it.map { id -> id.toLong() }.distinct()))
                        }
                    }
                    else if(data!=null && data.hasExtra("companyId")) {
                        // 0 is both the default for a missing extra and an actual zero; either way
                        // it counts as no company and the result is not handled.
                        val companyId = data.getLongExtra("companyId", 0)
                        if(companyId != 0L)
                            addData(filterPresenter?.getCompaniesListFromRealmByIds(listOf(companyId)))
                        else
                            return false
                    }
                    else{
                        return false
                    }
                    // True marks the result as consumed; a JsonParseException falls through to the
                    // final false.
                    return true
                } catch (e1: JsonParseException) {
                    e1.printStackTrace()
                }
        }
        return false
    }

    private fun drawCompaniesChips() {
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        // Clearing first keeps redraws from duplicating chips.
        chipGroup?.removeAllViews()
        tempCompanies?.forEach{ company ->
            val chip = Chip(getContext())
            chip.text = company.name
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = false

            chip.setOnCloseIconClickListener {
                findViewById<ChipGroup>(R.id.chipGroup)?.removeView(chip)
                tempCompanies?.remove(company)
                updateValueView()
            }
            findViewById<ChipGroup>(R.id.chipGroup)?.addView(chip)
        }
    }

    private fun addData(companies:List<Company>?) {
        companies?.let{
            // The returned companies replace the whole selection rather than being added to it.
            // Duplicates by companyId are then dropped, keeping the first.
            tempCompanies?.clear()
            tempCompanies?.addAll(it)
            tempCompanies = tempCompanies?.distinctBy { it.companyId }?.toMutableList()

            updateValueView()
            drawCompaniesChips()
        }
    }

    internal fun updateValueView() {
        // An empty selection removes the key instead of storing an empty array.
        if (tempCompanies.isNullOrEmpty()){
            root?.remove(property.alias)
        }
        else {
            root?.add(
                    property.alias,
                    gson.toJsonTree(tempCompanies?.map { it.companyId })
            )
        }
    }
}
