/*
 * Ignores the throwable and logs only a fixed debug message about pinned filters.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log

internal object PinnedFiltersErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.d("NO PINNED", "NONE")
    }
}
