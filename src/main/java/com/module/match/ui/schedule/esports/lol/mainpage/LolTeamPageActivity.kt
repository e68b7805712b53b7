/*
 * Builds the team home screen: a header filled with fixed literal values above a four-tab pager of
 * team fragments. initViews pads the status bar, wires back and calls loadFragments. loadFragments
 * fills parallel title and fragment lists, hands them to a FragmentAdapter and binds the tab strip
 * to the pager. lazyInitData then fills the header. Unlike the player screen, it exposes a
 * placeholder view to the base class.
 */
package com.module.match.ui.schedule.esports.lol.mainpage

import androidx.fragment.app.Fragment
import app.base.text.StatusBarUtils
import com.common.base.adapter.FragmentAdapter
import app.image.loader.dp2px
import com.module.match.databinding.MatchActivityLolTeamPageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.base.widget.PlaceholderView
import com.module.match.ui.schedule.esports.lol.mainpage.team.TeamDataFragment
import com.module.match.ui.schedule.esports.lol.mainpage.team.TeamIntroduceFragment
import com.module.match.ui.schedule.esports.lol.mainpage.team.TeamMatchFragment
import com.module.match.ui.schedule.esports.lol.mainpage.team.TeamNewsFragment

@Route(path = "/MATCH/LolTeamPageActivity")
class LolTeamPageActivity : AppActivity<MatchActivityLolTeamPageBinding, LolTeamViewModel>() {

    override fun getViewModel(): Class<LolTeamViewModel> {
        return LolTeamViewModel::class.java
    }

    override fun getViewContentBinding(): MatchActivityLolTeamPageBinding {
        return MatchActivityLolTeamPageBinding.inflate(layoutInflater)
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    /**
     * Hands the base class the layout's matchPlaceholder view.
     */
    override fun getPlaceholderView(): PlaceholderView {
        return mViewContentBinding.matchPlaceholder
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusBar)
        mViewContentBinding.backView.setOnClickListener { finish() }
        loadFragments()
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewContentBinding.memberView.setData(
            "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
            "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
            "无敌战队",
            "排名：#10 积分：80",
            "2022-01-01"
        )
    }

    /**
     * Titles and fragments are filled in lockstep, so titles[i] labels fragments[i]. The tabs are
     * Data, Matches, Introduction and News. To add a tab, add to both lists at the same point.
     */
    private fun loadFragments(){
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        titles.add("数据")
        fragments.add(TeamDataFragment.newInstance())
        titles.add("比赛")
        fragments.add(TeamMatchFragment.newInstance())
        titles.add("简介")
        fragments.add(TeamIntroduceFragment.newInstance())
        titles.add("资讯")
        fragments.add(TeamNewsFragment.newInstance())
        val adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.viewPager.adapter = adapter
        // A limit equal to the page count (4) keeps every tab's fragment once created, so
        // switching tabs does not rebuild any of them.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        // Tabs share the width equally only while there are five or fewer. With four tabs this is
        // true.
        mViewContentBinding.tabLayout.setTabSpaceEqual(fragments.size <= 5)
        // This runs after the adapter is set, so the tab strip can take its page titles from the
        // pager.
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
        // The indicator is fixed at 18dp, converted to pixels, instead of following each tab's
        // width.
        mViewContentBinding.tabLayout.setIndicatorWidth(dp2px(18))
    }
}
