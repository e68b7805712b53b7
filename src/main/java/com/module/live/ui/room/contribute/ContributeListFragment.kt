/*
 * Shows an anchor's contribution ranking as a two-page pager with a tab strip above it.
 * newInstance stores the anchor id in the fragment arguments. initViews builds one
 * ContributeListItemFragment per tab from that id, adds matching tab views, and hands pages and
 * titles to FragmentAdapter before linking pager and tabs through TabLayoutHelper. Pages, titles
 * and tab views are added in the same order, so index 0 is 周榜 and index 1 is 月榜.
 */
package com.module.live.ui.room.contribute

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.common.app.utils.TabLayoutHelper
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.ext.view.showView
import com.common.base.widget.PlaceholderView
import com.module.live.databinding.LiveFragmentContributeListBinding

/**
 * 贡献榜
 */
class ContributeListFragment : BaseVBFragment<LiveFragmentContributeListBinding>() {
    /** Kept in the arguments, so a fragment the system rebuilds hands its pages the same anchor. */
    private var anchorUserId: Long
        get() = arguments?.getLong("anchorUserId") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("anchorUserId", value)

    /**
     * 构建Tab View
     */
    private fun createTabView(context: Context, title: String): TextView {
        // Each tab is a centred 12sp label with match_parent width (-1) and wrap_content height
        // (-2).
        val textView = TextView(context)
        textView.text = title
        textView.gravity = Gravity.CENTER
        textView.textSize = 12f
        textView.layoutParams = DslTabLayout.LayoutParams(-1, -2)
        return textView
    }

    override fun initViews() {
        super.initViews()
        val fragmentList: MutableList<Fragment> = ArrayList()
        // Type "0" pairs with the first title 周榜 and "1" with 月榜, because pages and titles line up
        // by position.
        fragmentList.add(ContributeListItemFragment.newInstance(anchorUserId, "0"))
        fragmentList.add(ContributeListItemFragment.newInstance(anchorUserId, "1"))

        val titleList = arrayListOf("周榜", "月榜")
        // Tab views are added only while the fragment has an activity, but the two pages are
        // created either way.
        activity?.let {
            mViewBinding.tabLayout.addView(createTabView(it, "周榜"))
            mViewBinding.tabLayout.addView(createTabView(it, "月榜"))
        }
        val adapter = FragmentAdapter(childFragmentManager, fragmentList, titleList)

        mViewBinding.mViewPager.adapter = adapter
        // With two pages the limit is 2, so neither page is torn down when the user switches tabs.
        mViewBinding.mViewPager.offscreenPageLimit = fragmentList.size
        TabLayoutHelper.bindViewPager(mViewBinding.mViewPager, mViewBinding.tabLayout)

        setOnReloadListener {
            lazyInitData()
        }
        showView(mViewBinding.topLayout)
        showView(mViewBinding.mViewPager)

        showContent()
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.mPlaceholderView

    override fun isStatusBarForegroundBlack(): Boolean = false

    companion object {
        fun newInstance(
            anchorUserId: Long,
        ): ContributeListFragment {
            val fragment = ContributeListFragment()
            // The setter creates the arguments Bundle on first use; without this call the getter
            // finds no key and both pages get anchor 0.
            fragment.anchorUserId = anchorUserId
            return fragment
        }
    }


    override fun getViewBinding() = LiveFragmentContributeListBinding.inflate(layoutInflater)

}
