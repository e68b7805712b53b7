/*
 * Shows a user's award-issue detail screen: the activity takes a user id from its launch intent,
 * places the list fragment in vgContainer, and copies the summary figures that the fragment
 * reports back into its own header text views. Launch it through start() so that the "user_id"
 * extra is present.
 */
package com.module.cms.ui.account.reward

import android.content.Context
import android.content.Intent
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.BonusIssueInfo
import com.module.cms.R
import com.module.cms.databinding.CmsActivityRewardDetailBinding

/**
 * 获奖期次明细：Activity页面
 */
class RewardDetailActivity : BaseVMActivity<CmsActivityRewardDetailBinding, RewardDetailViewModel>() {

    override fun getPageTitle(): String = "获奖期次"

    override fun getViewModel(): Class<RewardDetailViewModel> = RewardDetailViewModel::class.java

    override fun getViewContentBinding(): CmsActivityRewardDetailBinding {
        return CmsActivityRewardDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // If the extra is missing, no fragment is added and the container stays empty.
        val userId = intent?.getStringExtra("user_id")
        if (userId != null) {
            // The fragment calls this each time its view model publishes non-null issue info, and
            // it writes allIssue and allPrizeNum into the header.
            val infoCallback = object : RewardDetailFragment.DataCallback {
                override fun onInfoUpdate(info: BonusIssueInfo) {
                    mBinding.tvPeriodValue.text = info.allIssue
                    mBinding.tvBalanceValue.text = info.allPrizeNum
                }
            }
            supportFragmentManager.beginTransaction().replace(
                R.id.vgContainer,
                RewardDetailFragment.newInstance(userId, infoCallback)
            ).commit()
        }
    }

    companion object {
        fun start(context: Context, userId: String) {
            Intent(context, RewardDetailActivity::class.java).run {
                // This key must match the one read in initViews.
                putExtra("user_id", userId)
                context.startActivity(this)
            }
        }
    }
}
