/*
 * Looks up a project and passes the response body to the listener; the error handler is empty, so
 * on failure the listener gets no callback.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

fun DocumentPresenter.getProjectById(id: Long, result: ResultListener<ProjectWrapper>) {
    projectsModel.getProjectById(id)
        .defaultSubscribe({
            result.onSuccess(it.body())
        }, {
        })
}
