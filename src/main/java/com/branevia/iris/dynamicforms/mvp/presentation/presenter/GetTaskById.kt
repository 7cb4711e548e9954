/*
 * Fetches one task by id through the document model and hands the response body to the listener.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

fun DocumentPresenter.getTaskById(id: Long, result: ResultListener<Task>) {
    // Only success reaches the listener; request errors are ignored.
    documentModel.getTaskByID(id)
        .defaultSubscribe({
            // The body is passed on unchecked, with no status test here.
            result.onSuccess(it.body())
        }, {
        })
}
