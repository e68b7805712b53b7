/*
 * Shows a screen with a horizontal banner strip above three tabbed RankHistoryFragment pages.
 * initViews wires the banner list and the pager, and gives every tab one callback that stores the
 * latest RuleDetail. The rule button then opens a dialog with the stored detail. lazyInitData
 * observes the view model's banner list; each update refills the strip and hides the loading
 * state.
 */
package com.module.cms.ui.rank

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.bet.RuleDetail
import com.common.app.data.bean.live.BannerBean
import com.common.base.app.activity.BaseVMActivity
import com.common.base.data.ListCommon
import app.helper.AccountService
import com.common.base.adapter.FragmentAdapter
import app.base.text.StatusBarUtils
import com.dalvito.dialog.RuleDialog2
import com.module.cms.R
import com.module.cms.databinding.CmsActivityRankHistoryBinding

/**
 * 排行版历史数据
 */
class RankContainerHistoryActivity :
    BaseVMActivity<CmsActivityRankHistoryBinding, RankContainerHistoryViewModel>() {

    /**
     * Written by whichever tab last reported through the shared callback, and null until one does.
     */
    private var ruleDetail: RuleDetail? = null
    private val bannerAdapter: RankBannerAdapter by lazy { RankBannerAdapter() }

    private val ruleDialog: RuleDialog2 by lazy { RuleDialog2() }

    override fun getViewModel() = RankContainerHistoryViewModel::class.java
    override fun initEvents() {}
    override fun isShowToolBar(): Boolean = false
    override fun isStatusBarForegroundBlack(): Boolean = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RankContainerHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 返回
     */
    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onRuleClicked(v: View) {
        // Rule clicks do nothing until a tab has reported; a null title or content is shown as
        // empty text.
        val detail = ruleDetail ?: return
        ruleDialog.setTitleAndContent(detail.title.orEmpty(), detail.content.orEmpty())
            .showDialog(supportFragmentManager)
    }

    private fun onBannerItemClicked(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // getOrNull keeps an out-of-range position from throwing, and items that are not
        // BannerBean are ignored.
        val item = (adapter.data.getOrNull(position))
        if (item is BannerBean) {
            AccountService.handleBannerClick(item)
        }
    }

    private fun onListLoaded(common: ListCommon<BannerBean>) {
        //轮播
        initBanner(common.data)

        showLoading(false)
    }

    private fun initBanner(list: List<BannerBean>?) {
        val dataList = ArrayList<BannerBean>()
        // A null or empty list still yields one placeholder banner, so the strip is never blank.
        if (list.isNullOrEmpty()) {
            dataList.add(
                BannerBean(
                    placeholderImageId = R.drawable.app_default_banner
                )
            )
        } else {
            dataList.addAll(list)
        }
        bannerAdapter.setList(dataList)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Each emission replaces the whole banner list through onListLoaded and hides the loading
        // indicator.
        viewModel2.listData.observe(this, this::onListLoaded)
    }

    override fun bindEvents() {
        super.bindEvents()
        mViewContentBinding.ivBack.setOnClickListener(this::onBackClicked)
        mViewContentBinding.tvRule.setOnClickListener(this::onRuleClicked)
    }

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)

        //轮播
        val rvBanner = mViewContentBinding.rvBanner
        val rvBannerLayoutManager = LinearLayoutManager(this)
        rvBannerLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvBanner.layoutManager = rvBannerLayoutManager
        // The decoration works from adapter positions, so the first banner gets the 10dp lead-in
        // and the last gets the 10dp trailing gap.
        rvBanner.addItemDecoration(HorizontalSpacingDecoration())
        rvBanner.adapter = bannerAdapter
        bannerAdapter.setOnItemClickListener { adapter, v, position ->
            onBannerItemClicked(adapter, v, position)
        }

        // One callback is shared by all three tabs, so the rule dialog shows whichever tab
        // reported most recently.
        val ruleCallback = object : RankHistoryFragment.DataCallback {
            override fun onRuleUpdate(detail: RuleDetail?) {
                ruleDetail = detail
            }
        }

        // Tabs the system restored keep their arguments but not their callback.
        supportFragmentManager.fragments.filterIsInstance<RankHistoryFragment>().forEach { it.dataCallback = ruleCallback }

        //tab
        val titles = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()

        // Titles and fragments are added in pairs, so titles[i] labels fragmentList[i]; keep both
        // lists in step when adding or reordering tabs.
        titles.add("竞足")
        fragmentList.add(RankHistoryFragment.newInstance(1, ruleCallback))

        titles.add("亚指")
        fragmentList.add(RankHistoryFragment.newInstance(3, ruleCallback))

        titles.add("篮球")
        fragmentList.add(RankHistoryFragment.newInstance(4, ruleCallback))

        val fragmentAdapter = FragmentAdapter(
            supportFragmentManager,
            fragmentList, titles
        )
        mViewContentBinding.viewPager.adapter = fragmentAdapter
        // The limit equals the page count, so all three tabs stay alive once created and each can
        // keep reporting its rule.
        mViewContentBinding.viewPager.offscreenPageLimit = fragmentList.size
        mViewContentBinding.xTabLayout.setViewPager(mViewContentBinding.viewPager)
    }

    override fun getViewContentBinding() = CmsActivityRankHistoryBinding.inflate(layoutInflater)
}
