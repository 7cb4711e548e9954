/*
 * Error callback that prints the stack trace and then forwards the throwable's localized message
 * to the ResultListener's onError. That message may be null.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

internal class LinksErrorHandler(

        private val listener: ResultListener<DocumentForm>

) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        t.printStackTrace()

        listener.onError(t.localizedMessage)

    }

}
