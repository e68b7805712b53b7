/*
 * Shows one outlined rounded chip per league, tinted with that league's color and labelled with
 * its name and rate, or hides the whole view when the list is null or empty. setData rebuilds the
 * chip row on each call, and wires the same callback to every chip and to the view itself.
 */
package com.dalvito.view.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.common.app.databinding.AppGoodAtViewBinding
import app.image.loader.dpToPx
import app.image.loader.parseColor
import com.common.base.widget.round.RoundTextView
import com.dalvito.bean.AdeptLeague

@SuppressLint("SetTextI18n")
class GoodAtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        AppGoodAtViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: List<AdeptLeague>?, block: () -> Unit) {
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Clearing first makes each setData call replace the earlier chips rather than add to
        // them.
        binding.menuContainer.removeAllViews()
        data.forEach { item ->
            RoundTextView(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    dpToPx(18)
                ).apply {
                    marginEnd = dpToPx(8)
                }
                setPadding(dpToPx(10), 0, dpToPx(10), 0)
                gravity = Gravity.CENTER

                // The one parsed color is used for both stroke and text, so border and label
                // always match.
                val color = parseColor(item.leagueColor)
                delegate.apply {
                    cornerRadius = 9
                    strokeWidth = 0.8f
                    strokeColor = color
                }
                textSize = 10f
                setTextColor(color)
                text = "${item.leagueName} ${item.rate}"
                setOnClickListener {
                    block.invoke()
                }
            }.let {
                binding.menuContainer.addView(it)
            }
        }
        // Taps that miss every chip still run block, so the whole view acts as one tap target.
        setOnClickListener {
            block.invoke()
        }
    }
}
