/*
 * Vertical strip of 27 labels, A to Z and then #, each given an equal slice of the height; a touch
 * maps to a slice and fires the callback only when the slice changes.
 */
package com.common.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 字母索引条：A~Z 与 #，手指按下或滑过时回调对应的字母
 */
class SideIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val indexes = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    /**
     * Last reported slice, reset to -1 when the finger lifts, so the next press reports again.
     */
    private var touched = -1

    var onIndexChanged: ((index: String, position: Int) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        val itemHeight = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, text ->
            canvas.drawText(text, width / 2f, itemHeight * i + (itemHeight + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 270 each slice is 10 px, so y 95 gives slice 9 (J); touches above or
                // below the view clamp to A or #.
                val i = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
                if (i != touched) {
                    touched = i
                    onIndexChanged?.invoke(indexes[i], i)
                }
            }
            else -> touched = -1
        }
        return true
    }
}
