/*
 * Lists a user's award records as a recycler list. The base fragment handles loading through
 * RewardDetailViewModel and passes userId as the extra list parameter. MyAdapter renders each
 * BonusIssueItem as a striped row. The fragment also observes the view model's issueInfoData and
 * forwards each non-null value to the optional DataCallback, which is how the host activity fills
 * its summary. Build it with newInstance so userId is set before loading; otherwise the parameter
 * is an empty string.
 */
package com.module.cms.ui.account.reward

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseRecyclerFragment
import app.base.text.AppUtils
import com.dalvito.bean.BonusIssueInfo
import com.dalvito.bean.BonusIssueItem
import com.module.cms.R

/**
 * 获奖期次明细：列表Fragment
 */
class RewardDetailFragment : BaseRecyclerFragment<RewardDetailViewModel, BonusIssueItem>() {

    interface DataCallback {
        /**
         * The default empty body lets implementers skip handling when they don't need it.
         */
        fun onInfoUpdate(info: BonusIssueInfo) {
        }
    }

    companion object {

        fun newInstance(userId: String, callback: DataCallback? = null): RewardDetailFragment {
            return RewardDetailFragment().apply {
                // The id and callback are assigned straight to fields rather than passed through
                // an arguments Bundle.
                this.userId = userId
                this.dataCallback = callback
            }
        }
    }

    private var userId: String = ""

    private val adapter by lazy {
        MyAdapter();
    }

    var dataCallback: DataCallback? = null

    override fun getViewModel(): Class<RewardDetailViewModel> =
        RewardDetailViewModel::class.java

    override fun getAdapter(): BaseQuickAdapter<BonusIssueItem, BaseViewHolder> = adapter

    override fun getListExtParam(): String = userId

    override fun initViewModelAction() {
        super.initViewModelAction()
        viewModel.issueInfoData.observe(this) {
            // A null value returns early from the lambda, so the callback only ever receives real
            // info.
            dataCallback?.onInfoUpdate(it ?: return@observe);
        }
    }

    private inner class MyAdapter : BaseQuickAdapter<BonusIssueItem, BaseViewHolder>(R.layout.cms_reward_detail_item) {

        private val backgroundColor1: Int = AppUtils.getColor(android.R.color.white)

        private val backgroundColor2: Int = AppUtils.getColor(android.R.color.transparent)

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: BonusIssueItem) {
            // Stripes follow the adapter position: row 0 is white, row 1 transparent, row 2 white
            // again.
            val position: Int = holder.adapterPosition;
            // Set item background color depend on odd
            val bgColor = if (position % 2 == 0) this.backgroundColor1 else this.backgroundColor2;
            holder.getView<View>(R.id.rootView).setBackgroundColor(bgColor);
            holder.getView<TextView>(R.id.tvPeriod).text = item.issueTimeStr;
            // A prizeRankNum of 3 shows as "第3名".
            holder.getView<TextView>(R.id.tvRank).text = "第${item.prizeRankNum}名";
            holder.getView<TextView>(R.id.tvRankName).text = item.recordTypeStr;
            holder.getView<TextView>(R.id.tvRate).text = item.winRate;
            // allBonus is shown with a yen sign in front, for example "￥50".
            holder.getView<TextView>(R.id.tvReward).text = "￥${item.allBonus}";
        }

    }


}
