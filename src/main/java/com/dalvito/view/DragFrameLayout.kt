/*
 * Frame layout the user can drag inside its parent by changing its translation, while a tap
 * without movement still counts as a click. Down records the touch point. Moves beyond the touch
 * slop start a drag. Up performs a click only when no drag began.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 可在父布局内拖动的悬浮按钮；移动距离未超过 touchSlop 时按点击处理
 */
class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to clamp to, so default touch handling
        // applies.
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // The slop only gates the start; once dragging, every move is applied.
                if (dragging || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    dragging = true
                    // Clamping keeps the view inside the parent: with left 100, right 200 and
                    // parent width 500, translationX may range from -100 to 300.
                    translationX = (translationX + dx).coerceIn(-left.toFloat(), (parent.width - right).toFloat())
                    translationY = (translationY + dy).coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
                    // Moving the anchor makes each dx the step since the last move, not since
                    // down.
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Returning true for every event, down included, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
