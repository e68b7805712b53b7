/*
 * Inflates a single-text layout into this FrameLayout; setValue replaces that text with the given
 * string.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.match.databinding.MatchEconomyViewBinding

class MatchEconomyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MatchEconomyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setValue(value: String) {
        binding.text.text = value
    }

}
