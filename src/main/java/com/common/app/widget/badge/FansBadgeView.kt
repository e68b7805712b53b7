/*
 * Pill-shaped text badge styled in init with white 10 sp text on a rounded orange background;
 * setBadge sets its text and its visibility.
 */
package com.common.app.widget.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 粉丝勋章：显示等级与勋章名，等级为 0 或没有名称时隐藏
 */
class FansBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // Uses 6 dp side padding and an 8 dp corner radius, both converted with the screen
        // density.
        val h = (6 * resources.displayMetrics.density).toInt()
        setPadding(h, 0, h, 0)
        background = GradientDrawable().apply {
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(Color.parseColor("#FF8A3D"))
        }
    }

    fun setBadge(level: Int, name: String) {
        visibility = if (level > 0 && name.isNotEmpty()) VISIBLE else GONE
        // The text is set even when the badge is hidden, e.g. level 3 and name "Fan" give "3 Fan".
        text = "$level $name"
    }

    fun setData(level: Int, name: String) = setBadge(level, name)
}
