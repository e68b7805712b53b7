/*
 * Setters store options and return the builder for chaining; build returns an inner DatePicker
 * that reads those options when show runs, so changes after build still apply. show puts three
 * NumberPicker wheels side by side in an AlertDialog, keeps the day wheel's range in step with the
 * year and month, and on submit composes a Calendar from the three wheels.
 */
package com.common.base.widget.picker.builder

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Date

/**
 * Builds a year/month/day wheel dialog; on submit [listener] gets the year, the month (1-12), the
 * day and the picked date.
 */
class DatePickerBuilder(
    private val activity: Activity,
    private val listener: (year: Int, month: Int, day: Int, date: Date) -> Unit,
) {
    /**
     * Button text size in sp, applied to both dialog buttons after show.
     */
    private var textSize = 16
    private var submitColor: Int? = null
    private var cancelColor: Int? = null
    private var submitText: CharSequence = "确定"
    private var cancelText: CharSequence = "取消"
    /**
     * The year wheel runs from here to the current year.
     */
    private var startYear = 1900
    private var selected: Calendar = Calendar.getInstance()
    /**
     * Lets each wheel wrap from its last value back to its first.
     */
    private var cyclic = true

    fun setTextSize(size: Int) = apply { textSize = size }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitText(text: CharSequence) = apply { submitText = text }

    fun setCancelText(text: CharSequence) = apply { cancelText = text }

    fun setStartYear(year: Int) = apply { startYear = year }

    fun setSelectedDate(date: Calendar) = apply { selected = date }

    fun setCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun build() = DatePicker()

    inner class DatePicker {
        fun show(activity: Activity = this@DatePickerBuilder.activity) {
            val now = Calendar.getInstance()
            val year = wheel(startYear, now.get(Calendar.YEAR), selected.get(Calendar.YEAR))
            // Calendar months are 0-based, so month index 4 shows as 5; the submit handler
            // subtracts 1 again.
            val month = wheel(1, 12, selected.get(Calendar.MONTH) + 1)
            // The starting range is the selected month's length, e.g. 1..28 for a 28-day February,
            // until the listener adjusts it.
            val day = wheel(1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH))
            // The day wheel ends at the picked month's last day, which lowers a later day to it.
            val days = NumberPicker.OnValueChangeListener { _, _, _ ->
                day.maxValue = Calendar.getInstance().apply { set(year.value, month.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            // One listener serves both wheels; it ignores its arguments and reads the wheels'
            // current values.
            year.setOnValueChangedListener(days)
            month.setOnValueChangedListener(days)
            val layout = LinearLayout(activity).apply {
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                addView(year, params)
                addView(month, params)
                addView(day, params)
            }
            val dialog = AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(submitText) { _, _ ->
                    val picked = Calendar.getInstance().apply { set(year.value, month.value - 1, day.value) }
                    // set changes only year, month and day, so the Date keeps the current time of
                    // day.
                    listener(year.value, month.value, day.value, picked.time)
                }
                .setNegativeButton(cancelText, null)
                .show()
            // getButton returns the buttons only after show has built the dialog, hence these
            // adjustments come last.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                this.textSize = this@DatePickerBuilder.textSize.toFloat()
                submitColor?.let { setTextColor(it) }
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                this.textSize = this@DatePickerBuilder.textSize.toFloat()
                cancelColor?.let { setTextColor(it) }
            }
        }

        private fun wheel(min: Int, max: Int, value: Int) = NumberPicker(activity).apply {
            minValue = min
            maxValue = max
            // Clamped into range first; e.g. a selected year 1850 with start year 1900 starts at
            // 1900.
            this.value = value.coerceIn(min, max)
            wrapSelectorWheel = cyclic
        }
    }
}
