/*
 * Shows an expert's track record: a strip of ball results with red, zou and black tallies, a pie
 * of hit, walking and loss, and count and rate values that show "-" when the validator rejects
 * them. Every setter except setRate returns the view, so calls can be chained, and none depends on
 * another having run first.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.base.text.Logger2
import com.common.app.R
import com.common.app.databinding.AppExpertRecordViewBinding
import com.dalvito.util.ExpertValidator

class ExpertRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        AppExpertRecordViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 设置球数据
    @SuppressLint("SetTextI18n")
    fun setBallData(list: List<BallBean>): ExpertRecordView {
        binding.recordView.setData(list)

        // Each tally is a separate filter pass, so a ball with none of the three flags adds
        // nothing to the title total, and one with two flags is counted twice.
        val redNum = list.filter {
            it.isRed
        }.size
        val zouNum = list.filter {
            it.isZou
        }.size
        val blackNum = list.filter {
            it.isBlack
        }.size

        // The heading uses the sum of the tallies, not the list size: 3 red, 1 zou and 2 black
        // give "近6场走势：".
        binding.chartTitleTv.text = "近%s场走势：".format(redNum + zouNum + blackNum)
        binding.redTitleTv.text = "${redNum}红"
        binding.zouTitleTv.text = "${zouNum}走"
        binding.blackTitleTv.text = "${blackNum}黑"
        return this
    }

    // 高红次数
    fun setHighRedNumber(redNum: Int): ExpertRecordView {
        // Uses the same format resource and "-" fallback as setRedNumber but writes to the history
        // field.
        val text =
            if (ExpertValidator.isNumberValid(redNum)) AppUtils.getString(R.string.app_expert_home_v7).format(redNum)
            else "-"
        binding.historyValueTv.text = text
        return this
    }

    // 命中率
    @SuppressLint("SetTextI18n")
    fun setHitRate(rate: Int): ExpertRecordView {
        // A valid rate of 65 shows "65%".
        val text =
            if (ExpertValidator.isRateValid(rate)) "${rate}%"
            else "-"
        binding.hitRateValueTv.text = text
        return this
    }

    // 设置百分比
    @SuppressLint("SetTextI18n")
    fun setRate(hit: Int, loss: Int, walking: Int) {
        Logger2.info("hit: $hit   loss: $loss   walking: $walking")
        // The pie's setData takes walking before loss, while this method takes loss before
        // walking, so keep this order when changing either signature.
        binding.recordPieView.setData(hit, walking, loss)
        // The heading is the sum of all three counts: 5 hits, 1 loss and 2 walking give "近8场战绩".
        binding.pieTitleTv.text = "近${hit + loss + walking}场战绩"
    }

    // 红单次数
    fun setRedNumber(redNum: Int): ExpertRecordView {
        val text =
            if (ExpertValidator.isNumberValid(redNum)) AppUtils.getString(R.string.app_expert_home_v7).format(redNum)
            else "-"
        binding.recentValueTv.text = text
        return this
    }

    // 是否显示title
    fun showTitle(isShow: Boolean): ExpertRecordView {
        // GONE also removes the title's layout space, unlike INVISIBLE.
        binding.llTitle.visibility = if (isShow) VISIBLE else GONE
        return this
    }

    // 是否显示background
    fun showWatermarkBg(isShow: Boolean): ExpertRecordView {
        binding.bgWatermark.visibility = if (isShow) VISIBLE else GONE
        return this
    }
}
