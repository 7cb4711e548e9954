/*
 * Converts dates between Date values, server JSON strings and display text, keeping one
 * SimpleDateFormat per pattern in fields of this single object, so every caller shares them.
 * Reading server strings tries the numeric-offset pattern before the literal-'Z' UTC pattern, and
 * writing picks one of the two. The start and end of day methods rewrite the time after 'T', parse
 * it in a project zone or UTC, and write it back through writeServerCorrectedFormat. Display
 * patterns set no zone, so they use the JVM default zone.
 */
package com.branevia.iris.dynamicforms.utils.formatter

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeFormatter {

    /**
     * Built on first access; only formatDateForForm reads it here.
     */
    val res: ResourcesHelper by lazy {
        Injector().resourcesHelper
    }

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val dateTimeFormat: SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    private val fullTimeFormat: SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
    /**
     * The Z letter reads and writes a numeric offset, and with UTC set, written strings end in
     * "+0000".
     */
    private val defaultServerFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    /**
     * Here 'Z' is literal text, not an offset, so a parsed time is taken in this formatter's zone,
     * UTC.
     */
    private val defaultServerFormatCorrected: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    private val dayMonthYearFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    /**
     * The 00 is copied as literal text, so 14:37 prints as 14:00.
     */
    private val withoutMinutesFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy HH:00", Locale.getDefault())
    private val withoutSecondsFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
    private val fullDateTimeFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    private val onlyMonthYearFormat: SimpleDateFormat =
        SimpleDateFormat("MM-yyyy", Locale.getDefault())
    private val mobileDocumentsListConfigDateTimeFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mobileDocumentsListConfigDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * A given zone gets a new formatter, so the shared UTC formatter keeps its zone; without a
     * zone the shared one is returned.
     */
    private fun getDefaultCorrectedFormatByTimeZone(
        projectTimeZone: TimeZone? = null
    ) : SimpleDateFormat {

        return if (projectTimeZone != null) {
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            ).apply {
                timeZone = projectTimeZone
            }
        } else {
            defaultServerFormatCorrected
        }
    }

    /**
     * replaceAfter swaps everything after the first 'T' for midnight, and a string with no 'T' is
     * left whole. Midnight is read in the project zone and written as UTC, so in UTC+3 it comes
     * out as 21:00:00.000Z on the day before. Non-primitive or unparseable input gives null.
     */
    @JvmStatic
    fun formatStartOfDay(value: JsonElement, projectTimeZone: TimeZone? = null): JsonElement? {
        return if (value.isJsonPrimitive) {
            try {
                val format = getDefaultCorrectedFormatByTimeZone(projectTimeZone)
                writeServerCorrectedFormat(
                    date = format.parse(
                        value.asString.replaceAfter(
                        'T',
                        "00:00:00.000Z"
                    ))
                )
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Works as formatStartOfDay does, but with 23:59:59.999; in UTC+3 the result is 20:59:59.999Z
     * on the same day.
     */
    @JvmStatic
    fun formatEndOfDay(value: JsonElement, projectTimeZone: TimeZone? = null) : JsonElement? {
        return if (value.isJsonPrimitive) {
            try {
                val format = getDefaultCorrectedFormatByTimeZone(projectTimeZone)
                writeServerCorrectedFormat(
                    date = format.parse(
                        value.asString.replaceAfter(
                            'T',
                            "23:59:59.999Z"
                        ))
                )
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun formatDate(date: Date): String {
        return dateFormat.format(date)
    }

    @JvmStatic
    fun formatDateTime(date: Date?): String? {
        return date?.let { dateTimeFormat.format(it) }
    }

    /**
     * fullTimeFormat sets no zone, so the text is in the JVM default zone.
     */
    @JvmStatic
    fun formatUTCFullTime(date: Date?): String? {
        return date?.let { fullTimeFormat.format(it) }
    }

    /**
     * The formatted time fills the placeholder of a string resource, and reading res here builds
     * it on first use.
     */
    @JvmStatic
    fun formatDateForForm(date: Date): String {
        val str = formatUTCFullTime(date)
        return if (str != null) String.format(res.getString(R.string.updated_doc_item_txt), str) else ""
    }

    /**
     * Strings the offset pattern rejects are retried with the literal-'Z' pattern. The result is
     * null if both fail or the element is not a primitive.
     */
    @JvmStatic
    fun parseServerFormat(value: JsonElement): Date? {
        return if (value.isJsonPrimitive) {
            try {
                defaultServerFormat.parse(value.asString)
            } catch (e: ParseException) {
                try {
                    defaultServerFormatCorrected.parse(value.asString)
                } catch (e: ParseException) {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Tries the offset server pattern, then dd.MM.yyyy, then the literal-'Z' pattern. The first
     * that parses wins, and null is returned if none does.
     */
    @JvmStatic
    fun convertStringToDate(dateString: String?): Date? {
        if (dateString == null) return null
        return try {
            defaultServerFormat.parse(dateString)
        } catch (ignored: ParseException) {
            try {
                dateFormat.parse(dateString)
            } catch (parseException: ParseException) {
                try {
                    defaultServerFormatCorrected.parse(dateString)
                } catch (f: ParseException) {
                    null
                }
            }
        }
    }

    /**
     * A null date becomes JsonNull rather than a string.
     */
    @JvmStatic
    fun writeServerFormat(date: Date?): JsonElement {
        return if (date == null) JsonNull.INSTANCE else JsonPrimitive(defaultServerFormat.format(date))
    }

    /**
     * Writes UTC time with a literal Z suffix; this is the form the start and end of day methods
     * return.
     */
    @JvmStatic
    fun writeServerCorrectedFormat(date: Date?): JsonElement {
        return if (date == null) JsonNull.INSTANCE else JsonPrimitive(defaultServerFormatCorrected.format(date))
    }

    /**
     * Maps an id to a pattern. A null or unknown id gives an empty string, not an error.
     */
    @JvmStatic
    fun formatRelativeDateTime(timeFormatId: String?, dateTime: Date): String {
        return if (timeFormatId != null) {
            when (timeFormatId) {
                "full" -> fullDateTimeFormat.format(dateTime)
                "dayMonthYear" -> dayMonthYearFormat.format(dateTime)
                "onlyMonthYear" -> onlyMonthYearFormat.format(dateTime)
                "withoutMinutes" -> withoutMinutesFormat.format(dateTime)
                "withoutSeconds" -> withoutSecondsFormat.format(dateTime)
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Both mobile config methods write year-first text in the JVM default zone, as in yyyy-MM-dd
     * HH:mm:ss.
     */
    fun formatDateTimeForMobileConfig(date: Date): String {
        return mobileDocumentsListConfigDateTimeFormat.format(date)
    }

    fun formatDateForMobileConfig(date: Date): String {
        return mobileDocumentsListConfigDateFormat.format(date)
    }
}
