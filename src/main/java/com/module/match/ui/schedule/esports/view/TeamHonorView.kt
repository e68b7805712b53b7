/*
 * Inflates a titled list and renders each TeamHonor item as a row with its ranking, match name and
 * reward text. The private adapter is first touched in init and attached to the list there, so
 * setData can replace rows any time after construction. setTitle returns the view, so it can be
 * chained with setData.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamHonor
import com.module.match.R
import com.module.match.databinding.MatchTeamHonorViewBinding

class TeamHonorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = MatchTeamHonorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, but first accessed in init, so it always exists once construction finishes.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        binding.dataList.adapter = adapter
    }

    fun setTitle(title: String): TeamHonorView {
        binding.title.text = title
        return this
    }

    fun setData(data: List<TeamHonor>) {
        // setList replaces the whole adapter list rather than appending to it.
        adapter.setList(data)
    }

    private inner class MyAdapter : BaseQuickAdapter<TeamHonor, BaseViewHolder>(R.layout.match_item_team_honor) {
        /**
         * Sets the three text fields for each row and adds no click handling.
         */
        override fun convert(holder: BaseViewHolder, item: TeamHonor) {
            holder.getView<TextView>(R.id.tvRanking).text = item.ranking
            holder.getView<TextView>(R.id.tvMatchName).text = item.matchName
            holder.getView<TextView>(R.id.tvReward).text = item.reward
        }
    }
}
