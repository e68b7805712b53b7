/*
 * Routed page that loads a match's game index rows through its view model and splits them into
 * tabs, one child LolIndexFragment per tab, inside a ViewPager. lazyInitData shows loading and
 * observes the request. onDataLoaded then shows either the empty state or the content. For content
 * it groups rows by boxNum, builds a tab label and a child page per group, and finally binds the
 * pager to the tab strip.
 */
package com.module.match.ui.schedule.esports.lol.index

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.app.util.ViewPagerHelper
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.dalvito.view.createTabTextView
import app.match.util.ChineseNumeral
import com.module.match.databinding.MatchFragmentTabVpRootBinding

@Route(path = "/MATCH/LolIndexFragment")
class LolIndexRootFragment : BaseVMFragment<MatchFragmentTabVpRootBinding, LolIndexRootViewModel>() {
    @Autowired(name = "matchId")
    @JvmField
    var matchId = 0L

    override fun getViewBinding(): MatchFragmentTabVpRootBinding {
        return MatchFragmentTabVpRootBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<LolIndexRootViewModel> {
        return LolIndexRootViewModel::class.java
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholder
    }

    override fun initEvents() {
        super.initEvents()
        // A retry after an error repeats the whole load, including the loading state and a fresh
        // observation.
        setErrorRetryListener { lazyInitData() }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        mViewModel.getGameIndexList(matchId)
            .observe(this) { gameIndexes ->
                onDataLoaded(gameIndexes)
            }
    }

    private fun onDataLoaded(gameIndexes: List<GameIndex>) {
        // An empty result shows the empty placeholder and builds no tabs.
        if (gameIndexes.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            // If the host activity is gone, the content state is shown but no tabs or pages are
            // built.
            val activity = mActivity?:return
            // The distinct boxNum values are collected in first-seen order. For example, rows with
            // boxNum 0, 0, 1, 2, 1 give [0, 1, 2], which yields three tabs.
            val boxNumList = mutableListOf<Int>()
            for (i in gameIndexes.indices) {
                val boxNum = gameIndexes[i].boxNum
                if (!boxNumList.contains(boxNum)) {
                    boxNumList.add(boxNum)
                }
            }
            val fragments: MutableList<Fragment> = ArrayList()
            val tabs: MutableList<String> = ArrayList()
            for (i in boxNumList.indices) {
                val boxNum = boxNumList[i]
                // the first tab covers the whole match, the others one game each
                val tab = if (i == 0) "全场" else "第" + ChineseNumeral.toChinese(i) + "局"
                tabs.add(tab)
                mViewBinding.tabLayout.addView(createTabTextView(activity,tab))
                val gameIndexList: MutableList<GameIndex> = ArrayList()
                for (j in gameIndexes.indices) {
                    val gameIndex = gameIndexes[j]
                    if (gameIndex.boxNum == boxNum) {
                        gameIndexList.add(gameIndex)
                    }
                }
                // The match id passed to each page comes from the first loaded row, with 0 as
                // fallback, not from the routed matchId field.
                fragments.add(LolIndexFragment.newInstance(gameIndexList,gameIndexes.getOrNull(0)?.matchId?:0))
            }
            val adapter = FragmentAdapter(childFragmentManager, fragments, tabs)
            mViewBinding.mViewPager.adapter = adapter
            // A limit equal to the page count keeps every tab's page alive while switching.
            mViewBinding.mViewPager.offscreenPageLimit = fragments.size
            ViewPagerHelper.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)
        }
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }
}
