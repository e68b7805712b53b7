/*
 * Implements attach callbacks for one ImageView: it does nothing on attach, and on detach it stops
 * the view's current drawable if that drawable is Animatable.
 */
package com.common.base.widget.image_watcher

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView

/**
 * 视图离开窗口时停止正在播放的动图.
 */

class DrawableStopOnDetachListener(private val view: ImageView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        val drawable = view.drawable
        if (drawable is Animatable) {
            (drawable as Animatable).stop()
        }
    }
}
