/*
 * Builds a leaderboard screen with three tabs over a pager of three child boards, choosing anchor
 * boards or fans boards from rankingType. initViews adds the tab title views, fills the pager
 * through a FragmentAdapter on childFragmentManager, then links pager and tabs with
 * TabLayoutBinder.
 */
package com.module.live.ui.leader

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.DslTabLayout
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVBFragment
import com.common.app.utils.TabLayoutBinder
import com.module.live.databinding.LiveFragmentLeaderboardBinding

/**
 * rankingType is kept in the fragment's arguments, so a fragment the system rebuilds shows the
 * same boards.
 */
class RankingFragment() : BaseVBFragment<LiveFragmentLeaderboardBinding>() {

    /**
     * The primary no-argument constructor leaves arguments null, which rankingType reads as 0, so
     * only this constructor, or newInstance that calls it, can select the fans boards.
     */
    constructor(rankingType: Int) : this() {
        arguments = Bundle().apply { putInt("rankingType", rankingType) }
    }

    /**
     * Read from the arguments on every access; null arguments or a missing key give 0. Only 0
     * picks the anchor boards, and every other value picks the fans boards.
     */
    private val rankingType: Int get() = arguments?.getInt("rankingType") ?: 0

    companion object {
        fun newInstance(rankingType: Int): Fragment{
            return RankingFragment(rankingType)
        }
    }

    /**
     * Builds one centered 15sp tab label with DslTabLayout layout params, match-parent wide and
     * wrap-content tall.
     */
    private fun getTextTitleView(context: Context, title: String): TextView {
        val textView = TextView(context)
        textView.text = title
        textView.gravity = Gravity.CENTER
        textView.textSize = 15f
        textView.layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return textView
    }

    override fun initViews() {
        super.initViews()

        // 配置ViewPager
        val tabTitles = arrayListOf("周榜", "月榜", "总榜")
        // Tab views are added only while the fragment has an activity. Titles are added in list
        // order, the same order as the three pages built below.
        activity?.let { context ->
            tabTitles.forEach { title ->
                val textTitleView = getTextTitleView(context, title)
                mViewBinding.tabLayout.addView(textTitleView)
            }
        }

        // Each child gets 1, 2 or 3, its tab position plus one; for example, the second tab's page
        // is built with 2.
        val fragments = if (rankingType == 0) {
            arrayListOf<Fragment>(
                RankingAnchorFragment.newInstance(1),
                RankingAnchorFragment.newInstance(2),
                RankingAnchorFragment.newInstance(3)
            )
        } else {
            arrayListOf<Fragment>(
                RankingFansFragment.newInstance(1),
                RankingFansFragment.newInstance(2),
                RankingFansFragment.newInstance(3)
            )
        }

        val adapter = FragmentAdapter(childFragmentManager, fragments, tabTitles)
        mViewBinding.viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        TabLayoutBinder.bind(mViewBinding.viewPager, mViewBinding.tabLayout)
    }

    override fun getViewBinding(): LiveFragmentLeaderboardBinding {
        return LiveFragmentLeaderboardBinding.inflate(layoutInflater)
    }
}
