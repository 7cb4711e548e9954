package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log

import kotlin.jvm.internal.Ref

/**
 * Marks [hasFailed], logs the failure message and prints the stack trace.
 */
internal class DocumentPresenterLinkDocumentsFailureHandler(private val hasFailed: Ref.BooleanRef) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The flag is set through the shared ref, so whoever created this handler can see the
        // failure afterwards.
        hasFailed.element = true
        Log.d("DOCUMENT_PRESENTER", "LINK_FAILED: ${it.message}")
        it.printStackTrace()
    }
}
