/*
 * Shows a whole-number percentage both as a text label and as the progress of a bar.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntRange
import com.module.match.databinding.MatchPercentViewBinding

class PercentView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding =
        MatchPercentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The value 42 shows as "42%", and the bar gets the same number; IntRange only warns through
     * lint and does not clamp the value.
     */
    @SuppressLint("SetTextI18n")
    fun setValue(@IntRange(from = 0L, to = 100L) value: Int) {
        binding.valueText.text = value.toString() + "%"
        binding.progressBar.progress = value
    }
}
