/*
 * Binds each hero-rate entry into a HeroDataView row. It passes the avatar, nickname, three rates,
 * host flag and tag list, in that order.
 */
package com.module.match.ui.schedule.esports.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.HeroRateBean
import com.module.match.R

class SortAdapter : BaseQuickAdapter<HeroRateBean, BaseViewHolder>(R.layout.match_item_hero_data) {
    override fun convert(holder: BaseViewHolder, item: HeroRateBean) {
        (holder.itemView as HeroDataView).setData(
            item.avatar, item.nickname, item.currentTeamRate, item.leagueRate, item.allTeamRate, item.isHost, item.tagList
        )
    }
}
