package com.common.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * With a full-screen (translucent status bar) window the soft keyboard does not resize the
 * content; this shrinks the content view to the area the keyboard leaves visible.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val content: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { resizeContent() }

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun resizeContent() {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val usableHeight = visible.bottom
        if (usableHeight != usableHeightPrevious) {
            content.layoutParams.height = usableHeight
            content.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    fun release() {
        content.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    companion object {
        fun assistActivity(activity: Activity) = AndroidBug5497Workaround(activity)

        fun attach(activity: Activity) = assistActivity(activity)
    }
}
