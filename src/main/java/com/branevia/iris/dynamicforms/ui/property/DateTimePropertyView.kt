/*
 * Shows a form property whose value is a single nullable Date, edited by a date picker followed by
 * a 24-hour time picker and shown as formatted text in a TextInputEditText. The date field is the
 * one state all paths share: setValue parses it from the server format, init and the NOW/TODAY
 * branch fill it with defaults, the pickers overwrite it, and getValue serialises it back, sending
 * JsonNull when it is empty. Defaults come from a DefaultPlaceholder, either an absolute server
 * value or a relative rule that snaps the current time to the start or end of an hour, day, week,
 * month or year and then shifts it. A clear button and a watcher on the text keep the
 * required-field state and the clear button's visibility in step with whether any text is shown.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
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
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DefaultPlaceholder.Parts.*
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DefaultPlaceholder.Types.*
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Time (date) property view class. Shows date and time for selection
 */
class DateTimePropertyView(
        context: Context,
        property: JsonProperty,
        root: JsonObject,
        documentForm: DocumentForm,
        formStructure: FormStructure
) :
    PropertyView<Date?, TextInputEditText, DateTimePropertyView.Settings>(
        context, property, root, documentForm, formStructure, Settings::class.java, R.layout.view_date_property
    ),
    View.OnClickListener,
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Per-property settings read by the base view; defaultValueType drives the NOW/TODAY defaults
     * in setValue and the format in updateDate, while timeFormatId picks the display format in
     * updateValueView.
     */
    class Settings : PropertyView.Settings() {
        var defaultValueType: String? = null
        var timeFormatId: String? = null

        var defaultPlaceholder: DefaultPlaceholder? = null
    }

    /**
     * The selected moment; null means empty, and every read path (getValue, onClick,
     * setViewOnlyMode) treats null that way.
     */
    private var date: Date? = null
    var isViewOnly = false

    /**
     * Shared by onClick, onDateSet and onTimeSet so the time picker sees the date just chosen;
     * when date is null it still holds the last pick, or the construction time.
     */
    private val selectionCalendar = Calendar.getInstance()
    private var types = listOf<String>()

    init {
        nameView.visibility = View.GONE
        types = resources.getStringArray(R.array.date_filter_types)
                .toList()
        // Property initializers run after the superclass constructor, so date is still null here
        // and the placeholder default is computed on every construction.
        if (date == null) {
            setDefaultValues()
        }
    }

    /**
     * Stores the calendar's time and renders it, using the relative formatter keyed by
     * defaultValueType when that is set.
     */
    private fun updateDate(
            dateFromCalendar: Calendar?, isRelative: Boolean = false,
            updateTime: Boolean = true
    ) {
        date = dateFromCalendar?.time
        val text = when {
            date != null -> (if (settings.defaultValueType.isNullOrEmpty()) DateTimeFormatter.formatDateTime(date!!) else {
                DateTimeFormatter.formatRelativeDateTime(
                        settings.defaultValueType ?: "",
                        date!!
                )
            })?.toString()
                    ?: ""
            else -> ""
        }
        valueView.setText(text)
        // Re-renders from date using timeFormatId, so the final text follows updateValueView's
        // format choice.
        updateValueView()
    }

    /**
     * An empty field is sent as JsonNull, which onValidate reports as missing when the property is
     * required.
     */
    override fun getValue(): JsonElement = date?.let {
        DateTimeFormatter.writeServerFormat(it)
    } ?: JsonNull.INSTANCE

    override fun setValue(value: JsonElement?) {
        // A null value leaves date null, which the default branch below checks for.
        date = value?.let { DateTimeFormatter.parseServerFormat(it) }
        updateValueView()
        checkPlaceholder(false)
        if (settings.isDisabled == true && hasClearView()) clearView?.visibility = View.GONE
        // Defaults replace an empty value only while a document or inline row is being created, so
        // existing records keep their empty value.
        if (date == null && (Core.isCreateDocument || Core.isNewInlineRow)) {
            when {
                settings.defaultValueType != null -> {
                    when (settings.defaultValueType) {
                        "NOW" -> {
                            var calen = Calendar.getInstance()
                            val tempText = DateTimeFormatter.formatDateTime(calen.time)
                            valueView.setText(tempText)
                            calen = Calendar.getInstance()
                            date = calen.time
                        }
                        "TODAY" -> {
                            // Only hour and minute are zeroed, so at 14:37:12 the value becomes
                            // 00:00:12 of today.
                            val calen = Calendar.getInstance()
                            calen.set(Calendar.HOUR_OF_DAY, 0)
                            calen.set(Calendar.MINUTE, 0)
                            val tempText = DateTimeFormatter.formatDateTime(calen.time)
                            valueView.setText(tempText)
                            date = calen.time
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(ctx: Context) {
        super.onCreate(ctx)

        valueView.setOnClickListener(this)
        // Clearing empties both the value and the text, then re-evaluates the required error and
        // the placeholder.
        clearView?.setOnClickListener {
            date = null
            valueView.setText("")
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
        }
        valueView.setOnFocusChangeListener { _, hasFocus -> checkPlaceholder(hasFocus) }
    }

    /**
     * Enum valueOf throws for a valueType string outside the enum; a missing placeholder or
     * valueType sets nothing.
     */
    private fun setDefaultValues() {
        when (settings.defaultPlaceholder?.valueType?.let {
            DefaultPlaceholder.ValueTypes.valueOf(it)
        }) {
            DefaultPlaceholder.ValueTypes.ABS -> {
                setDefaultAbsoluteDate()
            }
            DefaultPlaceholder.ValueTypes.REL -> {
                setDefaultRelativeDate()
            }
            else -> {}
        }
    }

    private fun setDefaultAbsoluteDate() {
        settings.defaultPlaceholder?.`val`?.let {
            date = DateTimeFormatter.parseServerFormat(it)
            updateValueView()
        }
    }

    /**
     * With Sunday as the first day, WEEK START and END snap to the Sunday and Saturday of the
     * current week.
     */
    private fun setDefaultRelativeDate() {
        val calendar = Calendar.getInstance()
        calendar.setFirstDayOfWeek(Calendar.SUNDAY)
        var type: DefaultPlaceholder.Types? = null
        val shift = settings.defaultPlaceholder?.shift
        when (settings.defaultPlaceholder?.type?.let {
            DefaultPlaceholder.Types.valueOf(it)
        }) {
            START -> {
                // For part HOUR the current hour is kept and only minutes and seconds are reset.
                setStartOfTime(calendar, settings.defaultPlaceholder?.part == HOUR.name)
                type = DefaultPlaceholder.Types.START
            }
            END -> {
                setEndOfTime(calendar, settings.defaultPlaceholder?.part == HOUR.name)
                type = DefaultPlaceholder.Types.END
            }
            ADD -> {
                type = DefaultPlaceholder.Types.ADD
            }
            // NOW uses the current moment and skips part and shift handling.
            NOW -> {
                updateDate(calendar)
                return
            }
            else -> {}
        }
        when (settings.defaultPlaceholder?.part?.let {
            DefaultPlaceholder.Parts.valueOf(it)
        }) {
            YEAR -> {
                type?.let {
                    when (it) {
                        START -> {
                            // Month minimum is January and the day is then snapped to the 1st; for
                            // END, December's maximum day is 31.
                            calendar.set(Calendar.MONTH, calendar.getActualMinimum(Calendar.MONTH))
                            calendar.set(
                                    Calendar.DAY_OF_MONTH,
                                    calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                            )
                        }
                        END -> {
                            calendar.set(Calendar.MONTH, calendar.getActualMaximum(Calendar.MONTH))
                            calendar.set(
                                    Calendar.DAY_OF_MONTH,
                                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            )
                        }
                        else -> {
                        }
                    }
                }
                // The year shift is applied after snapping, so END with shift -1 yields the last
                // day of the previous year.
                shift?.let { calendar.add(Calendar.YEAR, it) }
            }
            HOUR -> {
                type?.let {
                    when (it) {
                        // Repeats the snap done for START or END above; setting the same fields
                        // again leaves the value unchanged.
                        START -> setStartOfTime(calendar, true)
                        END -> setEndOfTime(calendar, true)
                        else -> {
                        }
                    }
                }
                shift?.let { calendar.add(Calendar.HOUR, it) }
            }
            WEEK -> {
                type?.let {
                    when (it) {
                        START -> {
                            calendar.set(
                                    Calendar.DAY_OF_WEEK,
                                    calendar.getActualMinimum(Calendar.DAY_OF_WEEK)
                            )
                        }
                        END -> {
                            calendar.set(
                                    Calendar.DAY_OF_WEEK,
                                    calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
                            )
                        }
                        else -> {
                        }
                    }
                }
                // Shift counts whole weeks, so 2 moves the date forward 14 days.
                shift?.let { calendar.add(Calendar.DAY_OF_MONTH, it * 7) }
            }
            DAY -> {
                // DAY only shifts; the time of day was already snapped by START or END above.
                shift?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
            }
            MONTH -> {
                // The shift is added before snapping, so END gives the last day of the target
                // month.
                shift?.let { calendar.add(Calendar.MONTH, it) }
                type?.let {
                    when (it) {
                        START -> {
                            calendar.set(
                                    Calendar.DAY_OF_MONTH,
                                    calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                            )
                        }
                        END -> {
                            calendar.set(
                                    Calendar.DAY_OF_MONTH,
                                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {}
        }
        // Assigned directly as well as through updateDate, which also refreshes the displayed
        // text.
        date = calendar.getTime()
        updateDate(calendar, true, false)
    }

    /**
     * Milliseconds are left as they were, so the start of day is 00:00:00 plus the current
     * milliseconds.
     */
    private fun setStartOfTime(
            calendar: Calendar,
            isWithinHour: Boolean = false
    ) {
        if (!isWithinHour) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
        }
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
    }

    /**
     * Sets 23:59:59, or minute 59 and second 59 of the current hour when isWithinHour is true;
     * milliseconds are not touched.
     */
    private fun setEndOfTime(
            calendar: Calendar,
            isWithinHour: Boolean = false
    ) {
        if (!isWithinHour) {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
        }
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)

        // Add action on text change to show clear button if needed
        valueView.addTextChangedListener(object : TextWatcher {
            // Any text shows the clear button and drops the error state; empty text hides the
            // button and rechecks the required state.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    clearView?.visibility = View.VISIBLE
                    inputLayout?.setFieldState(null, false)
                } else {
                    clearView?.visibility = View.GONE
                    checkIsRequiredField(valueView)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * A configured placeholder always wins; without one the hint is cleared on focus and left
     * unchanged when focus is lost.
     */
    private fun checkPlaceholder(isFocus: Boolean?) {
        when {
            settings.hasPlaceholder() -> valueView.hint = property.translatedPlaceholder()
            isFocus == true -> valueView.hint = ""
        }
    }

    override fun onValidate(
            value: JsonElement?,
            errors: MutableList<String>
    ) {
        super.onValidate(value, errors)
        // A null element skips the required check; JsonNull or an empty string adds the
        // required-field error.
        if (value != null && property.settings.isRequired) {
            if ((value.isJsonNull || value.asString.isEmpty())) {
                errors += context.getString(
                        R.string.property_view_error_required,
                        property.name
                )
            }
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
        if (hasClearView()) {
            when {
                // View-only always hides clear; otherwise it is shown only when a date is set, and
                // left as is when empty.
                viewOnly -> clearView?.visibility = View.GONE
                date != null -> clearView?.visibility = View.VISIBLE
            }
        }

        valueView.isEnabled = !viewOnly
        when {
            // Removing the dropdown icon signals that the field cannot be picked in view-only
            // mode.
            viewOnly -> valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            else -> valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
        }

        checkIsRequiredField(valueView)
    }

    override fun isViewOnlyMode(): Boolean = isViewOnly

    override fun onClick(v: View) {
        // The dialog opens on the stored date, or on the last selection when the field is empty.
        if (date != null) {
            selectionCalendar.time = date!!
        }

        val year = selectionCalendar.get(Calendar.YEAR)
        val month = selectionCalendar.get(Calendar.MONTH)
        val day = selectionCalendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(context, this, year, month, day).show()
    }

    // Date set in date picker
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Hour and minute are kept from the calendar so the time picker starts at the previous
        // time of day.
        selectionCalendar.set(Calendar.YEAR, year)
        selectionCalendar.set(Calendar.MONTH, monthOfYear)
        selectionCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val hour = selectionCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = selectionCalendar.get(Calendar.MINUTE)

        TimePickerDialog(context, this, hour, minute, true).show()
    }

    // Time set in time picker
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Seconds and milliseconds stay from the earlier calendar value; only hour and minute come
        // from the picker.
        selectionCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        selectionCalendar.set(Calendar.MINUTE, minute)

        date = selectionCalendar.time
        updateValueView()
    }

    private fun updateValueView() {
        // A null date or a null formatter result shows empty text; a non-empty timeFormatId
        // switches to the relative formatter with that id.
        valueView.setText(
                date?.let { (if (settings.timeFormatId.isNullOrEmpty()) DateTimeFormatter.formatDateTime(it) else DateTimeFormatter.formatRelativeDateTime(
                        settings.timeFormatId ?: "",
                        it
                ))?.toString() }
                        ?: "")
    }
}
