/*
 * Keeps an in-memory contact list that mirrors the local database, and updates that database from
 * a paged REST API. synchronizeСontacts writes changed contacts into the database page by page,
 * then calls actualizeModelData, which delivers the stored contacts on the main thread and
 * replaces the list. getContactsById reads that list, while filtered searches go straight to the
 * API.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.await
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

import java.util.Date

import kotlinx.coroutines.coroutineScope

import retrofit2.Response

class ContactsModel(val api: RestAPI) {

    var contacts: List<Contacts> = mutableListOf()

    private val databaseModel by lazy { RealmInjector().databaseModel }

    fun actualizeModelData() {
        databaseModel.callableContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                    contacts = it
                })
    }

    suspend fun synchronizeСontacts() = coroutineScope {
        var data: RealmList<Contacts>
        var offset = 0L
        val max = 300L
        val from = databaseModel.lastContactsSyncDate()
        val to = Date()
        // Null when no last sync date is recorded.
        val dateFilter = from?.let { FilterUtils.betweenFilter(from, to, "updatedOn") }

        // Fetch pages until the server returns an empty one
        do {
            // A null body counts as an empty page, which ends the loop; offsets run 0, 300, 600
            // and so on.
            data = api.getContacts(dateFilter, max, offset).await().body() ?: RealmList()
            databaseModel.updateContacts(data)
            offset += max
        } while (data.isNotEmpty())

        actualizeModelData()
    }

    /**
     * Returns null until actualizeModelData has delivered the list.
     */
    fun getContactsById(id: Long?): Contacts? {
        return contacts.firstOrNull { it.id == id }
    }

    fun getFilteredContacts(filter: String): Single<Response<List<Contacts>>> {
        // The flatMap defers the API call until subscription.
        val single = Single
                .create<Unit> { emitter -> emitter.onSuccess(Unit) }
                .flatMap { api.getFilteredContacts(filter) }

        return single.asRetrofitResponse()
    }
}
