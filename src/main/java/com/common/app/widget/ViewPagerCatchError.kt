/*
 * ViewPager whose touch handling swallows IllegalArgumentException thrown by the base class and
 * reports the event as not handled.
 */
package com.common.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 多指缩放图片时 ViewPager 会抛出 pointerIndex out of range，这里吞掉该异常
 */
class ViewPagerCatchError @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Returning false leaves the event unclaimed instead of letting the exception end the app.
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
