/*
 * Horizontal progress bar that raises tiny non-zero progress to a minimum floor.
 */
package com.common.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 水平进度条：进度大于 0 但很小时至少显示 max 的 1/20，保证能看到一段进度
 */
class MinProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    @Synchronized
    override fun setProgress(progress: Int) {
        val min = max / 20
        // With max 100 the floor is 5: a progress of 2 becomes 5, while 0 and 7 pass through
        // unchanged; with max below 20 the floor is 0.
        super.setProgress(if (progress in 1 until min) min else progress)
    }
}
