/*
 * Shows a titled list of past matches, one row per TeamMatch, with a team logo and name, a league
 * name, a date, and either both scores or a VS marker. The layout is inflated into the view
 * itself, and the list is handed to an inner adapter. setTitle and showVS return the view so calls
 * can be chained. Call showVS before setData, because the flag is only read when rows are bound.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamMatch
import com.module.match.R
import com.module.match.databinding.MatchBattleRecordViewBinding

/**
 * Description: 历史对战记录
 */
class BattleRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: MatchBattleRecordViewBinding = MatchBattleRecordViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is created during construction, because init reads it straight away.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        binding.rvData.adapter = adapter
    }

    fun setTitle(title: String): BattleRecordView {
        binding.tvTitle.text = title
        return this
    }

    fun showVS(showVS: Boolean): BattleRecordView {
        // No refresh is issued here, so rows already on screen keep their old score or VS state
        // until they are bound again.
        adapter.isShowVS = showVS
        return this
    }

    fun setData(data: List<TeamMatch>) {
        adapter.setList(data)
    }

    private inner class MyAdapter : BaseQuickAdapter<TeamMatch, BaseViewHolder>(R.layout.match_item_battle_record) {

        var isShowVS = false

        override fun convert(holder: BaseViewHolder, item: TeamMatch) {
            // These two lines are exact opposites: true hides the score block and shows VS, and
            // false does the reverse.
            holder.getView<View>(R.id.llScore).visibility = if (isShowVS) View.GONE else View.VISIBLE
            holder.getView<View>(R.id.tvVS).visibility = if (isShowVS) View.VISIBLE else View.GONE

            holder.getView<TextView>(R.id.tvScoreRight).text = "${item.rightScore}"
            holder.getView<TextView>(R.id.tvScoreLeft).text = "${item.leftScore}"

            holder.getView<ImageView>(R.id.ivLogo).load(item.teamLogo)
            holder.getView<TextView>(R.id.tvName).text = item.teamName

            holder.getView<TextView>(R.id.tvLeagueName).text = item.leagueName
            holder.getView<TextView>(R.id.tvDate).text = item.date
        }
    }
}
