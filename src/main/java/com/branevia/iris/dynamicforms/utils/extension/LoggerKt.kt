@file:JvmName("LoggerKt")

package com.branevia.iris.dynamicforms.utils.extension

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.tryToInt (def: Int): Int {
    // Returns def for blank, non-numeric or out-of-range text.
    return try { this.toInt() } catch (error: NumberFormatException) { def }
}

fun String.toOrdinalNumber (def: Long): Long {

    var date: Date? = null
    var number: Long? = null

    try {
        // Date text is tried first, giving epoch milliseconds. Only if that fails is plain Long
        // parsing tried, then def.
        date = SimpleDateFormat("EEE MMM d HH:mm:ss Z yyyy", Locale.ENGLISH).parse(this)
    } catch (error: Exception) {
        try {
            number = this.toLong()
        } catch (error: Exception) {}
    }

    return when {
        date != null -> date.time
        number != null -> number
        else -> def
    }
}

/**
 * Writes the message to the debug log under the app's tag; a missing message logs as "null".
 */
fun logger(message: String?) {
    Log.d("IRIS", message.toString())
}
