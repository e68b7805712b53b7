/*
 * Gives a floating view's container a left or right background depending on its horizontal screen
 * position, and mirrors its padding to match.
 */
package com.telbevel.sports.main

import android.view.View
import app.image.loader.ViewUtils
import com.telbevel.sports.R

object BackgroundUpdater : Function1<View, Unit> {
    override fun invoke(view: View) {
        updateBackground(view)
    }

        private fun updateBackground(view: View) {
            // 背景需要左右查分
            // 悬浮窗贴边更换背景
            val vgContainer = view.findViewById<View>(R.id.vgContainer)
            // getLocationOnScreen fills index 0 with x and index 1 with y.
            val location = IntArray(2)
            vgContainer.getLocationOnScreen(location);
            // A screen x above 10 px counts as the right side; for example, x = 0 takes the left
            // branch.
            if (location[0] > 10) { // 右测
                vgContainer.setBackgroundResource(R.drawable.app_dynamic_float_bg_right) // 更换背景
                vgContainer.setPadding(ViewUtils.dp2px(20), 0, ViewUtils.dp2px(10), 0) // 重置 padding
            } else {
                vgContainer.setBackgroundResource(R.drawable.app_dynamic_float_bg_left) // 更换背景
                // Mirrors the right-side padding, so the wider 20dp side flips.
                vgContainer.setPadding(ViewUtils.dp2px(10), 0, ViewUtils.dp2px(20), 0) // 重置 padding
            }
        }
    }
