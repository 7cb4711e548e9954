/*
 * Builds a filter that lets the user pick a from/to date range, either as absolute dates through
 * the platform date and time pickers or as relative dates through two RelativeDateView widgets.
 * Each absolute pick, and each relative widget through its callback, ends in updateDateFrom or
 * updateDateTo, which keep selectedDateFrom/selectedDateTo, the two-slot JSON array in root under
 * property.alias, and the visible text in step. The init block loads the type labels, restores any
 * saved range from root, then builds both segmented switchers and the picker click handlers. With
 * Format.Date the bounds snap to whole days; with Format.DateTime the user also picks a time, and
 * the seconds are fixed at 0 for the start and 59 for the end.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.ui.customView.RelativeDateView
import com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.util.Calendar

class DateTimeFilterView(
    context: Context,
    formInfo: FormInfo,
    property: JsonProperty,
    root: JsonObject?,
    val format: Format
) : BaseFilterView<TextView>(context, formInfo, property, root, R.layout.view_date_time_filter) {
    /**
     * Current lower and upper bounds, null when unset; the click handlers copy them to seed the
     * pickers, so reopening a picker starts on the last chosen date.
     */
    var selectedDateFrom: Calendar? = null
    var selectedDateTo: Calendar? = null

    /**
     * Switcher labels in resource order; each label's list index becomes its radio button id,
     * which the checked-change listener matches as 0 and 1.
     */
    private var types = listOf<String>()

    init {
        Log.v("DateTimeFilterView", "alias = ${property.name} -> ${format.name}")

        // Must run before initializeRelativeComponents, which builds one radio button per entry of
        // types.
        types = resources.getStringArray(R.array.date_filter_types).toList()

        // Restores a saved range before any listener exists, so filling the fields here triggers
        // no callbacks.
        initialize()

        // Throws ClassCastException unless the view is created with an AppCompatActivity; the
        // activity is only used for its layoutInflater.
        val activity = context as AppCompatActivity
        val dateFromSwitcher = findViewById<info.hoang8f.android.segmented.SegmentedGroup>(R.id.typeFromSwitcher)
        val dateFromInput = findViewById<MyTextInputLayout>(R.id.dateFromInput)
        val relativeFromInput = findViewById<MyTextInputLayout>(R.id.dateFromRelativeInput)

        initializeRelativeComponents(true, activity, dateFromSwitcher, dateFromInput, relativeFromInput)

        val dateToSwitcher = findViewById<info.hoang8f.android.segmented.SegmentedGroup>(R.id.typeToSwitcher)
        val dateToInput = findViewById<MyTextInputLayout>(R.id.dateToInput)
        val relativeToInput = findViewById<MyTextInputLayout>(R.id.dateToRelativeInput)

        initializeRelativeComponents(false, activity, dateToSwitcher, dateToInput, relativeToInput)


        findViewById<TextInputEditText>(R.id.valueFromView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When a date is already selected, cal is a copy of it, so selectedDateFrom only
                // changes through updateDateFrom.
                val cal: Calendar = (selectedDateFrom?.clone() as? Calendar) ?: Calendar.getInstance()
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)
                val dpd = DatePickerDialog(
                    context, object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, yearSelected: Int, monthSelected: Int, daySelected: Int) {
                            cal.set(Calendar.YEAR, yearSelected)
                            cal.set(Calendar.MONTH, monthSelected)
                            cal.set(Calendar.DAY_OF_MONTH, daySelected)

                            // DateTime adds a time step that reuses the same cal, so the chosen
                            // date survives into onTimeSet; Date skips it and snaps to midnight.
                            if (format == Format.DateTime) {
                                val tpd = TimePickerDialog(
                                    context, object : TimePickerDialog.OnTimeSetListener {
                                        override fun onTimeSet(p0: TimePicker?, hourOfDay: Int, minute: Int) {
                                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                            cal.set(Calendar.MINUTE, minute)
                                            // Seconds are zeroed so the start bound covers the
                                            // whole chosen minute, e.g. 09:15 becomes 09:15:00.
                                            cal.set(Calendar.SECOND, 0)
                                            updateDateFrom(cal)
                                        }
                                    }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true
                                )
                                tpd.show()
                            } else {
                                updateDateFrom(setStartOfTime(cal))
                            }
                        }
                    }, year, month, day
                )
                dpd.show()
            }
        })

        findViewById<TextInputEditText>(R.id.valueToView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Works on a copy as in the from handler, so selectedDateTo only changes through
                // updateDateTo.
                val cal: Calendar = (selectedDateTo?.clone() as? Calendar) ?: Calendar.getInstance()
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)
                val dpd = DatePickerDialog(
                    context, object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, yearSelected: Int, monthSelected: Int, daySelected: Int) {
                            cal.set(Calendar.YEAR, yearSelected)
                            cal.set(Calendar.MONTH, monthSelected)
                            cal.set(Calendar.DAY_OF_MONTH, daySelected)

                            if (format == Format.DateTime) {
                                val tpd = TimePickerDialog(
                                    context, object : TimePickerDialog.OnTimeSetListener {
                                        override fun onTimeSet(p0: TimePicker?, hourOfDay: Int, minute: Int) {
                                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                            cal.set(Calendar.MINUTE, minute)
                                            // Seconds set to 59 so the end bound includes the
                                            // whole chosen minute, e.g. 18:30 becomes 18:30:59.
                                            cal.set(Calendar.SECOND, 59)

                                            updateDateTo(cal)
                                        }
                                    }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true
                                )
                                tpd.show()
                            } else {
                                // Date-only picks are pushed to 23:59:59 so the range includes the
                                // whole last day; picking 5 March for both ends gives 00:00:00 to
                                // 23:59:59.
                                updateDateTo(setEndOfTime(cal))
                            }
                        }
                    }, year, month, day
                )
                dpd.show()
            }
        })
    }

    /**
     * Fills one segmented switcher and wires it to show either the absolute or the relative input;
     * isFrom selects which bound and which update method the switch clears.
     */
    private fun initializeRelativeComponents(
        isFrom: Boolean = false,
        activity: AppCompatActivity,
        switcher: info.hoang8f.android.segmented.SegmentedGroup,
        dateInput: MyTextInputLayout,
        dateRelativeInput: MyTextInputLayout
    )
    {
        types.forEachIndexed { index, value ->
            val inflater = activity.layoutInflater
            val rb: RadioButton = inflater.inflate(R.layout.filter_radio_button_item, null) as RadioButton

            rb.isClickable = true
            rb.text = value
            rb.tag = value
            // The index doubles as the view id so the listener below can tell the absolute option
            // (0) from the relative option (1).
            rb.id = index

            switcher.addView(rb)
        }

        switcher.setTintColor(resources.getColor(R.color.accent))
        // Checked before the listener is attached, so this initial selection does not clear any
        // restored value.
        switcher.check(0)

        switcher.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, checkId: Int) {
                when (checkId)
                {
                    // Switching to absolute clears the bound; isRelative is true, so the relative
                    // text is cleared and the absolute field keeps its old text.
                    0 -> {
                        dateInput.visibility = View.VISIBLE
                        dateRelativeInput.visibility= View.GONE

                        if (isFrom)
                        {
                            updateDateFrom(null, true)
                        }
                        else
                        {
                            updateDateTo(null, true)
                        }
                    }
                    // Switching to relative clears the bound and the absolute field, and resets
                    // the kind spinner so no stale relative choice remains.
                    1 -> {
                        dateInput.visibility = View.GONE
                        dateRelativeInput.visibility = View.VISIBLE

                        if (isFrom)
                        {
                            findViewById<RelativeDateView>(R.id.relativeFromView).clearKindSpinnerSelection()
                            updateDateFrom(null)
                        }
                        else
                        {
                            updateDateTo(null)
                            findViewById<RelativeDateView>(R.id.relativeToView).clearKindSpinnerSelection()
                        }
                    }
                }
            }
        })

        // Relative From
        findViewById<RelativeDateView>(R.id.relativeFromView).setInitialData(format)

        // Hands the relative widget the update methods as callbacks, so relative picks reach the
        // JSON array the same way as absolute ones.
        findViewById<RelativeDateView>(R.id.relativeFromView).initializeData(
            updateDate = ::updateDateFrom,
            updateRelativeDateTV = ::updateRelativeFromDateTV
        )

        // Relative To
        findViewById<RelativeDateView>(R.id.relativeToView).setInitialData(format)

        findViewById<RelativeDateView>(R.id.relativeToView).initializeData(
            updateDate = ::updateDateTo,
            updateRelativeDateTV = ::updateRelativeToDateTV
        )
    }

    /**
     * Moves the calendar to the last second of its day, or of its hour when isWithinHour is true:
     * 14:20:10 becomes 23:59:59, or 14:59:59 within the hour. Mutates and returns the same
     * instance.
     */
    private fun setEndOfTime(calendar: Calendar, isWithinHour: Boolean = false): Calendar {
        if (!isWithinHour)
        {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
        }

        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)

        return calendar
    }

    /**
     * Mirror of setEndOfTime: 14:20:10 becomes 00:00:00, or 14:00:00 within the hour. Mutates and
     * returns the same instance.
     */
    private fun setStartOfTime(calendar: Calendar, isWithinHour: Boolean = false): Calendar {
        if (!isWithinHour)
        {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
        }

        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        return calendar
    }

    // The filter value is stored as a [from, to] array under the property alias
    private fun initialize() {
        // A missing entry is replaced by [null, null]; if root itself is null, the new array is
        // only local and nothing is stored.
        var value = root?.get(property.alias)

        if (value == null) {
            value = JsonArray().apply {
                add(JsonNull.INSTANCE)
                add(JsonNull.INSTANCE)
            }
            root?.add(property.alias, value)
        }

        if (value.isJsonArray) {
            val fromValue = value.asJsonArray[0]

            // A JsonNull slot means that bound is unset, so the field stays empty.
            if (fromValue !is JsonNull) {
                selectedDateFrom = Calendar.getInstance().apply {
                    time = DateTimeFormatter.parseServerFormat(fromValue)
                }
                updateDateFrom(selectedDateFrom)
            }

            // The size check lets a one-element array load just the from bound.
            if (value.asJsonArray.size() > 1) {
                val toValue = value.asJsonArray[1]

                if (toValue !is JsonNull) {
                    selectedDateTo = Calendar.getInstance().apply {
                        time = DateTimeFormatter.parseServerFormat(toValue)
                    }
                    updateDateTo(selectedDateTo)
                }
            }
        }
    }

    /**
     * Sets the lower bound, writes it to slot 0 in server format, and shows it formatted as date
     * or date-time. Relative DateTime values are snapped to 00:00:00 unless updateTime is false; a
     * null date clears the slot and shows an empty string.
     */
    fun updateDateFrom(date: Calendar?, isRelative: Boolean = false, updateTime: Boolean = true)
    {
        var calendar =  date

        // Only relative DateTime values are snapped here; absolute picks are already adjusted by
        // the click handlers.
        if (calendar != null && isRelative && format == Format.DateTime && updateTime)
        {
            calendar = setStartOfTime(calendar)
        }

        selectedDateFrom = calendar

        var message: String? = ""

        if (calendar != null) {
            val time = calendar.time

            // The takeIf guard skips the write when the stored value is not an array, so root
            // keeps its existing value.
            root?.get(property.alias)
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.set(0, DateTimeFormatter.writeServerFormat(time))

            message = if (format == Format.Date)
                DateTimeFormatter.formatDate(time)
            else
                DateTimeFormatter.formatDateTime(time)
        }
        else
        {
            root?.get(property.alias)
                ?.asJsonArray
                ?.set(0, null)
        }

        // isRelative picks which text view gets the message: the absolute input or the relative
        // summary label.
        if (!isRelative)
        {
            findViewById<TextInputEditText>(R.id.valueFromView).setText(message)
        }
        else
        {
            findViewById<AppCompatTextView>(R.id.dateFromRelative).setText(message)
        }
    }

    /**
     * Same as updateDateFrom for the upper bound and slot 1, snapping relative DateTime values to
     * 23:59:59.
     */
    fun updateDateTo(date: Calendar?, isRelative: Boolean = false, updateTime: Boolean = true)
    {
        var calendar = date

        if (calendar != null && isRelative && format == Format.DateTime && updateTime)
        {
            calendar = setEndOfTime(calendar)
        }

        selectedDateTo = calendar

        var message: String? = ""

        if (calendar != null) {
            val time = calendar.time

            root?.get(property.alias)
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.let {
                    // Appends when the array has only the from slot, so [from] becomes [from, to];
                    // otherwise slot 1 is replaced.
                    if (it.size() > 1) it.set(1, DateTimeFormatter.writeServerFormat(time))
                    else it.add(DateTimeFormatter.writeServerFormat(time))
                }

            message = if (format == Format.Date)
                DateTimeFormatter.formatDate(time)
            else
                DateTimeFormatter.formatDateTime(time)
        }
        else
        {
            root?.get(property.alias)
                ?.asJsonArray
                ?.set(1, null)
        }

        if (!isRelative)
        {
            findViewById<TextInputEditText>(R.id.valueToView).setText(message)
        }
        else
        {
            findViewById<AppCompatTextView>(R.id.dateToRelative).setText(message)
        }
    }

    /**
     * Callback for the relative from widget: a null dateString keeps the current text, and isShow
     * toggles the label's visibility either way.
     */
    private fun updateRelativeFromDateTV(dateString: String?, isShow: Boolean)
    {
        if (dateString != null)
        {
            findViewById<AppCompatTextView>(R.id.dateFromRelative).text = dateString
        }

        findViewById<AppCompatTextView>(R.id.dateFromRelative).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Same as updateRelativeFromDateTV for the dateToRelative label.
     */
    private fun updateRelativeToDateTV(dateString: String?, isShow: Boolean)
    {
        if (dateString != null)
        {
            findViewById<AppCompatTextView>(R.id.dateToRelative).text = dateString
        }

        findViewById<AppCompatTextView>(R.id.dateToRelative).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Date shows date-only text and day-boundary times; DateTime adds the time picker and shows
     * date and time.
     */
    enum class Format {
        Date,
        DateTime
    }
}
