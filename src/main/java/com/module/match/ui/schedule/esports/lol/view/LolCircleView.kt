/*
 * Inflates its layout into itself and keeps the binding, but exposes no methods for setting data.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.match.databinding.LolCircleViewBinding

class LolCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LolCircleViewBinding.inflate(LayoutInflater.from(context), this, true)
}
