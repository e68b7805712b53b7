package com.common.base.widget

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list inside a vertically scrolling parent: with [keepTouch] the parent may not take
 * the gesture while it moves more sideways than up or down.
 */
class HorizontalRecyclerView(context: Context, private val keepTouch: Boolean) : RecyclerView(context) {
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (keepTouch) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE ->
                    if (abs(ev.y - downY) > abs(ev.x - downX)) parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
