/*
 * Binds each ranked user to a RedRankItemView row that shows rank position, streaks and hit
 * figures.
 */
package com.module.cms.ui.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvito.bean.DynamicUser
import com.dalvito.view.cms.RedRankItemView
import com.module.cms.R

class RankAdapter : BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.cms_rank_item) {

    /**
     * Rank comes from the adapter position, which is 0 for the first row; the layout's root must
     * be a RedRankItemView for this cast to work.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicUser) {
        (holder.itemView as RedRankItemView).setData(
            holder.adapterPosition,
            item.headImage,
            item.nickname,
            item.redNum,
            item.failNum,
            item.walkingNum,
            item.totalNum,
            item.hitNum,
            item.winRate
        )
    }
}
