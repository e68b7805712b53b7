package com.common.base.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * Holds a horizontal list; with negative drag enabled the list can be pulled past its end and
 * springs back on release. With the overlay in use the pulled content fades while dragged.
 */
class RefreshRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var negativeDragEnable = false
    private var negativeOverlayUsed = true
    private var downX = 0f
    private var lastX = 0f

    fun setNegativeDragEnable(enable: Boolean) {
        negativeDragEnable = enable
    }

    fun setNegativeOverlayUsed(used: Boolean) {
        negativeOverlayUsed = used
    }

    private val content: View? get() = getChildAt(0)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Pulling left while the content cannot scroll further right.
                if (negativeDragEnable && dx < 0 && abs(dx) > 8 && content?.canScrollHorizontally(1) == false) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = content ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val offset = (view.translationX + (ev.x - lastX) / 2).coerceIn(-width / 4f, 0f)
                view.translationX = offset
                if (negativeOverlayUsed) view.alpha = 1f + offset / width
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().translationX(0f).alpha(1f).start()
        }
        return true
    }
}
