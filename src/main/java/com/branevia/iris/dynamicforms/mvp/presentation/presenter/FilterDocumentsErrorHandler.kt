/*
 * Reports a failed document-list load to the view, using the presenter's unknownError text when
 * the throwable has no message.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal class FilterDocumentsErrorHandler(

    private val parent: FilterDocumentsTemplateHandler

) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        parent.presenter.viewState.onLoadedFailed(it.message ?: parent.presenter.unknownError)
    }
}
