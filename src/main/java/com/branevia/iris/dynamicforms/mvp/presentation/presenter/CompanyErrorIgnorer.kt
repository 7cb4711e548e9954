package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal object CompanyErrorIgnorer : (Throwable) -> Unit {
    /**
     * A shared singleton; the listener is never told that loading failed.
     */
    override fun invoke(it: Throwable) {
        // Errors while loading the company are ignored.
    }
}
