/*
 * Shows the countries chosen for one filter property as closable chips in a ChipGroup, and keeps
 * `root[property.alias]` in step as a JSON array of country ids. `tempCountries` is the state
 * shared by every path: `onCreate` fills it from ids already in `root` through the hosting
 * `FilterActivity`, `handleActivityResult` replaces it with the picker's answer, and a chip's
 * close icon removes from it. Every change to it is followed by `updateValueView`, which rewrites
 * the JSON, and/or `drawCountriesChips`, which rebuilds the chips.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.CountrySearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class CountryFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) : BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {
    /**
     * Current selection; the source for both the chips and the ids written to `root`.
     */
    var tempCountries: MutableList<CountryWrapper>? = mutableListOf()

    init {
        Log.v("CountryFilterView", "alias = ${property.name}")
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {
            // The picker gets the current selection as strings, using `countryId` when present and
            // `id` otherwise, so it can open with those countries already marked.
            val intent = CountrySearchActivity.getIntent(context, true, property.alias
                    ?: "", ArrayList(tempCountries?.map { c -> c.countryId?.toString() ?: c.id.toString() } ?: emptyList()))
            (context as AppCompatActivity).startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY)
        }

        // With no stored array for this alias there is nothing to preload, so only the click
        // handler is set up.
        root?.get(property.alias)?.asJsonArray ?: return
        (context as AppCompatActivity).let { appCompatActivity ->
            run {
                if (appCompatActivity is FilterActivity) {
                    // Each stored element is read as a Long id to look up the matching country
                    // records.
                    val tempCountriesId = root?.get(property.alias)?.asJsonArray?.map {
                        it.asLong
                    }
                    appCompatActivity.getCountriesByFilter(tempCountriesId, object : ResultListener<List<CountryWrapper>> {
                        override fun onSuccess(result: List<CountryWrapper>) {
                            // A fresh list replaces the old one, so the loaded countries are not
                            // added on top of an earlier selection.
                            tempCountries = mutableListOf<CountryWrapper>()
                            tempCountries?.addAll(result)
                            drawCountriesChips()
                        }

                        override fun onError(error: String) {

                        }

                    })
                }
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == REQUEST_CODE_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            var countriesList: List<CountryWrapper>? = null
            // The alias extra must match this property, so that with several country filters on
            // one screen only the view that launched the picker takes the result; the others
            // return false.
            if (data?.getSerializableExtra("alias") == property.alias) {
                try {
                    val filterPresenter = (context as? FilterActivity)?.filterPresenter
                    if (data?.hasExtra("countriesIds") == true) {
                        // Multi-select answers come as string ids; they are parsed to Long and
                        // deduplicated before lookup.
                        val countryIds = data.getStringArrayListExtra("countriesIds")?.map { it.toLong() }?.distinct()
                                ?: return false
                        countriesList = filterPresenter?.getCountriesListFromRealmByIds(countryIds)
                    } else if (data?.hasExtra("countryId") == true) {
                        val countryId = data.getLongExtra("countryId", 0L)
                        // 0 is the default from `getLongExtra`, so it is read as "no country
                        // chosen" and the result is not consumed.
                        if (countryId == 0L) return false
                        countriesList = filterPresenter?.getCountriesListFromRealmByIds(listOf(countryId))
                    } else {
                        return false
                    }

                    // A null lookup result leaves the selection as it was, yet the method still
                    // returns true and consumes the result.
                    if (countriesList != null) {
                        tempCountries?.clear()
                        tempCountries?.addAll(countriesList)
                        // Keeps the first entry for each `countryId`; for example, ids [3, 3, 8]
                        // end up as two chips.
                        tempCountries = tempCountries?.distinctBy { it.countryId }?.toMutableList()
                        updateValueView()
                        drawCountriesChips()
                    }
                    return true

                } catch (ex: JsonParseException) {
                    ex.printStackTrace()

                }
            }
        }

        return false
    }

    /**
     * Rebuilds every chip from `tempCountries`. Each chip shows the name, a close icon, and a
     * round flag icon when the country has a flag.
     */
    private fun drawCountriesChips() {
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        chipGroup?.removeAllViews()

        tempCountries?.forEach { country ->
            val chip = Chip(context)
            chip.text = country.name
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = true

            val flag = country.flag
            if (flag != null && flag.trim().isNotEmpty()) {
                // Strips a data-URI header such as `data:image/png;base64,` so only the Base64
                // payload is decoded; a bare Base64 string passes through unchanged.
                var strData = flag.replace("data:image\\W(\\w+)\\Wbase(\\d+)\\W".toRegex(RegexOption.IGNORE_CASE), "")
                val byteData = Base64.decode(strData, Base64.DEFAULT)

                // Glide decodes the bytes and circle-crops them. On failure the chip gets the
                // error drawable instead.
                Glide.with(findViewById<ChipGroup>(R.id.chipGroup))
                        .load(byteData)
                        .apply(RequestOptions().circleCrop().error(R.drawable.ic_assignee).circleCrop())
                        .into(object : SimpleTarget<Drawable?>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                chip.chipIcon = resource
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                chip.chipIcon = errorDrawable
                            }
                        })
            }

            // Closing a chip removes both the view and its country, then rewrites the JSON so the
            // filter matches what is shown.
            chip.setOnCloseIconClickListener {
                findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                tempCountries?.remove(country)
                updateValueView()
            }

            findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    /**
     * An empty selection deletes the key, so the filter drops out of `root`. Otherwise it writes
     * ids preferring `countryId` over `id`; for example, [{countryId=5}, {countryId=null, id=7}]
     * gives [5, 7].
     */
    fun updateValueView() {
        if (tempCountries.isNullOrEmpty()) {
            root?.remove(property.alias)
        } else {
            val countryIds = tempCountries?.map { it.countryId ?: it.id }
            root?.add(property.alias, gson.toJsonTree(countryIds))
        }
    }

    companion object {
        /**
         * Matched in `handleActivityResult` to pick out results from the country picker launched
         * here.
         */
        private const val REQUEST_CODE_SELECT_COUNTRY = 187
    }
}
