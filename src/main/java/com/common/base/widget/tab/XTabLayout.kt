package com.common.base.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * A [TabLayout] with tabs taken from a ViewPager's page titles, a fixed-width indicator and red
 * badges on single tabs.
 */
class XTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    var currentTab: Int
        get() = selectedTabPosition
        set(value) {
            getTabAt(value)?.select()
        }

    fun setViewPager(viewPager: ViewPager) = setupWithViewPager(viewPager)

    /** Equal-width tabs filling the row, or scrollable tabs of their own width. */
    fun setTabSpaceEqual(equal: Boolean) {
        tabMode = if (equal) MODE_FIXED else MODE_SCROLLABLE
    }

    /** Indicator of [width] pixels, centred under the selected tab. */
    fun setIndicatorWidth(width: Int) {
        val height = (2 * resources.displayMetrics.density).toInt()
        val line = GradientDrawable().apply { setColor(Color.WHITE) }
        setSelectedTabIndicator(LayerDrawable(arrayOf(line)).apply {
            setLayerGravity(0, Gravity.CENTER)
            setLayerSize(0, width, height)
        })
        setSelectedTabIndicatorHeight(height)
    }

    /** Colour of the selected tab's title; the other titles keep theirs. */
    fun setTextSelectColor(color: Int) = setTabTextColors(tabTextColors?.defaultColor ?: color, color)

    fun showRedPoint(index: Int, show: Boolean) = showBadge(index, 0, show)

    fun showDot(index: Int, show: Boolean) = showBadge(index, 0, show)

    fun showRedNumber(index: Int, number: Int, show: Boolean) = showBadge(index, number, show)

    /** A red badge on the tab at [index]: a dot, or [number] when above 0. */
    fun showBadge(index: Int, number: Int, show: Boolean) {
        val tab = getTabAt(index) ?: return
        if (!show) {
            tab.removeBadge()
            return
        }
        tab.orCreateBadge.apply {
            if (number > 0) this.number = number else clearNumber()
            isVisible = true
        }
    }
}
