/*
 * Fetches projects through the REST API, asking the server for a fixed list of fields sent as a
 * JSON array string. Only syncronize keeps its result, in projects; the filter and by-id lookups
 * return wrapped responses and store nothing.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import io.reactivex.Single
import retrofit2.Response

class ProjectsModel (val api: RestAPI) {

	val databaseModel: DatabaseModel by lazy {
		RealmInjector().databaseModel
	}

	/**
	 * Set only when syncronize succeeds, so reading it before that throws.
	 */
	lateinit var projects: List<ProjectWrapper>

	fun syncronize(): Single<List<ProjectWrapper>> {
		return api.getProjectsList(getOnlyFieldsFilter()).asRetrofitBody()
				.doOnSuccess( { projects -> this.projects = projects })
	}

	fun getOnlyFieldsFilter(): String {
		val jsonArray = JsonArray()
		jsonArray.add("id")
		jsonArray.add("name")
		jsonArray.add("timeZone")
		jsonArray.add("devices")
		jsonArray.add("projects")
		jsonArray.add("settings")
		jsonArray.add("color")
		jsonArray.add("code")
		jsonArray.add("workflow")
		jsonArray.add("isArchived")
		jsonArray.add("isActive")
		jsonArray.add("settings")
		return jsonArray.toString()
	}

	fun getProjectsByFilter(filter: String): Single<Response<List<ProjectWrapper>>> {
		// Starting from an empty Single moves the API call into flatMap, so the request is made
		// only on subscription.
		return Single.create<Unit> { it.onSuccess(Unit) }
				.flatMap { api.getFilteredProjectsList(getOnlyFieldsFilter(), filter) }
				.asRetrofitResponse()
	}

	/**
	 * A null id throws inside flatMap, so RxJava delivers it as this Single's error rather than at
	 * call time.
	 */
	fun getProjectById(id: Long?): Single<Response<ProjectWrapper>> {
		return Single.create<Unit> { it.onSuccess(Unit) }
				.flatMap { api.getProjectsById(id!!) }
				.asRetrofitResponse()
	}
}
