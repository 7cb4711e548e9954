/*
 * Keeps an in-memory list of buildings loaded from the local database and fetches buildings from
 * the REST API. synchronizeBuildings pages through the API into the database, then calls
 * actualizeModelData to refresh the list on the main thread. The other fetch methods wrap the API
 * call in a Single, so no request is made until something subscribes. buildingsFilter and
 * buildingsOrder build the JSON strings these queries take.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.await
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

import java.util.Date

import kotlinx.coroutines.coroutineScope

import retrofit2.Response

class BuildingsModel(val api: RestAPI) {
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val loginModel: LoginModel by lazy { Injector().loginModel }

    /**
     * Replaced in full, on the main thread, each time actualizeModelData's database query
     * succeeds.
     */
    var buildings = mutableListOf<Building>()

    fun actualizeModelData() {
        databaseModel.callableBuildings().observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
            buildings.clear()
            buildings.addAll(it)
        })
    }

    /**
     * A null or empty list returns early and leaves the database untouched.
     */
    fun updateBuildings(buildings: List<Building>?) {
        if (buildings.isNullOrEmpty()) return
        databaseModel.updateBuildings(buildings)
    }

    fun getBuildingsByFilter(filter: String): Single<Response<List<Building>>> =
            Single.create<Unit> { it.onSuccess(Unit) }
                    .flatMap { api.getBuildingsByFilter(filter) }
                    .asRetrofitResponse()

    /**
     * Reads in pages of 300 at offsets 0, 300, 600… and stops at the first empty or missing body.
     * With a last sync date, only buildings whose updatedOn lies between that date and now are
     * requested; with none, the filter is null.
     */
    suspend fun synchronizeBuildings() = coroutineScope {
        var date: String? = null
        val lastSyncDate = databaseModel.lastBuildingsSyncDate()
        if (lastSyncDate != null) {
            date = FilterUtils.betweenFilter(lastSyncDate, Date(), "updatedOn")
        }
        var isDataLoadingReachEnd: Boolean
        var response: Response<RealmList<Building>>
        val maxRows = 300
        var offset: Long = 0
        do {
            response = api.getBuildings(
                            filter = date,
                            limit = maxRows.toLong(),
                            offset = offset
                    ).await()
            // A missing body is stored as an empty list and also ends the loop.
            databaseModel.updateBuildings(response.body() ?: RealmList())
            isDataLoadingReachEnd = response.body()?.isEmpty() ?: true
            offset += maxRows.toLong()
        } while (!isDataLoadingReachEnd)
        actualizeModelData()
    }

    /**
     * page counts from 0 with 50 rows per page, so page 2 asks for offset 100.
     */
    fun getBuildings(page: Int, filter: String, order: String): Single<List<Building>> {
        val maxResponseSize = 50
        return Single.create<Unit> { it.onSuccess(Unit) }
                .flatMap {
                    api.getBuildings(
                            order,
                            filter,
                            maxResponseSize,
                            maxResponseSize * page
                    )
                }.asRetrofitBody()
    }

    fun getBuildingByBuildingId(buildingId: String): Single<Building> =
            Single.create<Unit> { it.onSuccess(Unit) }
                    .flatMap { api.getBuildingById(buildingId) }.asRetrofitBody()

    /**
     * A non-empty type list becomes a "type" filter, which is passed as the extra argument of the
     * "parentId" filter. A null parentId is sent as JSON null rather than being left out.
     */
    fun buildingsFilter(buildingTypes: List<String>?,
                        parentId: String?): String {

        var filter: JsonArray = JsonArray()
        if (!buildingTypes.isNullOrEmpty()) {
            filter = FilterUtils.genericFilter(buildingTypes, "type")
        }

        val filterString = FilterUtils.genericFilter(listOf(parentId ?: JsonNull.INSTANCE), "parentId", null, filter).toString()

        return filterString
    }

    /**
     * Yields [{"name":"order","value":"desc"},{"name":"name","value":"asc"}], so results sort by
     * order descending and ties sort by name ascending.
     */
    fun buildingsOrder(): String {
        val order = JsonArray()
        val orderObject0 = JsonObject()
        orderObject0.addProperty("name", "order")
        orderObject0.addProperty("value", "desc")
        order.add(orderObject0)

        val orderObject1 = JsonObject()
        orderObject1.addProperty("name", "name")
        orderObject1.addProperty("value", "asc")
        order.add(orderObject1)

        return order.toString()
    }
}
