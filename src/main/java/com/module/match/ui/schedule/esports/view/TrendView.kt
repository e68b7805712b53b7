/*
 * Draws two smoothed line series on a chart with two team-name labels, formatting X as
 * minutes:seconds and the left Y axis with a large-number formatter. The init block configures the
 * chart once. setData builds one styled data set per list and replaces the chart's data, and
 * generateDefaultData feeds random values through the same path. setTeamName only fills the two
 * labels and returns the view for chaining.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.module.match.databinding.MatchTrendViewBinding

import com.github.mikephil.charting.formatter.LargeValueFormatter

class TrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {
    private val binding = MatchTrendViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chart.description.isEnabled = false
        binding.chart.setDrawGridBackground(false)

        binding.chart.setNoDataText("没有数据")
        binding.chart.setNoDataTextColor(0xFF181818.toInt())
        val xAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(true)

        // X values pass through TimeValueFormatter, so x = 6 is labeled "36:00".
        xAxis.valueFormatter = TimeValueFormatter()

        val leftAxis = binding.chart.axisLeft //get left YAxis
        // Asks for about five labels without forcing the exact count, so the axis may choose
        // rounder steps.
        leftAxis.setLabelCount(5, false)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        // Fixes the bottom of the axis at zero, so any negative Y value falls below the visible
        // range.
        leftAxis.axisMinimum = 0f

        // Shortens large values, for example 3000 is shown as 3k.
        leftAxis.valueFormatter = LargeValueFormatter()

        val rightAxis = binding.chart.axisRight
        rightAxis.setLabelCount(5, false)
        rightAxis.enableGridDashedLine(10f, 10f, 0f)
        rightAxis.axisMinimum = 0f
        //make right y axis invisible
        rightAxis.isEnabled = false

        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.animateY(750)

        binding.chart.legend.isEnabled = false
    }

    //generate LineDataSet
    private fun generateLineDataSet(
        values: List<Entry>, lightColor: Int, startColor: Int, endColor: Int
    ): LineDataSet {
        // The empty label is never shown, since the legend is disabled in init.
        val lineDataSet = LineDataSet(values, "")
        lineDataSet.lineWidth = 1f            // width of data line
        lineDataSet.highLightColor = lightColor
        lineDataSet.setDrawValues(false)
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawCircles(false)
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // Fades top to bottom from startColor to endColor; setData passes AF and then 00 alpha, so
        // the fill ends fully transparent.
        val lineGradient = GradientDrawable()
        lineGradient.shape = GradientDrawable.RECTANGLE
        lineGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        lineGradient.colors = intArrayOf(startColor, endColor)
        lineDataSet.fillDrawable = lineGradient
        lineDataSet.setColor(lightColor)
        return lineDataSet
    }

    fun generateDefaultData() {
        val value1 = mutableListOf<Entry>()
        val value2 = mutableListOf<Entry>()
        // Seven points at x = 0..6; the first series lies in [3000, 6000) and the second in [1000,
        // 3000), so the first always plots above.
        for (i in 0..6) {
            value1.add(Entry(i.toFloat(), (Math.random() * 3000).toFloat() + 3000))
            value2.add(Entry(i.toFloat(), (Math.random() * 2000).toFloat() + 1000))
        }
        setData(value1, value2)
    }

    /**
     * Rebuilds both data sets and replaces the chart data on each call; values1 uses the #DA5F52
     * colors and values2 the #6A79D9 colors.
     */
    fun setData(values1: List<Entry>, values2: List<Entry>) {
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(
            generateLineDataSet(
                values1,
                Color.parseColor("#DA5F52"),
                Color.parseColor("#AFDA5F52"),
                Color.parseColor("#00DA5F52")
            )
        )
        dataSets.add(
            generateLineDataSet(
                values2,
                Color.parseColor("#6A79D9"),
                Color.parseColor("#AF6A79D9"),
                Color.parseColor("#006A79D9")
            )
        )
        binding.chart.data = LineData(dataSets)
    }

    /**
     * Returns this so that the call can be chained with setData.
     */
    fun setTeamName(hostName: String, guestName: String): TrendView {
        binding.tvHostName.text = hostName
        binding.tvGuestName.text = guestName
        return this
    }

}
