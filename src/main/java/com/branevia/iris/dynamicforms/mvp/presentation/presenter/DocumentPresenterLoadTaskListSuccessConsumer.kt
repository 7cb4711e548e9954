/*
 * Passes a loaded list of task item wrappers unchanged to a ResultListener's onSuccess.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer

/**
 * Handles success by sending task items to [result].
 */
internal class DocumentPresenterLoadTaskListSuccessConsumer<T>(private val result: ResultListener<List<TaskItemWrapper>>) : Consumer<List<TaskItemWrapper>> {
    override fun accept(list: List<TaskItemWrapper>) {
        // An empty list is still reported as success.
        result.onSuccess(list)
    }
}
