/*
 * Binds each Bonus to a RewardRankView row, giving it the title and the ranking list.
 */
package com.module.cms.ui.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvito.bean.Bonus
import com.module.cms.R
import com.module.cms.ui.rank.reward.RewardRankView

/** One reward ranking table per bonus. */
class RankRewardAdapter : BaseQuickAdapter<Bonus, BaseViewHolder>(R.layout.cms_rank_reward_item) {

    /**
     * The item layout's root must be a RewardRankView or the cast throws. A null rankVoList is
     * passed on as null.
     */
    override fun convert(holder: BaseViewHolder, item: Bonus) {
        (holder.itemView as RewardRankView).setData(item.title, item.rankVoList?.toMutableList())
    }
}
