/*
 * Turns dates into display strings, using date and time patterns held by the login model or a
 * relative span measured from now.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.text.format.DateUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Formatters{

    fun formatDate(date: Date?) : String?{

        if(date==null) return null

        // This local lazy lives only for one call, so a new Injector is built on each call that
        // gets past the null check.
        val loginModel by lazy {
            val injector = Injector()
            injector.loginModel
        }

        val dateFormat = SimpleDateFormat(loginModel.datePattern.get(), Locale.getDefault())

        return dateFormat.format(date)
    }

    fun formatTimeSpan(time: Date): String {
        val now = Date().time
        // Uses minute resolution: a time 90 seconds ago counts as one minute ago.
        return DateUtils.getRelativeTimeSpanString(time.time, now, DateUtils.MINUTE_IN_MILLIS).toString()
    }

    fun formatFullDate(dateTime: Date?): String? {
        if(dateTime==null) return null

        val loginModel by lazy {
            val injector = Injector()
            injector.loginModel
        }

        // Joins the date part and the time part with a single space; both use the default locale.
        return SimpleDateFormat(loginModel.datePattern.get(), Locale.getDefault()).format(dateTime) + " " +
                SimpleDateFormat(loginModel.timePattern.get(), Locale.getDefault()).format(dateTime)

    }
}
