/*
 * Screen holding two leaderboard tabs, each one a RankingFragment created with index 0 or 1. The
 * tabs are paged by a ViewPager linked to a tab strip, with no toolbar and a translucent status
 * bar. initViews builds the pages and initEvents adds status-bar padding and the back button.
 */
package com.module.live.ui.leader

import androidx.fragment.app.Fragment
import com.common.base.adapter.FragmentAdapter
import app.base.text.StatusBarUtils
import com.common.app.base.AppActivity
import com.module.live.databinding.LiveActivityLeaderboardBinding

class RankingActivity : AppActivity<LiveActivityLeaderboardBinding, LeaderboardViewModel>() {
    override fun getViewContentBinding(): LiveActivityLeaderboardBinding {
        return LiveActivityLeaderboardBinding.inflate(layoutInflater)
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun isStatusBarTranslate(): Boolean {
        return true
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun getViewModel(): Class<LeaderboardViewModel> {
        return LeaderboardViewModel::class.java
    }

    override fun initEvents() {
        super.initEvents()
        // Padding the status bar view keeps content clear of the translucent status bar.
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusViewBar)
        mViewContentBinding.backView.setOnClickListener {
            finish()
        }
    }

    override fun initViews() {
        super<AppActivity>.initViews()
        // Titles are matched to fragments by position, so they must stay in the same order as the
        // fragments list below.
        val tabList = arrayListOf<String>()
        tabList.add("人气主播榜")
        tabList.add("壕气达人榜")
        val adapter = ArrayList<Fragment>()
        adapter.add(RankingFragment.newInstance(0))
        adapter.add(RankingFragment.newInstance(1))
        val adapter2 = FragmentAdapter(supportFragmentManager, adapter, tabList)
        mViewContentBinding.viewPager.apply {
            setAdapter(adapter2)
            // With the limit equal to the page count, both fragments stay alive when switching
            // tabs.
            offscreenPageLimit = adapter.size
        }
        mViewContentBinding.xTabLayout.apply {
            // Done after the adapter is set so the tab strip can read the page titles.
            setViewPager(mViewContentBinding.viewPager)
        }
    }
}
