/*
 * Fotoapparat error callback that only writes each camera failure to the debug log.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.util.Log
import io.fotoapparat.exception.camera.CameraException

internal object CameraErrorLogger : (CameraException) -> Unit {
    override fun invoke(exception: CameraException) {
        Log.d("fotoapparat", "Camera error: ", exception)
    }
}
