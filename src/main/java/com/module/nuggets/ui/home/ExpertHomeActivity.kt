/*
 * Shows an expert's home page: a header panel with profile and attention state, then a list of
 * record, league statistics, on-sale and history plan rows. lazyInitData resets the list and
 * starts two requests, the stat data and the first plan page. The flags statLoadFinish and
 * planLoadFinish let whichever callback answers second append the buffered first-page plan rows,
 * so they land after the record rows. Later pages, fetched by load-more, append history rows
 * straight to the adapter. Every request is keyed by expertId, which comes from the expert_id
 * extra.
 */
package com.module.nuggets.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.base.AppActivity
import com.common.app.data.bean.nuggets.ExpertHomeRecord
import com.common.app.data.bean.nuggets.ExpertHomeStat
import com.common.app.data.bean.nuggets.ExpertHomeTitle
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.app.data.bean.nuggets.PlanExpertStat
import com.common.app.dialog.CommonDialog
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.nuggets.R
import nuggets.binding.ExpertHomeBinding
import nuggets.ui.base.OnExpertItemClickListener
import com.module.nuggets.ui.home.adapter.ExpertHomeAdapter
import com.module.nuggets.ui.home.league.LeagueInfoActivity
import com.module.nuggets.ui.home.widget.ExpertHomeHeadPanel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.ViewUtils
import app.match.util.StatusInfoHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.ArrayList

@Route(path = "/NUGGETS/ExpertHomeActivity")
class ExpertHomeActivity : AppActivity<ExpertHomeBinding, ExpertHomeViewModel>(),
    OnExpertItemClickListener,
    ExpertHomeHeadPanel.OnExpertHomeHeadListener {

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getViewModel(): Class<ExpertHomeViewModel> {
        return ExpertHomeViewModel::class.java
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    /**
     * The toolbar is hidden and the status bar is translucent, so initViews pads stateBar to sit
     * under the system bar.
     */
    override fun isStatusBarTranslate(): Boolean {
        return true
    }

    override fun getViewContentBinding(): ExpertHomeBinding {
        return ExpertHomeBinding.inflate(layoutInflater)
    }


    override fun getPlaceholderView(): PlaceholderView {
        return mViewContentBinding.mPlaceholderView
    }

    override fun getRecyclerView(): RecyclerView {
        return mViewContentBinding.mRecyclerView
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mViewContentBinding.mSmartRefreshLayout
    }

    override fun getPageTitle(): String {
        return "专家主页"
    }

    /**
     * 专家ID
     */
    @Autowired(name = "expert_id")
    @JvmField
    var expertId: Long = 0
    /**
     * Set when the stat request answers, success or not; both lazyInitData and loadPlanData clear
     * it.
     */
    private var statLoadFinish = false
    /**
     * Set when a plan page request answers, success or not; only lazyInitData clears it.
     */
    private var planLoadFinish = false

    /**
     * 专家统计数据
     */
    private var planData: PlanExpertStat? = null
    /**
     * Added to the adapter as a header view, so it stays out of the adapter's data indexes.
     */
    private val headPanel: ExpertHomeHeadPanel by lazy { ExpertHomeHeadPanel(this) }
    private val mAdapter: ExpertHomeAdapter by lazy { ExpertHomeAdapter(this) }

    override fun initEvents() {
        super.initEvents()
        // Retry reruns the whole load, not just the failed request.
        setRetryListener { lazyInitData() }
        headPanel.setOnExpertHomeHeadListener(this)

        mViewContentBinding.backView.setOnClickListener {
            onBack()
        }

        mViewContentBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (DensityUtils.scrollOffset(recyclerView) == 0) {
                    // The header fades in over 18 dp of scroll: at 9 dp of offset the alpha is
                    // 0.5.
                    val alpha =
                        recyclerView.computeVerticalScrollOffset().toFloat() / ViewUtils.dp2pxFloat(18f)
                    ViewUtils.setAlpha(mViewContentBinding.homeTitleLayout, alpha)
                    ViewUtils.setAlpha(mViewContentBinding.stateBar, alpha)
                }
            }
        })

        mAdapter.addChildClickViewIds(R.id.expertMoreTv)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item = adapter.getItem(position)) {
                is PlanExpert -> onExpertItemClick(item, position)
                is ExpertHomeTitle -> {
                    // The branch matches on the title text, so it must stay equal to the "联赛统计"
                    // title built in loadPlanData.
                    when (item.title) {
                        "联赛统计" -> {
                            val bundle = Bundle()
                            bundle.putLong("expert_id", expertId)
                            startActivity(Intent(this, LeagueInfoActivity::class.java).putExtras(bundle))
                        }
                        else -> {}
                    }
                }
                else -> {}
            }

        }
    }


    override fun onInfoClick() {
        val dialog = CommonDialog.newInstance().setTitle("专家详情")
        // Before the stat data loads, the dialog shows empty content.
        dialog.setContent(planData?.introduction ?: "", isHtml = false)
            .setShowCancel(false)
            .setOutsideCancel(true)
            .build().showDialog(supportFragmentManager)
    }

    override fun onAttentionExpertClick() {
        if (UserManager.isLogin()) {
            // Focus is toggled locally only after the server reports success; a failure leaves the
            // button unchanged.
            mViewModel.attentionExpert(expertId).observe(this) { status ->
                if (!status) {
                    ToastUtils.showShort("网络失败，请稍后重试")
                    return@observe
                }
                // The request has already gone out, but with no stat data there is no local focus
                // value to flip.
                if (planData == null) return@observe
                //重新通知关注专家状态
                planData?.focus = !(planData?.focus ?: false)
                headPanel.setAttentionButton(planData?.focus ?: false)
                // Posts the new focus value so other observers of this key can update.
                LiveEventBus.get<Any>("key_live_follow_expert").post(planData?.focus)
            }
        } else {
            AccountService.login()
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onLoadMoreListener() {
        // Requests the page number left by the last successful response.
        loadPlanData()
    }

    override fun onRefreshListener() {
        lazyInitData()
    }

    override fun initViews() {
        super.initViews()

        StatusBarUtils.setStatusBarPadding(mViewContentBinding.stateBar)
        ViewUtils.setVisible(mViewContentBinding.homeExpertTitle)
        mAdapter.addHeaderView(headPanel)
        with(mViewContentBinding.mRecyclerView) {
            //关闭动画
            (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
            layoutManager = GridLayoutFactory.create(this@ExpertHomeActivity)
            adapter = mAdapter
        }
        // The content state shows at once; rows arrive later through the request callbacks.
        showContent()
    }

    /**
     * Clears the buffer, adapter rows and footers so a refresh never stacks on old rows, then
     * restarts from page 1.
     */
    override fun lazyInitData() {
        statLoadFinish = false
        planLoadFinish = false
        page = 1
        planDataList.clear()
        mAdapter.apply {
            data.clear()
            removeAllFooterView()
            notifyDataSetChanged()
        }

        // The button is hidden only when the logged-in user's expertId matches; with no user the
        // ids differ and the button shows.
        headPanel.isShowAttentionButton(expertId != UserManager.getUser()?.expertId)
        mViewModel.loadStatData(expertId).observe(this) { response ->
            statLoadFinish = true
            // Only a successful response fills the header; a failed one still marks the stat load
            // as finished.
            if (response.isSuccess) response.data?.let { stat ->
                planData = stat
                headPanel.apply {
                    setAttentionButton(stat.focus)
                    setData(stat, expertId.toString())

                    val list = StatusInfoHelper.limitStatuses(stat.status10Info)
                    if (list.isNotEmpty()) {
                        //筛选数据
                        setChartData(StatusInfoHelper.filterStatuses(list))

                        // Indexes 0 and 1 put the title and record rows ahead of any plan rows
                        // appended later.
                        mAdapter.addData(0, ExpertHomeTitle("方案战绩"))
                        mAdapter.addData(1, ExpertHomeRecord(list, response.data))
                    }
                }


            }
            // Covers the case where the plan page answered first and its rows are waiting in the
            // buffer.
            if (planDataList.isNotEmpty()) mAdapter.addData(planDataList)
            if (planLoadFinish) {
                // The empty placeholder is added only once both requests have answered.
                if (planDataList.isEmpty()) addContentEmpty()
            }
        }

        loadPlanData()
    }

    /**
     * The placeholder is a footer, so lazyInitData's removeAllFooterView clears it on refresh.
     */
    private fun addContentEmpty() {
        val emptyView = PlaceholderView(this)
        emptyView.setPadding(0, ViewUtils.dp2px(100), 0, ViewUtils.dp2px(100))
        emptyView.showEmpty("当前暂无方案数据")
        mAdapter.addFooterView(emptyView)
    }


    private var page = 1
    private val planDataList = ArrayList<MultiItemEntity>()

    /**
     * Read before page++ in the callback, so it reflects the page that was requested.
     */
    private fun isFirstPage(): Boolean = page == 1

    private fun loadPlanData() {
        statLoadFinish = false
        mViewModel.getPlanExpertList(page, expertId).observe(this) { response ->
            planLoadFinish = true
            // A failed response leaves page unchanged, so the next load-more asks for the same
            // page again.
            if (!response.isSuccess) return@observe
            val data = response.data
            val firstPage = isFirstPage()

            data?.apply {
                // League stats and on-sale plans exist only on page 1 and are buffered rather than
                // added directly.
                if (firstPage) {
                    if (touStatics?.isNotEmpty() == true) {
                        planDataList.add(ExpertHomeTitle("联赛统计", true))
                        planDataList.add(ExpertHomeStat(touStatics))
                    }
                    if (sale?.isNotEmpty() == true) {
                        // For three on-sale plans the suffix reads "（共3篇）".
                        planDataList.add(ExpertHomeTitle("在售方案", false, "（共${sale?.size}篇）"))
                        planDataList.addAll(sale!!.toList())
                    }
                }

                history?.data?.apply {
                    if (isNotEmpty()) {
                        if (firstPage) {
                            planDataList.add(ExpertHomeTitle("历史方案"))
                            planDataList.addAll(history?.data!!.toList())
                        } else {
                            // Later pages skip the buffer and append directly after the rows
                            // already shown.
                            mAdapter.addData(history?.data!!.toList())
                        }
                    }
                }


                // Load-more stays on while either list returns a full page: 10 history items
                // enable it, 9 with fewer than 10 on sale disable it.
                mViewContentBinding.mSmartRefreshLayout.setEnableLoadMore((sale?.size ?: 0) >= 10 || (history?.data?.size ?: 0) >= 10)

                //请求完毕
                if (statLoadFinish) {
                    mAdapter.addData(planDataList)
                    //还是空的，添加无数据占位
                    if (planDataList.isEmpty()) addContentEmpty()
                }
                // Advances only when the response carried data, since this runs inside
                // data?.apply.
                page++
            }
        }
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        // Items that are not a PlanExpert are passed on as null.
        AccountService.toExpertDetail(item as? PlanExpert)
    }

}
