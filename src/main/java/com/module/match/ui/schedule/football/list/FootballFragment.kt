/*
 * Shows the football schedule list on top of BaseMatchListFragment, with the sport fixed at 1. On
 * creation it drops the stored football filter, then wires adapter callbacks for item clicks,
 * follow toggles, edit mode and opening match details. Each time the page becomes visible it
 * narrows matchList in hot mode, runs the result through the view model's filter and shows it.
 */
package com.module.match.ui.schedule.football.list

import android.util.Log
import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.SaichengBean
import com.common.app.helper.PageRouter
import app.base.text.SpUtils
import app.match.score.ScoreAnimationHelper
import com.module.match.ui.schedule.base.BaseMatchListFragment
import com.module.match.ui.schedule.base.BaseMatchViewModel
import app.match.schedule.adapter.FootballItemListener
import app.match.football.adapter.FootballMatchAdapter as FootballAdapter

/**
足球赛程
 */
class FootballFragment : BaseMatchListFragment() {
    val scoreAnimationHelper = ScoreAnimationHelper()

    companion object {
        // The status and filter flag must be set here before the fragment is attached, since the
        // base class reads them when loading and filtering.
        fun newInstance(paramStatus: Int, isFilter: Boolean): FootballFragment {
            val fragment = FootballFragment()
            fragment.paramStatus = paramStatus
            fragment.isFilter = isFilter
            return fragment
        }
    }

    override fun getSportType(): Int {
        return 1
    }

    override fun initView() {
        super.initView()
        // Removes the value under key_filter_cache1 each time the view is set up, so earlier
        // filter choices are dropped when this page is built.
        clearFilter()
    }

    override fun initData() {}

    override fun initEvents() {
        super.initEvents()
        (mAdapter as? FootballAdapter)?.setOnMatchListAdapter(object : FootballItemListener {
            override fun onItemClick(position: Int) {
                onMatchItemClick(position)
            }

            override fun onAttentionClick(position: Int) {
                changeAttention(position)
            }

            // Item taps are ignored while the list is in edit mode.
            override fun isClickable(): Boolean {
                return !isEditMode
            }

            override fun onItemUpdate(position: Int) {
            }
        })

        //点击比赛打开详情
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is SaichengBean) {
                PageRouter.toMatchDetail(item.matchId, item.type)
            }
        }

    }

    override fun getAdapter(): FootballAdapter {
        return FootballAdapter()
    }


    override fun getListExtParam(): MatchParam {
        // The status passed in newInstance is forwarded, and the last value is the negation of
        // isCollectList.
        return MatchParam(1, selectDate, paramStatus, !isCollectList)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.i("dss_test", "onSupportVisible: 1111")
        // In hot mode, status 0 narrows the list to hot matches; any other status, or
        // the all-matches mode, shows the whole list.
        val data = if (isHotOnly()) {
            if (paramStatus == 0) {
                matchList.filter {
                    it.isHot
                }
            } else {
                matchList
            }
        } else {
            matchList
        }

        (mViewModel as BaseMatchViewModel).loadFilterData(data, 1).observe(this) {
            // An empty result leaves the adapter as it was, so the list shown before stays on
            // screen.
            if (it.isNotEmpty()) {
                mAdapter?.data?.clear()
                mAdapter?.setList(it)
            }
        }
    }

    private fun clearFilter() {
        SpUtils.removeFromKey("key_filter_cache1")
    }
}
