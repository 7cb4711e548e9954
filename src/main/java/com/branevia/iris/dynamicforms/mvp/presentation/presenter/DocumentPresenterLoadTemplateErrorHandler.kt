package com.branevia.iris.dynamicforms.mvp.presentation.presenter

/**
 * Handles error by sending error message to [DocumentPresenter.viewState].
 */
internal class DocumentPresenterLoadTemplateErrorHandler(private val callback: DocumentPresenterLoadTemplateCallback) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.presenter.viewState.onLoadedFailed("Error")
    }
}
