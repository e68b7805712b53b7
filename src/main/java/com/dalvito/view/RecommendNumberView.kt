/*
 * Shows a count label for schemes, and hides the whole view when the count is below one or
 * AppConfig is not available.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.databinding.AppRecommendNumberViewBinding
import app.config2.AppConfig

class RecommendNumberView : FrameLayout {
    private val binding = AppRecommendNumberViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @SuppressLint("SetTextI18n")
    fun setData(count: Int) {
        // Both 0 and negative counts hide the view, and so does an unavailable config whatever the
        // count.
        if (count < 1 || !AppConfig.isAvailable()) {
            visibility = GONE
            return
        }
        binding.text.text = "${count}方案"
        visibility = VISIBLE
    }
}
