/*
 * Shows ranking and reward lists for the issue id passed in by the router. initEvents shows the
 * loading state and observes the view model's result. onRewardDataLoaded then chooses the error,
 * empty or content state and fills two lists. The showContent and showEmpty overrides also show or
 * hide the list container.
 */
package com.module.cms.ui.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVMActivity
import com.common.base.data.CommonBean
import com.dalvito.bean.RewardDetail
import com.module.cms.databinding.CmsActivityRankRewardBinding

/**
 * 排行和奖励界面
 */
@Route(path = "/CMS/RankRewardActivity")
class RankRewardActivity : BaseVMActivity<CmsActivityRankRewardBinding, RankRewardViewModel>() {

    @Autowired(name = "pageRewardRankIssue")
    @JvmField
    var issue: String? = null

    /**
     * Each adapter is created on first use, which happens when initViews attaches it to its
     * RecyclerView.
     */
    private val adapter1 by lazy { RankRewardAdapter() }
    private val adapter2 by lazy { RankRewardAdapter2() }


    private fun onRewardDataLoaded(bean: CommonBean<RewardDetail>) {
        val data = bean.data
        if (bean.isSuccess && data != null) {

            // The page is empty only when both lists are null or empty; if only one has items,
            // both are still set.
            if (data.bonusList.isNullOrEmpty() && data.bonusDetailList.isNullOrEmpty()) {
                showEmpty()
                return
            }

            mViewContentBinding.tvIssue.text = data.currentDate
            adapter1.setList(data.bonusList)
            adapter2.setList(data.bonusDetailList )
        } else {
            // A failed response and a successful one with null data both end in the error state.
            showError()
        }
    }

    override fun showContent() {
        super.showContent()
        mViewContentBinding.vgContainer.visibility = View.VISIBLE
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        mViewContentBinding.vgContainer.visibility = View.GONE
    }


    override fun initEvents() {
        super.initEvents()
        showLoading()
        mViewModel.loadRewardDetail(issue).observe(this) {
            onRewardDataLoaded(it)
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Reload the data on retry
        setRetryListener {
            initEvents()
        }
    }

    override fun initViews() {
        super.initViews()
       mViewContentBinding.rvReward.apply {
           layoutManager = LinearLayoutManager(context)
           adapter = this@RankRewardActivity.adapter1
       }
        mViewContentBinding.rvReward2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankRewardActivity.adapter2
        }

    }

    override fun getViewContentBinding() =
        CmsActivityRankRewardBinding.inflate(layoutInflater)

    override fun getViewModel() = RankRewardViewModel::class.java
    override fun getPageTitle(): String {
        return "排行和奖励"
    }


}
