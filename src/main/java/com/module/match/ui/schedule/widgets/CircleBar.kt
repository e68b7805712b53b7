package com.module.match.ui.schedule.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环比例条：current/max 的弧段用 color 画在灰色底环上，forward 为顺时针。
 */
class CircleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val strokeWidth = resources.displayMetrics.density * 4
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleBar.strokeWidth
        color = Color.parseColor("#E6E6E6")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    private var maxStep = 100
    private var currentStep = 0
    private var forward = true

    fun setColor(color: Int) {
        arcPaint.color = color
        invalidate()
    }

    fun setMaxStepNumber(max: Int) {
        maxStep = max
        invalidate()
    }

    fun setCurrentStep(step: Int) {
        currentStep = step
        invalidate()
    }

    fun setCurrentStepNumber(step: Int) = setCurrentStep(step)

    fun setForward(forward: Boolean) {
        this.forward = forward
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        rect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(rect, trackPaint)
        if (maxStep <= 0 || currentStep <= 0) return
        val sweep = 360f * currentStep.coerceAtMost(maxStep) / maxStep
        canvas.drawArc(rect, -90f, if (forward) sweep else -sweep, false, arcPaint)
    }
}
