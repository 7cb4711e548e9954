/*
 * Callback interface with one no-argument method, onTimeDone, for implementers to handle.
 */
package com.branevia.iris.dynamicforms.mvp.model

interface SnackbarTimerListener {
    fun onTimeDone()
}
