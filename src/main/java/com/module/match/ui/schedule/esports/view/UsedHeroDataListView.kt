/*
 * Shows a team's per-hero usage as a list of rows inside a RecyclerView. setData hands the whole
 * list to the adapter. Each row is then bound from one TeamHeroRate: avatar, name, usage and win
 * counts, a win percentage on a PercentView, and a nested RecyclerView of that hero's results
 * filled by WinLoseAdapter.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamHeroRate
import com.module.match.R
import com.module.match.databinding.MatchUsedHeroDataListViewBinding
import com.module.match.ui.schedule.esports.adapter.WinLoseAdapter

/**
 * 英雄使用数据
 */
class UsedHeroDataListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and needs no
     * addView.
     */
    private val binding = MatchUsedHeroDataListViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, but first read in init, so it is in fact created during construction.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        binding.rvData.adapter = adapter
    }

    fun setData(data: List<TeamHeroRate>) {
        // setList replaces any earlier rows rather than appending to them.
        adapter.setList(data)
    }

    private inner class MyAdapter :
        BaseQuickAdapter<TeamHeroRate, BaseViewHolder>(R.layout.match_item_used_hero_data) {
        override fun convert(holder: BaseViewHolder, item: TeamHeroRate) {
            holder.getView<ImageView>(R.id.ivAvatar).load(item.avatar)
            holder.getView<TextView>(R.id.tvNickname).text = item.name
            holder.getView<TextView>(R.id.tvUsedCount).text = item.usageCount.toString()
            val win = item.winCount
            holder.getView<TextView>(R.id.tvWinCount).text = win.toString()
            // Float division, then truncation: 3 wins in 7 uses gives 3/7*100 = 42.86, shown as
            // 42. A usageCount of 0 does not throw here because the division is on floats.
            val rate = (win.toFloat() / item.usageCount * 100).toInt()
            holder.getView<PercentView>(R.id.percentView).setValue(rate)

            val rvTag = holder.getView<RecyclerView>(R.id.rvTag)
            // A new adapter is built on every bind, so a recycled row never keeps the previous
            // hero's results.
            val tagAdapter = WinLoseAdapter()
            tagAdapter.setList(item.resultList)
            rvTag.adapter = tagAdapter
        }
    }
}
