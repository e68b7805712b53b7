/*
 * Binds one match card: league, time, both teams, the score or a VS mark, and one
 * DynamicMatchOptionView for each play row. The position and listener are handed down to every
 * option view so a tap in any of them reaches the list. The play rows are rebuilt on each call
 * because the card is reused by the list.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.DynamicMatchBinding
import com.dalvito.bean.DynamicMatch

/**
 * 动态中搭配的比赛：联赛、时间、对阵、比分与各玩法选项
 */
class DynamicMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * 列表中的一场比赛
     */
    class DynamicMatchBean(val match: DynamicMatch)

    private val binding = DynamicMatchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: DynamicMatchBean, backgroundColor: Int?, position: Int, listener: DynamicMatchOptionView.OnClickListener?) {
        val match = bean.match
        /**
         * With null the card keeps the colour from its layout; a colour set by an earlier bind is
         * not reset.
         */
        backgroundColor?.let { binding.rootContainer.delegate.setBackgroundColor(it) }
        binding.tvLeagueName.text = match.leagueName
        binding.tvLeagueTime.text = match.matchTime
        binding.tvTeamTop.text = match.homeName
        binding.tvTeamBottom.text = match.awayName
        /**
         * Splits on ":" or "-", so "2:1" and "2-1" both give two parts; null, "" or a three-part
         * string fall to the VS branch.
         */
        val score = match.matchScore?.split(":", "-")
        if (score != null && score.size == 2) {
            binding.groupResultScore.visibility = View.VISIBLE
            binding.tvVS.visibility = View.GONE
            binding.tvResultScoreLeft.text = score[0]
            binding.tvResultScoreRight.text = score[1]
        } else {
            binding.groupResultScore.visibility = View.GONE
            binding.tvVS.visibility = View.VISIBLE
        }
        /**
         * Clears option views from a previous bind before adding this match's rows.
         */
        binding.vgPlayContainer.removeAllViews()
        match.rowList?.forEach { row ->
            val option = DynamicMatchOptionView(context)
            // Without a listener the options still toggle their data but report nothing.
            listener?.let { option.setListener(it) }
            option.setData(match, row, position)
            binding.vgPlayContainer.addView(option)
        }
    }
}
