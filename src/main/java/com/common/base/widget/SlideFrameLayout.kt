/*
 * Lets the content be dragged sideways, then slides it off one side, springs it back, or reports a
 * tap. dispatchTouchEvent sees every event first: a down records the start point and is consumed,
 * moves scroll by the finger's horizontal delta, and an up or cancel picks the outcome from
 * velocity and distance. Once a move passes the touch slop, onInterceptTouchEvent keeps it from
 * the children. Outcomes reach SlideFrameLayoutListener, along with the view given to setView,
 * when the animation ends.
 */
package com.common.base.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

class SlideFrameLayout : FrameLayout {
    private var touchSlop = 0
    private var maxVelocity = 0f
    /**
     * Drag distance past which a slow release slides the content off; 0 means it is not yet
     * computed (see getLimit).
     */
    private var limit = 0
    private var pointerId = 0

    private var touching = false
    /**
     * Set by the first tap and never cleared here, so onClick is delivered at most once per
     * instance.
     */
    private var clicked = false

    private var velocityTracker: VelocityTracker? = null
    private var listener: SlideFrameLayoutListener? = null
    private var closeAnim: ValueAnimator? = null
    private var openAnim: ValueAnimator? = null
    private var targetView: View? = null

    /**
     * firstPoint anchors the slop check in onInterceptTouchEvent; lastPoint holds the previous raw
     * position so each move scrolls by only its own delta.
     */
    private val firstPoint = PointF()
    private val lastPoint = PointF()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    ) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    }

    val isTouching: Boolean
        get() = touching

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onInterceptTouchEvent(event)
        when (event.action) {
            // Compares raw screen X with the down position, so with a slop of 16 px a move 20 px
            // away is intercepted.
            MotionEvent.ACTION_MOVE -> if (abs(event.rawX - firstPoint.x) > touchSlop) return true
            else -> return super.onInterceptTouchEvent(event)
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        acquireVelocityTracker(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isTouching) return true
                touching = true
                lastPoint[event.rawX] = event.rawY
                firstPoint[event.rawX] = event.rawY
                pointerId = event.getPointerId(0)
                // the down event is consumed here and not passed on to the children
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates do not shift as the layout scrolls; a finger moving left from
                // 500 to 480 scrolls by +20, pushing the content left.
                scrollBy((lastPoint.x - event.rawX).toInt(), 0)
                lastPoint[event.rawX] = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Units of 1000 give pixels per second, capped at the system's maximum fling
                // velocity.
                velocityTracker?.computeCurrentVelocity(1000, maxVelocity)
                val xVelocity = velocityTracker?.getXVelocity(pointerId) ?: 0f
                if (abs(xVelocity) > 1000) { // 速度大
                    // Positive scrollX means the content was dragged left, so it leaves past the
                    // left edge; otherwise it leaves to the right.
                    smoothClose(scrollX > 0)
                } else if (abs(scrollX) > getLimit()) { // 移动距离大于范围
                    smoothClose(scrollX > 0)
                } else if (abs(scrollX) < 10) { // 没有移动，判定点击事件
                    if (!clicked) {
                        clicked = true
                        listener?.onClick(targetView)
                    }
                } else {
                    // Reached for drags between 10 px and the limit; with width 900 the limit is
                    // 300, so a slow release at scrollX 120 springs back.
                    smoothOpen()
                }
                releaseVelocityTracker()
                touching = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Animates scrollX back to 0 over 300 ms, holds it in closeAnim, and reports
     * onSlideFrameLayoutOpen when it ends.
     */
    private fun smoothOpen() {
        cancelAnim()
        closeAnim = ValueAnimator.ofInt(scrollX, 0)
        closeAnim?.apply {
            addUpdateListener {
                scrollTo(it.animatedValue as Int, 0)
            }
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onSlideFrameLayoutOpen(targetView)
                }
            })
        }
        closeAnim?.setDuration(300)?.start()
    }

    /**
     * Animates scrollX to plus or minus the full width, moving the content fully out with an
     * overshoot, then reports onSlideFrameLayoutClose.
     */
    private fun smoothClose(direction: Boolean) {
        cancelAnim()
        openAnim = ValueAnimator.ofInt(scrollX, if (direction) width else -width)
        openAnim?.apply {
            addUpdateListener {
                scrollTo(it.animatedValue as Int, 0)
            }
            interpolator = OvershootInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onSlideFrameLayoutClose(targetView)
                }
            })
        }
        openAnim?.setDuration(300)?.start()
    }

    /**
     * Stops any running animation before a new one starts; a cancelled ValueAnimator still calls
     * onAnimationEnd, so its listener callback fires too.
     */
    private fun cancelAnim() {
        closeAnim?.takeIf { it.isRunning }?.run {
            cancel()
        }
        openAnim?.takeIf { it.isRunning }?.run {
            cancel()
        }
    }

    fun onSlideFrameLayoutReset() {
    }

    /**
     * Computed lazily because width is 0 before layout; once non-zero it stays cached, so width
     * 900 gives 300.
     */
    private fun getLimit(): Int {
        if (limit == 0) {
            limit = width / 3
        }
        return limit
    }

    private fun acquireVelocityTracker(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    private fun releaseVelocityTracker() {
        velocityTracker?.clear()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    interface SlideFrameLayoutListener {
        fun onSlideFrameLayoutOpen(view: View?)
        fun onSlideFrameLayoutClose(view: View?)
        fun onClick(view: View?)
    }

    fun setSlideFrameLayoutListener(listener: SlideFrameLayoutListener?) {
        this.listener = listener
    }

    fun setView(view: View?) {
        targetView = view
    }

}
