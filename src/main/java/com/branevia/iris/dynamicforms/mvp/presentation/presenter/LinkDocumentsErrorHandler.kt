/*
 * Sets the caller's shared Ref flag to true and logs the error, so the owner of that Ref can see
 * that a link request failed.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log
import kotlin.jvm.internal.Ref

internal class LinkDocumentsErrorHandler(private val hasFailed: Ref.BooleanRef) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        hasFailed.element = true
        Log.d("DOCUMENT_LIST_PRESENTER", it.message.toString())
        it.printStackTrace()
    }
}
