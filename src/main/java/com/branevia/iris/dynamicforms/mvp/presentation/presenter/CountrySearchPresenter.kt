/*
 * Loads the countries for a search screen and keeps the user's picks in the local database. The
 * list comes from the local database when there is no network, or from the REST API otherwise. The
 * entry whose name matches the global-country string is then moved to the front. Dependencies come
 * from lazy delegates, each resolved on first access. Saving goes straight to DatabaseModel.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.Single
import io.realm.RealmList
import moxy.InjectViewState

@InjectViewState
class CountrySearchPresenter : SearchPresenter<CountryWrapper, CountrySearchView>() {

    val api: RestAPI by lazy { Injector().api }
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    val globalStr: String

    /**
     * load() is called here, before globalStr is assigned.
     */
    init {
        load()
        globalStr = res.getString(R.string.global_country)
    }

    fun saveSelectedCountry(country: CountryWrapper){
        databaseModel.updateCountry(country)
    }

    fun saveMultipleSelectedCountries(countries: RealmList<CountryWrapper>) {
        databaseModel.updateCountries(countries)
    }

    /**
     * Example: the names [France, Global, Chile] become [Global, France, Chile]. Without a global
     * entry, the other items keep their order.
     */
    override fun itemsObservable(): Single<List<CountryWrapper>> {
        val countriesSingle =
                if (!networkUtils.isOnline()) {
                    databaseModel.callableCountries()
                } else asRetrofitBody(api.getCountries())

        // The global entry, if present, is moved to the front of the list
        return countriesSingle.map {
            // findLast keeps only the last matching entry, while filter drops every match, so
            // duplicate global entries collapse into one.
            val globalCountry: CountryWrapper? = it.findLast{ item -> item.name == globalStr}
            val countries: List<CountryWrapper> = it.filter{item -> item.name != globalStr}
            if(globalCountry != null) {
                listOf(globalCountry) + countries
            }else countries
        }
    }

    override fun initData() {}
}
