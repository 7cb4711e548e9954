// Stand-in for Fotoapparat (io.fotoapparat), not served by the registry: where camera events are
// logged.
package io.fotoapparat.log

import android.util.Log

interface Logger {
    fun log(message: String)
}

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
