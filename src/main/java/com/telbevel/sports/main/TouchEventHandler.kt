/*
 * Forwards each touch event on the float to EasyFloat's drag-close tracking for the activity.
 */
package com.telbevel.sports.main

import android.view.MotionEvent
import android.view.View
import com.lzf.easyfloat.utils.DragUtils

class TouchEventHandler(private val activity: MainActivity) : Function2<View, MotionEvent, Unit> {
    /**
     * Creates a fresh TouchRangeListener on every event.
     */
    override fun invoke(view: View, motionEvent: MotionEvent) {
        // 转交触摸事件，在范围内松开时由 TouchRangeListener 处理
        DragUtils.registerDragClose(motionEvent, TouchRangeListener(activity))
    }
}
