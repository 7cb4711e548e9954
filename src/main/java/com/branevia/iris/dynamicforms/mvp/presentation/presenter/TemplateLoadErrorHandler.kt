/*
 * Shows a failed link-config request on the view, using the presenter's unknownError text when the
 * throwable has no message.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal class TemplateLoadErrorHandler(

    private val parent: TemplateResponseHandler

) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        parent.presenter.viewState.onLoadedFailed(it.message ?: parent.presenter.unknownError)
    }
}
