package com.module.nuggets.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.ExpertLeagueTotal

/** One league per row: its name, then plans, hits and hit rate. */
class ExpertHomeStatAdapter :
    BaseQuickAdapter<ExpertLeagueTotal, BaseViewHolder>(android.R.layout.simple_list_item_2) {

    override fun convert(holder: BaseViewHolder, item: ExpertLeagueTotal) {
        holder.setText(android.R.id.text1, item.leagueName)
        holder.setText(android.R.id.text2, "${item.total}场中${item.hitNum}  ${item.rate ?: 0}%")
    }
}
