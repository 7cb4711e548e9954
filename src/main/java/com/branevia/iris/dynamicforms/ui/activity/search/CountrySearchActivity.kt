/*
 * Offers CountryWrapper records on the shared SearchActivity screen and reports the selected
 * country or countries back to the caller. Besides the hint, layout and class it declares, it
 * relies on the base class for currentAlias and preselectedIds. Both selection callbacks follow
 * one order: the presenter saves the choice, an OK result intent is set, and finish closes the
 * screen.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemCountryBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CountrySearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CountrySearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CountrySearchActivity : SearchActivity<CountryWrapper, ItemCountryBinding>(), CountrySearchView {

    @InjectPresenter
    override lateinit var presenter: CountrySearchPresenter

    /**
     * Computed lazily on first read, so getString runs only after the activity is attached to a
     * context.
     */
    override val hint: String by lazy {
        Injector()
        getString(R.string.search_country)
    }
    override val itemLayout = R.layout.item_country
    override val clazz = CountryWrapper::class.java

    override fun onSingleRealmResultSelected(result: CountryWrapper) {
        presenter.saveSelectedCountry(result)
        // Sets countryId and alias; a NotSerializableException thrown while adding them is printed
        // and the intent is still returned.
        setResult(Activity.RESULT_OK, Intent().apply {
            try {
                putExtra("countryId", result.id)
                putExtra("alias", currentAlias)
            } catch (e: NotSerializableException) {
                e.printStackTrace()
            }
        })
        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<CountryWrapper>) {
        presenter.saveMultipleSelectedCountries(result)
        val countriesList = arrayListOf<String>()
        preselectedIds?.let { countriesList.addAll(it) }
        // Chosen ids are appended after any preselected ids, as strings; an id chosen again
        // appears twice, e.g. preselected 4 and chosen 4 give 4, 4.
        countriesList.addAll(result.map { it.id.toString() })

        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra("countriesIds", countriesList)
            putExtra("alias", currentAlias)
        })

        finish()
    }

    @ProvidePresenter
    fun providePresenter() = CountrySearchPresenter()

    companion object {

        fun getStartIntent(context: Context, multiSelect: Boolean = false) =
                Intent(context, CountrySearchActivity::class.java).apply {
                    putExtra("multiSelect", multiSelect)
                }

        fun getIntent(context: Context, multiSelect: Boolean = false, alias: String, preselectedIds: ArrayList<String>?) = Intent(context, CountrySearchActivity::class.java).apply {
            putExtra("multiSelect", multiSelect)
            putExtra("alias", alias)
            putStringArrayListExtra("preselectedIds", preselectedIds)
        }
    }
}
