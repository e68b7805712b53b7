/*
 * Formats chart X-axis floats as minutes and seconds by scaling them to milliseconds and printing
 * the result in UTC.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class TimeValueFormatter : ValueFormatter() {
    private val sdf = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    override fun getFormattedValue(value: Float): String {
        // Each unit counts as 360000 ms, so 1.5 becomes 540000 ms and prints as "09:00".
        return sdf.format(Date((value * 360000).toLong()))
    }
}
