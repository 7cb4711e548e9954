/*
 * Lets the user pick one or several Company records on the shared SearchActivity screen and hands
 * the pick back to the caller. The subclass supplies the hint, the item layout and the Company
 * class, and Moxy injects the presenter built by providePresenter. On a choice the presenter saves
 * it, then a result intent is set and the activity finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemCompanyBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CompanySearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CompanySearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CompanySearchActivity : SearchActivity<Company, ItemCompanyBinding>(), CompanySearchView {

    @InjectPresenter
    override lateinit var presenter: CompanySearchPresenter

    /**
     * Lazy, so the string resource is read on first access, once the activity has a context, and
     * not at construction.
     */
    override val hint: String by lazy {
        Injector()
        getString(R.string.search_company)
    }
    override val itemLayout = R.layout.item_company
    override val clazz = Company::class.java

    @ProvidePresenter
    fun providePresenter() = CompanySearchPresenter()

    override fun onSingleRealmResultSelected(result: Company) {
        presenter.saveSelectedCompany(result)
        // The result must be set before finish for the caller to receive it; a
        // NotSerializableException while adding extras is only printed.
        setResult(Activity.RESULT_OK, Intent().apply {
            try {
                putExtra("companyId", result.id)
                putExtra("alias", currentAlias)
            } catch (e: NotSerializableException) {
                e.printStackTrace()
            }
        })

        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<Company>) {
        presenter.saveMultipleSelectedCompanies(result)
        val companiesList = arrayListOf<String>()
        // Preselected ids come first and chosen ids are appended without dropping duplicates:
        // preselected 3 plus chosen 3 and 5 gives 3, 3, 5.
        preselectedIds?.let { companiesList.addAll(it) }
        companiesList.addAll(result.map { it.id.toString() })

        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra("companiesIds", companiesList)
            putExtra("alias", currentAlias)
        })

        finish()
    }

    companion object {

        /**
         * Passes only the multiSelect flag, with no alias or preselected ids.
         */
        fun getStartIntent(context: Context, multiSelect: Boolean = false) =
                Intent(context, CompanySearchActivity::class.java).apply {
                    putExtra("multiSelect", multiSelect)
                }

        fun getIntent(context: Context, multiSelect: Boolean = false, alias: String, preselectedIds: ArrayList<String>?) =
                Intent(context, CompanySearchActivity::class.java).apply {
                    putExtra("multiSelect", multiSelect)
                    putExtra("alias", alias)
                    putStringArrayListExtra("preselectedIds", preselectedIds)
                }
    }
}
