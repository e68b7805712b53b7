/*
 * Binds one match row of a plan: league, time, both teams with sport-specific logo placeholders, a
 * centre score or VS label, and a horizontal strip of option cells. Two setData overloads fill the
 * same layout from different models. Each overload clears and rebuilds the option strip, sizing
 * cells by weight so they share the row width. showChoose and showLine adjust the checkbox and
 * divider separately from the data.
 */
package com.dalvito.view.plan

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.image.loader.ViewUtils
import app.image.loader.load
import app.base.text.AppUtils
import app.config.sport.SportConfigFactory
import com.common.app.R
import com.common.app.databinding.AppPlanMatchItemViewBinding
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.PlanMatchBean

class PlanMatchItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = AppPlanMatchItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * In this overload the centre text turns red when a score is present. Options come from the
     * items of selected rows, and each item's isSelect decides both highlight and tag.
     */
    fun setData(match: DynamicMatch) {
        binding.leagueName.text = match.leagueName
        binding.matchTime.text = match.matchTime
        binding.leftTeamName.text = match.homeName
        // A null sportsId falls back to config 0 for the placeholder image.
        binding.ivLeftTeamLogo.load(match.homeLogo, placeholder = SportConfigFactory.getConfig(match.sportsId ?: 0).placeholder)
        binding.rightTeamName.text = match.awayName
        binding.ivRightTeamLogo.load(match.awayLogo, placeholder = SportConfigFactory.getConfig(match.sportsId ?: 0).placeholder)

        binding.vsText.apply {
            if (TextUtils.isEmpty(match.matchScore)) {
                text = "VS"
                setTextColor(AppUtils.getColor(R.color.color_181818))
            } else {
                text = match.matchScore
                setTextColor(AppUtils.getColor(R.color.color_record_red))
            }
        }

        // Cleared first so a reused view keeps no cells from an earlier bind; every selected row
        // appends into this one strip.
        binding.optionGroup.removeAllViews()
        // Rows whose haveSelected is false add no cells.
        match.rowList?.forEach { option ->
            if (!option.haveSelected) return@forEach
            option.itemList?.forEachIndexed { index, item ->
                val newOption = PlanMatchItemOptionView(context)
                var textSize: Float
                var horizontalMargin: Int
                var attachedValue: String
                // With more than four items, label and value go on two lines with 10sp text, a 4dp
                // gap and equal weights. With four or fewer they share one line with 13sp text and
                // an 8dp gap. With exactly four, the first cell gets weight 0.8, so it takes
                // 0.8/3.8 of the width and each other cell 1/3.8.
                val count: Float = if (option.itemList.size > 4) {
                    attachedValue = "\n"
                    textSize = 10f
                    horizontalMargin = ViewUtils.dpToPx(4)
                    1f
                } else {
                    attachedValue = " "
                    textSize = 13f
                    horizontalMargin = ViewUtils.dpToPx(8)
                    if (index == 0 && option.itemList.size == 4) {
                        0.8f
                    } else {
                        1f
                    }
                }
                val value = item.label + attachedValue + item.value
                // Zero width with a weight lets the LinearLayoutCompat split the space; -2 is
                // wrap_content height. The last cell drops its end margin so the strip ends flush.
                newOption.layoutParams = LinearLayoutCompat.LayoutParams(0, -2).apply {
                    weight = count
                    marginEnd = if (index == option.itemList.size - 1) 0 else horizontalMargin
                }
                newOption.setTextSize(textSize)
                newOption.setData(
                        value = value,
                        isRedBackground = item.isSelect == true,
                        isRecommend = item.isSelect == true
                )
                binding.optionGroup.addView(newOption)
            }
        }
    }

    /**
     * The checked or normal image is set before visibility, so the state is already correct when
     * the icon is shown later.
     */
    fun showChoose(show: Boolean, checked: Boolean) {
        binding.checkIcon.apply {
            if (checked) {
                setImageResource(R.drawable.app_ic_checkbox_checked)
            } else {
                setImageResource(R.drawable.app_ic_checkbox_normal)
            }
            isVisible = show
        }
    }

    fun showLine(show: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height does not change.
        binding.dividerLine.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * In this overload res drives both the centre text and the result badge, and trade text comes
     * from spiltTrade.
     */
    fun setData(bean: PlanMatchBean) {
        binding.leagueName.text = bean.league
        binding.matchTime.text = bean.date
        binding.leftTeamName.text = bean.homeName
        binding.ivLeftTeamLogo.load(bean.homeLogo, placeholder = SportConfigFactory.getConfig(bean.sportsId).placeholder)
        binding.rightTeamName.text = bean.awayName
        binding.ivRightTeamLogo.load(bean.awayLogo, placeholder = SportConfigFactory.getConfig(bean.sportsId).placeholder)

        binding.vsText.apply {
            // The score shows only for res "1" or "2"; any other value, null included, shows VS,
            // in the same dark colour either way.
            if (bean.res == "1" || bean.res == "2") {
                text = bean.matchScore
                setTextColor(AppUtils.getColor(R.color.color_181818))
            } else {
                text = "VS"
                setTextColor(AppUtils.getColor(R.color.color_181818))
            }
        }

        binding.ivResult.apply {
            // A null or "0" res hides the badge; "1" and "2" each pick their own image, and every
            // other value uses the third one.
            if (bean.res != null && bean.res != "0") {
                setImageResource(
                        when(bean.res) {
                            "1" -> R.drawable.app_ic_result_red_plan
                            "2" -> R.drawable.app_ic_result_black_plan
                            else -> R.drawable.app_ic_result_zou_plan
                        }
                )
                isVisible = true
            } else {
                isVisible = false
            }
        }

        binding.optionGroup.removeAllViews()

        // The size of this list decides the layout rules that apply to every cell.
        val list = bean.spiltTrade()

        bean.spiltTrade().forEachIndexed { index, value ->
            val newOption = PlanMatchItemOptionView(context)
            var textSize: Float
            var horizontalMargin: Int
            var attachedValue: String
            val count: Float = if (list.size > 4) {
                attachedValue = "\n"
                textSize = 10f
                horizontalMargin = ViewUtils.dpToPx(4)
                1f
            } else {
                attachedValue = " "
                textSize = 13f
                horizontalMargin = ViewUtils.dpToPx(8)
                if (index == 0 && list.size == 4) {
                    0.8f
                } else {
                    1f
                }
            }
            // Collapse runs of spaces, then use the separator between the parts
            val newValue = value.replace("   ", "  ").replace("  ", " ").replace(" ", attachedValue)
            newOption.layoutParams = LinearLayoutCompat.LayoutParams(0, -2).apply {
                weight = count
                marginEnd = if (index == list.size - 1) 0 else horizontalMargin
            }
            newOption.setTextSize(textSize)
            // Highlight and tag test the cell's 1-based position as a string, so the third cell
            // checks whether redIndex and recommendIndex contain "3"; a null index leaves both
            // off.
            newOption.setData(
                    value = newValue,
                    isRedBackground = bean.redIndex?.contains((index + 1).toString()) ?: false,
                    isRecommend = bean.recommendIndex?.contains((index + 1).toString()) ?: false
            )
            binding.optionGroup.addView(newOption)
        }
    }
}
