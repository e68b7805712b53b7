/*
 * Draws two rounded rectangles: a full-width track and a bar half the view's width. The bar's left
 * edge slides from 0 to width minus bar width as the stored progress goes from 0 to 1.
 */
package com.module.nuggets.ui.index.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Scroll indicator under the expert pages: a short bar sliding along a track as [setData] goes from 0 to 1. */
class ExpertTopSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4A4A") }
    private val rect = RectF()
    private var progress = 0.0

    fun setData(progress: Double) {
        // Clamped so the bar never leaves the track; for example, 1.4 is drawn as 1.0 and -0.2 as
        // 0.0.
        this.progress = progress.coerceIn(0.0, 1.0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives fully rounded ends to both track and bar.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val barWidth = width / 2f
        // On a 200 px wide view the bar is 100 px wide, so a progress of 0.25 puts its left edge
        // at 25 px.
        val left = ((width - barWidth) * progress).toFloat()
        rect.set(left, 0f, left + barWidth, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, barPaint)
    }
}
