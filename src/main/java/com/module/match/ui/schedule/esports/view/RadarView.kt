/*
 * Wraps an MPAndroidChart radar chart and two name labels that compare two sides over six fixed
 * categories. The init block styles the chart once, setting web lines, the axes and a hidden
 * legend. setData then builds one filled series for each side and draws them over the six spokes
 * named in items. setTeamData fills the two name labels and returns this view for chaining.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.module.match.databinding.MatchRadarViewBinding

class RadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = MatchRadarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * IndexAxisValueFormatter names spoke i after items[i]. The entry at index i in each list
     * passed to setData is drawn on spoke i, so each list needs six entries in this order.
     */
    private val items = listOf("爆发", "后期", "推进", "打野", "游走", "控制")

    init {
        binding.apply {
            // Hide description
            chart.description.isEnabled = false

            // Web line width, transparency and color
            chart.webLineWidth = 1f
            chart.webColor = Color.parseColor("#999999")
            chart.webLineWidthInner = 1f
            chart.webColorInner = Color.parseColor("#999999")
            chart.webAlpha = 100

            chart.animateXY(1400, 1400, Easing.EaseInOutQuad)

            // This text shows until setData first gives the chart data.
            chart.setNoDataText("没有数据")
            chart.setNoDataTextColor(0xff181818.toInt())
            val xAxis: XAxis = chart.xAxis
            xAxis.textSize = 11f
            xAxis.xOffset = 0f
            xAxis.yOffset = 0f
            xAxis.valueFormatter = IndexAxisValueFormatter(items)
            xAxis.textColor = 0xff181818.toInt()
            val yAxis: YAxis = chart.yAxis
            // The second argument is false, so the chart may adjust the count of four to get round
            // steps.
            yAxis.setLabelCount(4, false)
            yAxis.textSize = 9f
            // Values use a fixed 0 to 10 scale, so an entry of 5 reaches halfway along its spoke
            // whatever the data holds.
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 10f
            // Ring labels are hidden, so the label count and text size above change only the
            // spacing of the web rings.
            yAxis.setDrawLabels(false)
            val l: Legend = chart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(false)
            l.xEntrySpace = 7f
            l.yEntrySpace = 5f
            l.textColor = 0xff181818.toInt()
            // The legend is disabled, so the alignment and spacing settings above have no effect.
            // The series labels are empty strings anyway.
            l.isEnabled = false
        }
    }

    /**
     * Outline and fill use the same color. fillAlpha 180 out of 255 keeps the fill partly
     * see-through, and a selected point gets a circle but no crosshair lines.
     */
    private fun generateRadarData(values: List<RadarEntry>, color: Int): RadarDataSet {
        val set1 = RadarDataSet(values, "")

        set1.color = color
        set1.fillColor = color
        set1.setDrawFilled(true)
        set1.fillAlpha = 180
        set1.lineWidth = 1f
        set1.setDrawHighlightCircleEnabled(true)
        set1.setDrawHighlightIndicators(false)
        return set1
    }

    /**
     * Each call replaces all chart data. values1 is added first, so the values2 series is drawn
     * over it where they overlap.
     */
    fun setData(values1: List<RadarEntry>, values2: List<RadarEntry>) {
        val sets = ArrayList<IRadarDataSet>()

        sets.add(generateRadarData(values1, Color.parseColor("#9EE85A51")))
        sets.add(generateRadarData(values2, Color.parseColor("#CC2A3BAB")))
        binding.apply {
            val data: RadarData = RadarData(sets)
            data.setValueTextSize(8f)
            // With values off, the text size and color set around this line have no visible
            // effect.
            data.setDrawValues(false)
            data.setValueTextColor(0xff181818.toInt())
            chart.data = data
            // invalidate asks the chart to redraw with the new data.
            chart.invalidate()
        }
    }

    /**
     * Works the same way as the setters in PlayerPkView and returns this view after setting both
     * labels.
     */
    fun setTeamData(leftName: String, rightName: String): RadarView = binding.apply {
        tvLeftName.text = leftName
        tvRightName.text = rightName
    }.let { this@RadarView }
}
