/*
 * Hosts one tab per game of a match. It loads the match detail by id and shows an error when the
 * game count is null or zero. Otherwise it builds a titled tab and a LolOutsFragment for each
 * game, then binds them to the tab strip through a ViewPager.
 */
package com.module.match.ui.schedule.esports.lol.outs

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.common.base.adapter.FragmentAdapter
import com.module.match.databinding.MatchFragmentTabVpRootBinding
import app.match.util.ChineseNumeral
import app.utils.ViewPagerTabBinder
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.dalvito.view.createTabTextView

class LolOutsRootFragment: BaseVMFragment<MatchFragmentTabVpRootBinding, LolOutsRootViewModel>() {
    companion object {
        /**
         * @param matchId 比赛id
         */
        fun newInstance(matchId:Long): LolOutsRootFragment {
            val fragment = LolOutsRootFragment()
            // The setter creates the arguments bundle when none exists yet.
            fragment.matchId = matchId
            return fragment
        }
    }

    /** Kept in the arguments, so a fragment the system rebuilds loads the same match. */
    private var matchId: Long
        get() = arguments?.getLong("matchId") ?: 0L
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("matchId", value)


    override fun initEvents() {
        super.initEvents()
        // A retry reruns lazyInitData, which shows loading again and observes a fresh loadData
        // result.
        setErrorRetryListener { lazyInitData() }
    }

    override fun getViewBinding(): MatchFragmentTabVpRootBinding = MatchFragmentTabVpRootBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LolOutsRootViewModel> = LolOutsRootViewModel::class.java

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        //展示游戏详情
        mViewModel.loadData(matchId).observe(this){ detail ->
            if (detail.box == null || detail.box == 0) {
                showError()
            }else{
                showContent()
                // Without a host activity the observer returns after showContent and builds no
                // tabs.
                val context = getHostActivity() ?: return@observe
                val tabs = ArrayList<String>()
                val mFragmentList = ArrayList<Fragment>()
                // Cannot be null here, because the null case went to showError.
                val boxs: Int = detail.box!!
                //添加tab
                for (it in 1..boxs) {
                    // For game 3, the title joins 第, ChineseNumeral.toChinese(3) and 局.
                    val title = "第" + ChineseNumeral.toChinese(it) + "局"
                    tabs.add(title)
                    mViewBinding.tabLayout.addView(createTabTextView(context,title))
                    // Each page gets the whole detail plus its 1-based game number.
                    mFragmentList.add(LolOutsFragment.newInstance(detail, it))
                }
                val adapter = FragmentAdapter(childFragmentManager,mFragmentList,tabs)
                mViewBinding.mViewPager.adapter = adapter
                // With box 5 the limit is 5, so every game page stays alive while swiping.
                mViewBinding.mViewPager.offscreenPageLimit = mFragmentList.size
                ViewPagerTabBinder.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)
            }
        }
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun isStatusBarForegroundBlack(): Boolean = false
}
