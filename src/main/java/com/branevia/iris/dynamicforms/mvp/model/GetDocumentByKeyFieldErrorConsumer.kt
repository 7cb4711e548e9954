/*
 * Logs a failure's message at debug level under the tag "error"; a null message is written as the
 * text null.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.util.Log
import io.reactivex.functions.Consumer

internal val getDocumentByKeyFieldErrorConsumer = Consumer<Throwable> { error ->
    Log.d("error", "${error.message}")
}
