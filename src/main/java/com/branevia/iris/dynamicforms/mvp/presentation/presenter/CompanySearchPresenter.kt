/*
 * Presents a searchable list of companies. Loading starts in the constructor, and itemsObservable
 * takes the list from the server when online or from the local database otherwise, then sorts it
 * by name. The save methods pass the chosen company, or several companies, to the database model.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody

import io.reactivex.Single
import io.realm.RealmList

import moxy.InjectViewState

@InjectViewState
class CompanySearchPresenter :
    SearchPresenter<Company, CompanySearchView>() {

    /**
     * Each lazy property creates its own Injector on first access.
     */
    val api: RestAPI by lazy { Injector().api }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }

    /**
     * load() runs while the constructor executes, so the lazy delegates above must be declared
     * before this block.
     */
    init {
        load()
    }

    override fun initData() {}

    override fun itemsObservable(): Single<List<Company>> {
        // Connectivity is checked once each time this method is called, not again when the
        // returned Single is subscribed.
        val companies: Single<List<Company>> =if (networkUtils.isOnline()) {
               api.getCompanies().asRetrofitBody()
            } else {
                databaseModel.callableCompanies()
            }

        // Stable sort by name, e.g. [Delta, Acme] becomes [Acme, Delta].
        return companies
            .map { list ->
                list.sortedBy {
                    it.name
                }
            }
    }

    fun saveSelectedCompany(company: Company) {
        databaseModel.updateCompany(company)
    }

    fun saveMultipleSelectedCompanies(companies: RealmList<Company>) {
        databaseModel.updateCompanies(companies)
    }
}
