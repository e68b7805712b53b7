/*
 * Shows one company's odds in three text views; setData returns nothing, and null odds appear as
 * empty text.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.match.databinding.IndexItemViewBinding

/** 一家公司的胜负指数：上为主队，下为客队 */
class IndexItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = IndexItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * company is non-null here, unlike the two odds values.
     */
    fun setData(company: String, homeOdds: String?, awayOdds: String?) {
        binding.tvTitle.text = company
        binding.tvTopValue1.text = homeOdds.orEmpty()
        binding.tvBottomValue1.text = awayOdds.orEmpty()
    }
}
