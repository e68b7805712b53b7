/*
 * Shows the user's prediction rewards as a paged list. The base recycler activity takes the view
 * model and adapter given here. Each RewardDetail row shows its date, its bonus titles and the
 * title of its first detail.
 */
package com.module.user.ui.me.predict.reward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.activity.BaseRecyclerActivity
import com.dalvito.bean.RewardDetail
import com.module.user.R
import user.view.binding.ItemPredictRewardBinding

/** 我的奖励: the prediction rewards, one row per issue. */
class MyRewardActivity : BaseRecyclerActivity<MyRewardViewModel, RewardDetail>() {

    override fun getPageTitle(): String = "我的奖励"

    override fun getViewModel(): Class<MyRewardViewModel> = MyRewardViewModel::class.java

    override fun getAdapter(): BaseQuickAdapter<RewardDetail, BaseViewHolder> = RewardAdapter()

    private class RewardAdapter : BaseQuickAdapter<RewardDetail, BaseViewHolder>(R.layout.user_item_predict_reward) {
        override fun convert(holder: BaseViewHolder, item: RewardDetail) {
            val binding = ItemPredictRewardBinding.bind(holder.itemView)
            binding.tvDate.text = item.currentDate
            // Titles are joined with single spaces, and a null title becomes empty, so titles "A",
            // null, "B" give "A  B"; a null bonus list leaves the text null.
            binding.tvTitle.text = item.bonusList?.joinToString(" ") { it.title.orEmpty() }
            binding.tvValue.text = item.bonusDetailList?.firstOrNull()?.detailTitle
        }
    }
}
