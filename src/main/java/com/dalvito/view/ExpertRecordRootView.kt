/*
 * Shows the ring chart and three percentage labels, passing the counts to the chart and working
 * out the percentages itself.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.databinding.AppExpertRecordRootViewBinding
import kotlin.math.ceil

class ExpertRecordRootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = AppExpertRecordRootViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setData(red: Int, zou: Int, black: Int) {
        binding.expertRecordPie.setData(red.toFloat(), zou.toFloat(), black.toFloat())
        val total = red + zou + black
        // All-zero counts show 0% in every label instead of dividing by zero.
        if (total < 1) {
            binding.tvRed.text = "0%"
            binding.tvZou.text = "0%"
            binding.tvBlack.text = "0%"
            return
        }
        // Red is rounded up and zou truncated; for counts 1, 1, 1 that gives 34 and 33, leaving 33
        // for black.
        val redProgress = ceil(red.toDouble() / total * 100).toInt()
        val zouProgress = (zou / (total + 0f) * 100).toInt()
        binding.tvRed.text = "$redProgress%"
        binding.tvZou.text = "$zouProgress%"
        // The black share takes the remainder so the three values add up to 100%
        binding.tvBlack.text = "${if (total < 1) 0 else 100 - redProgress - zouProgress}%"
    }
}
