/*
 * Shows the user's header from UserManager, then loads the center detail and the ranking through
 * PredictActivityCenterViewModel and draws each as its LiveData emits. detail keeps the last
 * loaded detail. The rule dialog reads it, and onResume refreshes it only after a first load. Pull
 * to refresh reruns initData. A ranking tab asks for its own ranking type, and the view's tab
 * index is one lower than that type.
 */
package com.module.user.ui.me.activity

import android.content.Intent
import android.view.View
import app.base.text.StatusBarUtils
import app.helper.UserManager
import app.image.loader.getHidePhone
import app.image.loader.loadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.bet.PredictCenterDetail
import com.common.app.data.bean.bet.RankingDetail
import com.common.base.app.activity.BaseVMActivity
import com.common.base.widget.PlaceholderView
import com.dalvito.dialog.RuleDialog
import com.dalvito.view.PredictRankingView
import com.module.user.R
import com.module.user.ui.me.predict.MyPredictActivity
import com.module.user.ui.me.predict.PredictListActivity
import com.module.user.ui.me.predict.reward.MyRewardActivity
import user.view.binding.ActivityPredictCenterBinding

/** 预测中心: the user's chances, the prediction experts and the weekly or monthly ranking. */
@Route(path = "/USER/PredictActivityCenterActivity")
class PredictActivityCenterActivity : BaseVMActivity<ActivityPredictCenterBinding, PredictActivityCenterViewModel>() {

    /**
     * Holds the last non-null detail. It stays null until the first one arrives, which keeps
     * onResume from updating before initData.
     */
    private var detail: PredictCenterDetail? = null

    override fun getViewContentBinding(): ActivityPredictCenterBinding = ActivityPredictCenterBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<PredictActivityCenterViewModel> = PredictActivityCenterViewModel::class.java

    override fun isShowToolBar(): Boolean = false

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.placeholderView

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusBar)
        val user = UserManager.getUserBean()
        mViewContentBinding.userInclude.avatarImage.loadImage(user?.headImage, R.mipmap.ic_def_avatar)
        mViewContentBinding.userInclude.mobileText.text = getHidePhone(user?.mobilePhone)
        // Wallet values come from the moneyInfo cached in UserManager and are read once here. "0"
        // is shown when nothing is cached.
        mViewContentBinding.userInclude.goldValueText.text = UserManager.moneyInfo?.ugoldNum ?: "0"
        mViewContentBinding.userInclude.beanValueText.text = UserManager.moneyInfo?.uBean ?: "0"
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            backImage.setOnClickListener { finish() }
            myPredictText.setOnClickListener { open(MyPredictActivity::class.java) }
            userInclude.nowJoinText.setOnClickListener { open(PredictListActivity::class.java) }
            userInclude.rewardCenterText.setOnClickListener { open(MyRewardActivity::class.java) }
            bigGuyInclude.tvMore.setOnClickListener { open(BigGuyActivity::class.java) }
            // Refresh reloads everything through initData, and onDetail ends the refresh
            // animation.
            refreshLayout.setOnRefreshListener { viewModel.initData() }
            rankingView.listener = object : PredictRankingView.ClickListener {
                override fun onRuleClick() {
                    // No dialog opens until a detail with a rule has loaded. A missing title or
                    // content shows as empty text.
                    val rule = detail?.rule ?: return
                    RuleDialog.newInstance().setContent(rule.title.orEmpty(), rule.content.orEmpty())
                        .show(supportFragmentManager)
                }

                override fun onTabClick(type: Int) {
                    // Tabs report a 1-based type and the view selects a 0-based index, so type 2
                    // selects index 1. The tab is selected before the data arrives.
                    rankingView.select(type - 1)
                    viewModel.getRankingData(type)
                }

                override fun onDateClick() {}
            }
        }
        viewModel.detailLiveData.observe(this) { onDetail(it) }
        viewModel.rankingLiveData.observe(this) { onRanking(it) }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        viewModel.initData()
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, before any detail exists, and refreshes the detail on later
        // ones.
        if (detail != null) viewModel.updateDetail()
    }

    private fun open(clazz: Class<*>) = startActivity(Intent(this, clazz))

    private fun onDetail(bean: PredictCenterDetail?) {
        // Ends the refresh first, even for a null bean, so the spinner stops either way.
        mViewContentBinding.refreshLayout.finishRefresh()
        // A null bean returns here and keeps the previous detail.
        detail = bean ?: return
        // Remaining chances are the total minus the used ones. For example, 5 and 2 show 3.
        mViewContentBinding.userInclude.chanceNumberText.text = "剩余${bean.totalPlayNum - bean.okPlayNum}次"
        val views = mViewContentBinding.bigGuyInclude.run { listOf(viewBigGuy1, viewBigGuy2, viewBigGuy3) }
        // Fills the three slots from the first three experts. A missing expert leaves its slot
        // INVISIBLE rather than GONE, so the others keep their place; two experts hide only the
        // third slot.
        views.forEachIndexed { index, view ->
            val guy = bean.bigGuyList?.getOrNull(index)
            view.visibility = if (guy == null) View.INVISIBLE else View.VISIBLE
            guy?.let { view.setData(it.avatar, it.name, it.red) }
        }
    }

    private fun onRanking(bean: RankingDetail?) {
        bean ?: return
        // The tab follows the type in the reply, so type 1 selects index 0, and the list is set on
        // the view returned by select.
        mViewContentBinding.rankingView.select(bean.type - 1).setData(bean.list)
        // The date is set only when the reply has an issue. Otherwise the old date stays.
        bean.issue?.let { mViewContentBinding.rankingView.setDate(it) }
    }
}
