/*
 * Lets the user pick a date relative to now with a kind spinner, a period spinner and a number
 * field, and reports the resulting Calendar through an updateDate callback. setInitialData fills
 * both spinners, stores the format and wires the number field; initializeData attaches the
 * selection listeners that reset the controls and report changes. Every path ends in
 * setRelativeDate, which reads the current spinner positions and the shared format, takes the
 * current time, moves it to the start or end of the chosen period and shifts it by the typed
 * count.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.adapter.CustomSpinnerAdapter
import com.branevia.iris.dynamicforms.ui.common.Mapper
import com.branevia.iris.dynamicforms.ui.view.filter.DateTimeFilterView.Format
import com.branevia.iris.dynamicforms.utils.onTextChanged
import kotlinx.android.synthetic.main.relative_date_view.view.*
import java.util.Calendar

class RelativeDateView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Kind positions are read by index: 0 and 4 hide the period controls in the kind listener, and
     * 1 and 2 pick start or end in setRelativeDate.
     */
    private var relativeKinds: List<String>
    /**
     * Mutable because setInitialData appends the hour entry when the format is DateTime.
     */
    private var relativePeriods: MutableList<String>

    init {
        LayoutInflater.from(context).inflate(R.layout.relative_date_view, this, true)
        orientation = VERTICAL

        relativeKinds = resources.getStringArray(R.array.relative_kinds).toList()
        relativePeriods = resources.getStringArray(R.array.relative_periods).toMutableList()

    }

    /**
     * Set by setInitialData; setRelativeDate reads it to decide whether non-hour periods also snap
     * the time of day.
     */
    var format: Format? = null

    /**
     * The number field is hidden together with the period spinner, and only when the spinner is
     * visible.
     */
    fun hidePeriodSelection() {
        if (periodSpinner.visibility == View.VISIBLE) {
            periodSpinner.visibility = View.GONE
            periodEditText.visibility = View.GONE
        }
    }

    /**
     * indexOfFirst gives -1 when no entry matches, and that value goes to setSelection as is.
     */
    fun setKindSelection(kind: String) {
        val position = relativeKinds.indexOfFirst { kind == it }
        kindSpinner.setSelection(position, true)
    }

    /**
     * Shows only the period spinner; setShiftSelection is what shows the number field.
     */
    fun setPeriodSelection(period: String) {
        val position = relativePeriods.indexOfFirst {
            period == it
        }
        periodSpinner.visibility = View.VISIBLE
        periodSpinner.setSelection(position, true)
    }

    fun setShiftSelection(shift: Int) {
        periodEditText.visibility = View.VISIBLE
        periodEditText.setText(shift.toString())
    }

    fun showPeriodSelection() {
        if (periodSpinner.visibility == View.GONE) {
            periodSpinner.visibility = View.VISIBLE
            periodEditText.visibility = View.VISIBLE
        }
    }

    fun setInitialData(
        format: Format = Format.Date,
        updateDate: (Calendar?, Boolean, Boolean) -> Unit = { _, _, _ -> }
    ) {
        this.format = format
        val kindAdapter = CustomSpinnerAdapter<String>(
            context,
            R.layout.spinner_item,
            android.R.layout.simple_spinner_dropdown_item
        )
        kindAdapter.setData(relativeKinds, object : Mapper<String?, String> {
            override fun map(value: String?): String {
                return value.toString()
            }
        })
        kindSpinner.adapter = kindAdapter
        kindSpinner.setSelection(0)
        val periodAdapter = CustomSpinnerAdapter<String>(
            context,
            R.layout.spinner_item,
            android.R.layout.simple_spinner_dropdown_item
        )
        // Appended after the resource entries, at the position setRelativeDate treats as the hour
        // period (5).
        if (format == Format.DateTime)
            relativePeriods.add(resources.getString(R.string.hour))
        periodAdapter.setData(relativePeriods, object : Mapper<String?, String> {
            override fun map(value: String?): String {
                return value.toString()
            }
        })
        periodSpinner.adapter = periodAdapter
        // Each edit recomputes the date. The tint is danger while no period is chosen (position 0)
        // and accent otherwise.
        periodEditText.onTextChanged { number ->
            if (periodSpinner.selectedItemPosition == 0)
                periodSpinner.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.danger))
            else periodSpinner.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.accent))
            try {
                // Blank text gives a null shift, so the date is only snapped, not moved. For
                // example, "3" with month and start gives the first day of the month three months
                // ahead.
                val n = if (number.trim().isNotEmpty()) {
                    number.toInt()
                } else null
                setRelativeDate(n, periodSpinner, kindSpinner, updateDate)
            } catch (e: Exception) {
                // Text that toInt cannot parse, such as "-" or a value beyond Int range, is
                // treated like blank text.
                setRelativeDate(null, periodSpinner, kindSpinner, updateDate)
            }
        }

    }


    fun initializeData(
        updateDate: (Calendar?, Boolean, Boolean) -> Unit = { _, _, _ -> },
        updateRelativeDateTV: (String?, Boolean) -> Unit = { _, _ ->
        }
    ) {
        kindSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                periodSpinner.setSelection(0)
                periodEditText.text?.clear()
                updateDate(null, true, false)
                // Position 0 reports no date and passes false to the label callback; position 4
                // reports the current time. Other kinds show the period controls and recompute,
                // which reports null while the period is still at 0.
                if (position == 0 || position == 4) {
                    hidePeriodSelection()
                    if (position == 4) {
                        updateRelativeDateTV(null, true)
                        updateDate(Calendar.getInstance(), true, false)
                    } else {
                        updateRelativeDateTV(null, false)
                    }
                } else {
                    showPeriodSelection()
                    updateRelativeDateTV(null, true)
                    setRelativeDate(null, periodSpinner, kindSpinner, updateDate)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        periodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                periodEditText.text?.clear()
                // A real period first reports now, then setRelativeDate overwrites it with the
                // snapped value; position 0 reports null.
                if (position != 0) {
                    periodSpinner.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.accent))
                    updateDate(Calendar.getInstance(), true, false)
                    setRelativeDate(null, periodSpinner, kindSpinner, updateDate)
                } else {
                    setRelativeDate(null, periodSpinner, kindSpinner, updateDate)
                    updateRelativeDateTV(null, true)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    // Period positions: 1 year, 2 month, 3 day, 4 week, 5 hour; kind positions: 1 start, 2 end
    private fun setRelativeDate(
        shiftBy: Int? = null, periodSpinner: AppCompatSpinner, kindSpinner: AppCompatSpinner,
        updateDate: (Calendar?, Boolean, Boolean) -> Unit
    ) {
        // Always starts from the current time, so shifts are relative to now and not to an earlier
        // pick.
        var calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // For DateTime, day-based periods snap to 00:00:00 or 23:59:59; the hour period snaps
        // within the hour in branch 5 instead.
        if (format == Format.DateTime && periodSpinner.selectedItemPosition != 5) {
            when (kindSpinner.selectedItemPosition) {
                1 -> calendar = calendar.setStartOfTime()
                2 -> calendar = calendar.setEndOfTime()
            }
        }
        when (periodSpinner.selectedItemPosition) {
            // No period chosen, so the date is cleared.
            0 -> updateDate(null, true, false)
            1 -> {
                when (kindSpinner.selectedItemPosition) {
                    // Start moves to the year's first month and day, end to its last month and
                    // last day; the year shift follows.
                    1 -> {
                        calendar.set(Calendar.MONTH, calendar.getActualMinimum(Calendar.MONTH))
                        calendar.set(
                            Calendar.DAY_OF_MONTH,
                            calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                        )
                    }
                    2 -> {
                        calendar.set(Calendar.MONTH, calendar.getActualMaximum(Calendar.MONTH))
                        calendar.set(
                            Calendar.DAY_OF_MONTH,
                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                        )
                    }
                }
                if (shiftBy != null) calendar.add(Calendar.YEAR, shiftBy)
                updateDate(calendar, true, false)
            }
            2 -> {
                // Shifting before snapping the day makes end use the target month's length: from
                // February 10, a shift of 1 gives March 10, then March 31. Snapping first would
                // give February 28 and then March 28.
                if (shiftBy != null) calendar.add(Calendar.MONTH, shiftBy)
                when (kindSpinner.selectedItemPosition) {
                    1 -> calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                    )
                    2 -> calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                }
                updateDate(calendar, true, false)
            }
            3 -> {
                // Days are only shifted; with kind start or end, only the DateTime time-of-day
                // snap applies.
                if (shiftBy != null) calendar.add(Calendar.DATE, shiftBy)
                updateDate(calendar, true, false)
            }
            4 -> {
                // With Sunday as first day of the week, the minimum DAY_OF_WEEK is Sunday and the
                // maximum Saturday, so start and end stay within the current week before the shift
                // of 7 days per unit.
                when (kindSpinner.selectedItemPosition) {
                    1 -> calendar.set(
                        Calendar.DAY_OF_WEEK,
                        calendar.getActualMinimum(Calendar.DAY_OF_WEEK)
                    )
                    2 -> calendar.set(
                        Calendar.DAY_OF_WEEK,
                        calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
                    )
                }
                if (shiftBy != null) calendar.add(Calendar.DAY_OF_MONTH, shiftBy * 7)
                updateDate(calendar, true, false)
            }
            5 -> {
                when (kindSpinner.selectedItemPosition) {
                    // Keeps the hour and zeroes minutes and seconds: 14:37:12 with start becomes
                    // 14:00:00, and a shift of 3 gives 17:00:00.
                    1 -> calendar = calendar.setStartOfTime(true)
                    2 -> calendar = calendar.setEndOfTime(true)
                }
                if (shiftBy != null) calendar.add(Calendar.HOUR, shiftBy)
                updateDate(calendar, true, false)
            }
            else -> updateDate(calendar, true, false)
        }
    }

    /**
     * Mutates and returns the same Calendar; with isWithinHour the hour of day is left as is, so
     * only minutes and seconds move.
     */
    private fun Calendar.setEndOfTime(isWithinHour: Boolean = false): Calendar {
        if (!isWithinHour) {
            this[Calendar.HOUR_OF_DAY] = 23
        }
        this[Calendar.MINUTE] = 59
        this[Calendar.SECOND] = 59
        return this
    }

    /**
     * Mirrors setEndOfTime, giving 00:00:00 for the day or :00:00 within the current hour.
     */
    private fun Calendar.setStartOfTime(isWithinHour: Boolean = false): Calendar {
        if (!isWithinHour) {
            this[Calendar.HOUR_OF_DAY] = 0
        }
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        return this
    }


    fun clearKindSpinnerSelection() {
        // Does nothing before an adapter is set; when the selection changes, the kind listener
        // from initializeData, if installed, handles position 0.
        if(kindSpinner?.adapter != null) {
            kindSpinner.setSelection(0)
        }
    }
}
