/*
 * Draws a horizontal row of one small item per past result, labelled and coloured by whether it
 * was red, 走 or black. Each call rebuilds the row from the list given, in list order.
 */
package com.dalvito.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.RecordBallItemBinding

/**
 * 近期战绩走势：每场一个球，红/走/黑
 */
class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<BallBean>) {
        // Clears earlier balls so a second call replaces the row rather than adding to it.
        removeAllViews()
        list.forEach { ball ->
            val item = RecordBallItemBinding.inflate(LayoutInflater.from(context), this, true)
            // Checks run red, then 走, then black, so a ball with several flags takes the first
            // that holds; a ball with none gets an empty label.
            item.tvBall.text = when {
                ball.isRed -> "红"
                ball.isZou -> "走"
                ball.isBlack -> "黑"
                else -> ""
            }
            // Black and unflagged balls share the third colour.
            item.tvBall.setTextColor(
                when {
                    ball.isRed -> Color.parseColor("#FF3D20")
                    ball.isZou -> Color.parseColor("#1C75F0")
                    else -> Color.parseColor("#333333")
                }
            )
        }
    }
}
