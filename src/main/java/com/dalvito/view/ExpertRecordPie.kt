/*
 * Draws an animated ring chart: a full background circle, then a red arc and a second arc for the
 * zou share, both starting at the top and running clockwise. setData stores the values and runs a
 * one-second animator, and onDraw uses its current angle to reveal the arcs one after the other.
 * The black value only adds to the total, so its part of the ring keeps the background colour.
 * onMeasure sets the background radius before drawing.
 */
package com.dalvito.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.image.loader.dp
import kotlin.math.min

class ExpertRecordPie @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = dp(8).toFloat()
    /**
     * One paint is shared by every circle and arc; each draw call recolours it through black, blue
     * or red just before use.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeWidth = this@ExpertRecordPie.strokeWidth
    }

    private var radius = 0f

    private var red = 0f
    private var zou = 0f
    private var black = 0f

    private var total = 0f

    private var currentSweepAngle = 0f

    private fun black(paint: Paint): Paint {
        paint.color = Color.parseColor("#F2F2F2")
        return paint
    }

    private fun blue(paint: Paint): Paint {
        paint.color = Color.parseColor("#6B79DC")
        return paint
    }

    private fun red(paint: Paint): Paint {
        paint.color = Color.parseColor("#E74C41")
        return paint
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius, black(paint))
        // Skips the arcs when there is nothing to show, which also keeps the angle divisions below
        // from dividing by zero.
        if (total < 1f) return
        val rect = RectF(strokeWidth, strokeWidth, measuredWidth - strokeWidth, measuredHeight - strokeWidth)
        // For red 2, zou 1, black 1 the total is 4, so red sweeps 180 degrees from -90 and the
        // second arc 90 degrees from 90.
        val redAngle = red / total * 360
        val redStart = -90f
        val blueStart = -90f + redAngle
        val blueAngle = zou / total * 360
        if (redAngle > 0f) {
            canvas.drawArc(rect, redStart, if (currentSweepAngle <= redAngle) currentSweepAngle else redAngle, false, red(paint))
        }
        // At an animated angle of 200 with those numbers, red is drawn whole and this arc sweeps
        // the 20 degrees past it.
        if (blueAngle > 0f && currentSweepAngle > redAngle) {
            canvas.drawArc(rect, blueStart, if (currentSweepAngle <= redAngle + blueAngle) currentSweepAngle - redAngle else blueAngle, false, blue(paint))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        radius = min(measuredWidth, measuredHeight) / 2 - strokeWidth
    }

    fun setData(red: Float, zou: Float, black: Float) {
        this.red = red
        this.zou = zou
        this.black = black
        this.total = red + zou + black
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            addUpdateListener {
                currentSweepAngle = it.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }
}
