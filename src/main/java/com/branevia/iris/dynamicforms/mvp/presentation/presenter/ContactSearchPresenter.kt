/*
 * Presents a searchable list of contacts in the same way as the company search. Loading begins in
 * the constructor, the list comes from the server when online and from the local database
 * otherwise, and the results are sorted by full name. Selected contacts go to the database model
 * either one at a time or as a RealmList.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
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
class ContactSearchPresenter : SearchPresenter<Contacts, ContactSearchView>() {

    val api: RestAPI by lazy {
        Injector().api
    }

    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    val networkUtils: NetworkUtils by lazy { Injector().networkUtils }

    /**
     * load() runs during construction; the lazy delegates are declared above this block so they
     * already exist when it runs.
     */
    init {
        load()
    }

    override fun initData() {}

    override fun itemsObservable(): Single<List<Contacts>> {
        // isOnline is read each time itemsObservable is called, and that one reading decides
        // between the server and the database.
        val contacts = if (networkUtils.isOnline()) {
                 api.getContacts().asRetrofitBody().doOnSuccess {
                     it.size
                 }
             } else {
                 databaseModel.callableContacts()
             }
        // Sorts by fullName; contacts with equal names keep the order they had in the source.
        return contacts.map {
            it.sortedBy {it.fullName }
        }
    }

    fun saveSelectedContact(contact: Contacts){
        databaseModel.updateContact(contact)
    }

    fun saveMultipleSelectedContacts(contacts: RealmList<Contacts>){
        databaseModel.updateContacts(contacts)
    }

}
