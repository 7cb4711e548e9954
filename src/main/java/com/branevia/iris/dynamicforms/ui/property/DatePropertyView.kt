/*
 * A form field that holds one Date in a TextInputEditText and lets the user set it through a
 * DatePickerDialog. The private date field is the state that the picker, the clear button, the
 * defaults and getValue all share, and updateValueView rebuilds the shown text from it. Values
 * arrive in server format through setValue and leave through getValue, either in server format or
 * as JsonNull. Defaults come from two places: settings.defaultPlaceholder at construction, as an
 * absolute or relative date, and defaultValueType "TODAY" in setValue while a document or inline
 * row is being created.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DefaultPlaceholder
import com.branevia.iris.dynamicforms.utils.onTextChanged
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * [PropertyView] that lets the user pick a date.
 */
class DatePropertyView : PropertyView<Date, TextInputEditText, DatePropertyView.Settings>,
    View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Null means empty; getValue turns it into JsonNull, and the clear button and the view-only
     * logic test it.
     */
    private var date: Date? = null

    constructor(
        context: Context,
        property: JsonProperty,
        root: JsonObject,
        documentForm: DocumentForm,
        formStructure: FormStructure
    ) : super(
        context, property, root, documentForm, formStructure,
        Settings::class.java, R.layout.view_date_property
    ) {
        nameView.visibility = View.GONE

        // Placeholder defaults are applied only when no date is held at this point.
        if (date == null) {
            setDefaultValues()
        }
    }

    /**
     * Stores the calendar's time and writes a date-time string, or a relative string when
     * defaultValueType is set; updateValueView then rewrites the text with the plain formatDate
     * output.
     */
    private fun updateDate(calendar: Calendar?) {
        date = calendar?.time

        // Starts empty, so a null calendar leaves the field blank.
        var result: String? = ""

        if (date != null) {
            val valueType = settings.defaultValueType

            result = if (valueType.isNullOrEmpty()) {
                DateTimeFormatter.formatDateTime(date!!)
            } else {
                DateTimeFormatter.formatRelativeDateTime(settings.defaultValueType, date!!)
            }
        }

        valueView.setText(result ?: "")
        updateValueView()
    }

    override fun getValue(): JsonElement =
        if (date == null) JsonNull.INSTANCE else DateTimeFormatter.writeServerFormat(date!!)

    override fun setValue(value: JsonElement?) {
        // A missing value or JsonNull clears the date; anything else is parsed from server format.
        date = if (value == null || value == JsonNull.INSTANCE) null else DateTimeFormatter.parseServerFormat(value)
        updateValueView()
        checkPlaceholder(false)

        // A disabled field never shows the clear button.
        if (settings.isDisabled == true && hasClearView()) {
            clearView?.visibility = View.GONE
        }

        // The TODAY default fills only an empty field during creation, setting today at midnight,
        // so a time of 15:42:10 becomes 00:00:00.000 on the same day.
        if (date == null && (Core.isCreateDocument || Core.isNewInlineRow) && settings.defaultValueType != null) {
            when (settings.defaultValueType) {
                "TODAY" -> {
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0

                    val date = calendar.time
                    valueView.setText(DateTimeFormatter.formatDate(date))
                    // The qualified name assigns the field, because the local val shadows it.
                    this@DatePropertyView.date = date
                }
            }
        }
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        valueView.setOnClickListener(this)
        // Clearing resets both the date and the text, then reruns the required-field check and the
        // hint.
        clearView?.setOnClickListener {
            date = null
            valueView.setText("")
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
        }

        valueView.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            checkPlaceholder(hasFocus)
        }
    }


    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)

        // Text presence drives the clear button: non-empty text clears the error state, and empty
        // text reruns the required check.
        valueView.onTextChanged { text ->
            if (text.isNotEmpty()) {
                clearView?.visibility = View.VISIBLE
                inputLayout?.setFieldState(null, false)
            } else {
                clearView?.visibility = View.GONE
                checkIsRequiredField(valueView)
            }
        }


    }

    /**
     * A configured placeholder always wins; without one the hint is blanked only on focus gain and
     * left unchanged on blur.
     */
    private fun checkPlaceholder(isFocus: Boolean?) {
        if (settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else if (isFocus == true) {
            valueView.hint = ""
        }
    }

    /**
     * The required error is added only for a non-null value that is JsonNull or an empty string; a
     * null value skips the check.
     */
    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        if (value != null) {
            if (property.settings.isRequired == true) {
                if (value.isJsonNull || value.asString.isEmpty()) {
                    errors.add(context.getString(R.string.property_view_error_required, property.name))
                }
            }
        }
    }

    var isViewOnly = false

    /**
     * Leaving view-only mode shows the clear button again only if a date is held; the calendar
     * icon is removed while view-only.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
        if (hasClearView()) {
            if (viewOnly) {
                clearView?.visibility = View.GONE
            } else if (date != null) {
                clearView?.visibility = View.VISIBLE
            }
        }

        valueView.isEnabled = !viewOnly
        if (viewOnly) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_date_range_svg, 0)
        }

        checkIsRequiredField(valueView)
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    /**
     * The dialog opens on the held date, or on today; Calendar.MONTH is zero-based, which is the
     * form DatePickerDialog expects.
     */
    override fun onClick(v: View) {
        val c = Calendar.getInstance()
        if (date != null) {
            c.time = date
        }
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(context, this, year, month, day)
        dialog.show()
    }

    /**
     * Only year, month and day are replaced, so the stored time keeps the current time of day from
     * getInstance.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        date = c.time
        updateValueView()
    }

    private fun setDefaultValues() {
        // valueOf throws IllegalArgumentException for an unknown name; a null placeholder or value
        // type applies nothing.
        when(settings.defaultPlaceholder?.valueType?.let { DefaultPlaceholder.ValueTypes.valueOf(it) }){
            DefaultPlaceholder.ValueTypes.ABS -> setDefaultAbsoluteDate()
            DefaultPlaceholder.ValueTypes.REL -> setDefaultRelativeDate()
            else -> {}
        }
    }

    private fun setDefaultAbsoluteDate() {
        // The placeholder's val is parsed as a server-format date.
        settings.defaultPlaceholder?.`val`?.let {
            date = DateTimeFormatter.parseServerFormat(it)
            updateValueView()
        }
    }

    /**
     * Computes the default date from the placeholder's type (START/END/ADD/NOW),
     * calendar part and shift, relative to the current moment.
     */
    private fun setDefaultRelativeDate() {
        // Sunday as first day makes the WEEK START and END cases land on Sunday and Saturday of
        // the current week.
        val day = Calendar.getInstance()
        day.firstDayOfWeek = Calendar.SUNDAY
        var relType: DefaultPlaceholder.Types? = null
        val add = settings.defaultPlaceholder?.shift

        // The type step adjusts minutes and seconds within the current hour, or, for NOW, stores
        // the current moment and returns without any shift.
        when (settings.defaultPlaceholder?.type?.let { DefaultPlaceholder.Types.valueOf(it) }) {
            DefaultPlaceholder.Types.START -> {
                setStartOfTime(day)
                relType = DefaultPlaceholder.Types.START
            }
            DefaultPlaceholder.Types.END -> {
                setEndOfTime(day)
                relType = DefaultPlaceholder.Types.END
            }
            DefaultPlaceholder.Types.ADD -> relType = DefaultPlaceholder.Types.ADD
            DefaultPlaceholder.Types.NOW -> {
                updateDate(day)
                return
            }
            else -> {}
        }

        // The part step snaps to the start or end of the part and applies the shift; a part with
        // no case, or a missing part, leaves the time from the type step.
        when (settings.defaultPlaceholder?.part?.let { DefaultPlaceholder.Parts.valueOf(it) }) {
            DefaultPlaceholder.Parts.YEAR -> {
                when (relType) {
                    DefaultPlaceholder.Types.START -> {
                        // Month minimum 0 and day minimum 1 give the first day of the year; END
                        // sets month 11 before its last day, so the day resolves to 31.
                        day[Calendar.MONTH] = day.getActualMinimum(Calendar.MONTH)
                        day[Calendar.DAY_OF_MONTH] = day.getActualMinimum(Calendar.DAY_OF_MONTH)
                    }
                    DefaultPlaceholder.Types.END -> {
                        day[Calendar.MONTH] = day.getActualMaximum(Calendar.MONTH)
                        day[Calendar.DAY_OF_MONTH] = day.getActualMaximum(Calendar.DAY_OF_MONTH)
                    }
                    else -> {}
                }
                add?.let { day.add(Calendar.YEAR, it) }
            }
            DefaultPlaceholder.Parts.HOUR -> {
                when (relType) {
                    DefaultPlaceholder.Types.START -> setStartOfTime(day)
                    DefaultPlaceholder.Types.END -> setEndOfTime(day)
                    else -> {}
                }
                // Calendar.HOUR adds whole hours, so shift 3 moves 14:00 to 17:00.
                add?.let { day.add(Calendar.HOUR, it) }
            }
            DefaultPlaceholder.Parts.WEEK -> {
                when (relType) {
                    DefaultPlaceholder.Types.START -> day[Calendar.DAY_OF_WEEK] = day.getActualMinimum(Calendar.DAY_OF_WEEK)
                    DefaultPlaceholder.Types.END -> day[Calendar.DAY_OF_WEEK] = day.getActualMaximum(Calendar.DAY_OF_WEEK)
                    else -> {}
                }
                // The shift counts weeks, so shift 2 adds 14 days.
                add?.let { day.add(Calendar.DATE, 7 * it) }
            }
            DefaultPlaceholder.Parts.DAY -> {
                add?.let { day.add(Calendar.DATE, it) }
            }
            DefaultPlaceholder.Parts.MONTH -> {
                // The shift is added before the day is snapped, so END from day 31 with shift 1
                // into a 30-day month ends on day 30.
                add?.let { day.add(Calendar.MONTH, it) }
                when (relType) {
                    DefaultPlaceholder.Types.START -> day[Calendar.DAY_OF_MONTH] = day.getActualMinimum(Calendar.DAY_OF_MONTH)
                    DefaultPlaceholder.Types.END -> day[Calendar.DAY_OF_MONTH] = day.getActualMaximum(Calendar.DAY_OF_MONTH)
                    else -> {}
                }
            }
            else -> {}
        }

        // updateDate also sets date from the same calendar, then refreshes the text.
        date = day.time
        updateDate(day)
    }

    /**
     * Only minutes and seconds change, so 14:37:12 becomes 14:00:00; hours and milliseconds are
     * kept.
     */
    private fun setStartOfTime(calendar: Calendar) {
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
    }

    /**
     * The matching end value, for example 14:37:12 becomes 14:59:59.
     */
    private fun setEndOfTime(calendar: Calendar) {
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
    }

    /**
     * The text is derived from date here; it is blank when date is null.
     */
    private fun updateValueView() {
        valueView.setText(if (date != null) DateTimeFormatter.formatDate(date!!) else "")
    }

    /**
     * [PropertyView.Settings] Settings object for [DatePropertyView]
     */
    class Settings : PropertyView.Settings() {
        /**
         * Read once at construction to pick an absolute or a relative default.
         */
        var defaultPlaceholder: DefaultPlaceholder? = null
        /**
         * "TODAY" triggers the creation default in setValue, and any non-empty value selects
         * relative formatting in updateDate.
         */
        var defaultValueType: String? = null
    }
}
