/*
 * Fills each row, a RewardRankListView, with a bonus detail's title, header and body.
 */
package com.module.cms.ui.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvito.bean.BonusDetail
import com.dalvito.view.cms.RewardRankListView
import com.module.cms.R

/** One probability table per bonus detail. */
class RankRewardAdapter2 : BaseQuickAdapter<BonusDetail, BaseViewHolder>(R.layout.cms_rank_reward_item2) {

    /**
     * The cast requires the root of cms_rank_reward_item2 to be a RewardRankListView. The setters
     * run in the order title, header, body.
     */
    override fun convert(holder: BaseViewHolder, item: BonusDetail) {
        (holder.itemView as RewardRankListView).apply {
            setTitle(item.detailTitle)
            setDataTitle(item.detailHeader)
            setDataContent(item.detailBody)
        }
    }
}
