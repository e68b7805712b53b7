/*
 * Lays out the danmaku overlay as a top-anchored strip in half-screen mode and at full size
 * otherwise.
 */
package com.module.live.player

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 弹幕区域：半屏模式（1）只占播放器上半部分，其余模式铺满
 */
class BarrageModeSupportLayout(context: Context) : FrameLayout(context) {

    fun createLayoutParams(mode: Int): FrameLayout.LayoutParams {
        // Half the parent's height once it has been laid out; before that, a 1080 px wide screen
        // gives 1080*9/32 = 303 px, half of a 16:9 area.
        val height = if (mode == 1) {
            (parent as? ViewGroup)?.height?.takeIf { it > 0 }?.div(2) ?: resources.displayMetrics.widthPixels * 9 / 32
        } else {
            LayoutParams.MATCH_PARENT
        }
        return LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP)
    }
}
