/*
 * A ViewPager that neither intercepts nor consumes touches, so swipes pass to its pages or its
 * parent and only code changes the page.
 */
package com.common.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager that pages only in code; swiping does nothing. */
class BanSlidingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Lint wants touch overrides to call performClick; nothing is handled here, so the warning is
     * silenced.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
