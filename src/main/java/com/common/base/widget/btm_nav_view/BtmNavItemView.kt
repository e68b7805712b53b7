/*
 * A bottom-bar item container that adds a small red oval dot, hidden at first, pinned to its
 * top-end corner; showRedPoint switches it between visible and gone.
 */
package com.common.base.widget.btm_nav_view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/** One item of the bottom bar, with a red point in its top-right corner for unread news. */
class BtmNavItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val redPoint = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        visibility = GONE
    }

    init {
        // 8dp in pixels, e.g. 8 × 3 = 24 px at density 3.
        val size = (8 * resources.displayMetrics.density).toInt()
        // Added during construction, so children inflated from XML come later and draw over it.
        addView(redPoint, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun showRedPoint(show: Boolean) {
        redPoint.visibility = if (show) VISIBLE else GONE
    }
}
