package com.module.nuggets.ui.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.common.app.data.bean.nuggets.PlanTradeBean
import nuggets.binding.LotteryDetailItemBinding

/** One option cell of a plan's match row: the option and its odds, marked when the expert picked it. */
class LotteryDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LotteryDetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        get() = binding.contentView.text
        set(value) {
            binding.contentView.text = value
        }

    /** Set in sp, read back in px as TextView does. */
    var textSize: Float
        get() = binding.contentView.textSize
        set(value) {
            binding.contentView.textSize = value
        }

    /** The expert's pick is only marked when the plan content may be shown. */
    fun bindData(item: PlanTradeBean, isShowContent: Boolean) {
        text = if (item.odds.isNullOrEmpty()) item.name else "${item.name}\n${item.odds}"
        val picked = isShowContent && item.isRecommend
        binding.recommendView.isVisible = picked
        binding.container.isSelected = picked
    }
}
