/*
 * ViewFlipper that shows one text line per string. With more than one line it cycles every 3
 * seconds, sliding the new line up from below while the old one leaves at the top.
 */
package com.common.app.widget.marquee

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * 垂直轮播文字（如搜索热词），每条一个 TextView，点击回调当前条目
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var onItemClick: ((Int, TextView) -> Unit)? = null

    init {
        flipInterval = 3000
        // The slide duration follows the platform's medium animation time.
        val animDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        ).apply { duration = animDuration }
    }

    fun setOnItemClickListener(listener: (Int, TextView) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<String?>) {
        // Removes all existing lines, so each call rebuilds the list from scratch.
        removeAllViews()
        list.forEachIndexed { index, text ->
            val view = TextView(context)
            view.text = text
            view.gravity = Gravity.CENTER_VERTICAL
            view.maxLines = 1
            // Each click reports the line's position in the list passed to setData.
            view.setOnClickListener { onItemClick?.invoke(index, view) }
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // A single line or an empty list stays still, since flipping would show nothing new.
        if (list.size > 1) startFlipping() else stopFlipping()
    }
}
