/*
 * Shows a match's odds in three tabs of a view pager, with tab titles chosen by whether the match
 * is football. lazyInitData asks the view model for the odds list and for the picks. It hands each
 * result to all three child fragments, then switches the placeholder between the empty and content
 * states. When MatchDetailActivity.matchIsisComing is set, a timer key is registered so that
 * global time events reload the data. onDestroyView removes that key again.
 */
package com.module.match.ui.schedule.base.index

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.DslTabLayout
import app.utils.TimerUtils
import app.utils.ViewPagerTabBinder
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.ext.core.ifResult
import com.common.base.ext.view.showView
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.databinding.MatchFragmentBasketIndexRootBinding
import com.module.match.ui.schedule.detail.MatchDetailActivity

@Route(path = "/MATCH/MatchIndexRootFragment")
class MatchIndexRootFragment :
    BaseVMFragment<MatchFragmentBasketIndexRootBinding, MatchIndexViewModel>() {

    /**
     * The injector sets these before the lazy fragments below are first read, and those fragments
     * capture isFootball when they are created.
     */
    @Autowired(name = "matchId")
    @JvmField
    var matchId = 0L

    //是否为足球数据
    @Autowired(name = "is_football")
    @JvmField
    var isFootball = false

    /**
     * fragment1 and fragment3 share one class and differ only by the first argument, 1 or 2. The
     * lazy delegates keep one instance per tab, so lazyInitData feeds the same fragments the pager
     * shows.
     */
    private val fragment1: MatchIndexFragment by lazy {
        MatchIndexFragment.newInstance(1, isFootball)
    }
    private val fragment2: MatchIndex2Fragment by lazy {
        MatchIndex2Fragment.newInstance(isFootball)
    }
    private val fragment3: MatchIndexFragment by lazy {
        MatchIndexFragment.newInstance(2, isFootball)
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun getViewBinding(): MatchFragmentBasketIndexRootBinding {
        return MatchFragmentBasketIndexRootBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<MatchIndexViewModel> {
        return MatchIndexViewModel::class.java
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholderView

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get<Any>("key_time_event").observe(this) {
            val step = TimerUtils.instance.getTimerStep("key_time_10s_event")
            // Reloads only on steps that are multiples of 10, such as 10 or 20 but not 15, and
            // never on a step of -1. A hidden page does not reload.
            if (step != -1 && step % 10 == 0) {
                if (isVisible && isPageVisible()) {
                    lazyInitData()
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        showLoading()

        mViewBinding.placeholderView.setDefaultLayoutCreator(EmptyListLayoutCreator())

        // The order must match the tab titles: pager index 0 to 2 lines up with each entry in tabs
        // and each TextView added below.
        val list = arrayListOf<Fragment>(fragment1, fragment2, fragment3)
        val tabs = isFootball.ifResult({
            arrayListOf("让球", "欧赔", "大小")
        }, {
            arrayListOf("让分", "欧指", "总分")
        })

        // The tab views are added only while an activity is attached. Their titles repeat the tabs
        // list.
        mActivity?.apply {
            if (isFootball) {
                mViewBinding.tabLayout.addView(getTextTitleView(this, "让球"))
                mViewBinding.tabLayout.addView(getTextTitleView(this, "欧赔"))
                mViewBinding.tabLayout.addView(getTextTitleView(this, "大小"))
            } else {
                mViewBinding.tabLayout.addView(getTextTitleView(this, "让分"))
                mViewBinding.tabLayout.addView(getTextTitleView(this, "欧指"))
                mViewBinding.tabLayout.addView(getTextTitleView(this, "总分"))
            }
        }

        mViewBinding.viewPager.adapter = FragmentAdapter(childFragmentManager, list, tabs)
        // An offscreen limit equal to the page count (3) keeps every child fragment alive, so each
        // one receives the pushed data.
        mViewBinding.viewPager.offscreenPageLimit = list.size

        ViewPagerTabBinder.bind(mViewBinding.viewPager, mViewBinding.tabLayout)

        //重试按钮
        setErrorRetryListener {
            lazyInitData()
        }

        //开启每10s检查一次
        if (MatchDetailActivity.matchIsisComing) {
            TimerUtils.instance.addTimerKey("key_time_10s_event")
        }
    }

    private fun getTextTitleView(context: Context, title: String): TextView {
        val textView = TextView(context)
        textView.text = title
        textView.gravity = Gravity.CENTER
        textView.textSize = 12f
        // Children of DslTabLayout need its own LayoutParams type.
        textView.layoutParams = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return textView
    }

    /**
     * This runs on the first display, on retry, and on every timer tick that passes the check.
     * Each run asks again for both the odds and the picks.
     */
    override fun lazyInitData() {
        super.lazyInitData()

        mViewModel.getMatchListOdds(matchId).observe(this){
            fragment1.setData(it)
            fragment2.setData(it)
            fragment3.setData(it)
            // The top layout and pager are revealed on any odds result, even an empty one. The
            // placeholder then covers the empty case.
            showView(mViewBinding.topLayout)
            showView(mViewBinding.viewPager)

            if (it.isEmpty()){
                showEmpty()
            }else{
                showContent()
            }
        }

        mViewModel.getMatchListOddsLookGood(matchId).observe(this){
            // The picks are split by field across the tabs, and a null result passes null to all
            // three.
            fragment1.setLookGoodData(it?.rangqiu)
            fragment2.setLookGoodData(it?.biaozhuanpan)
            fragment3.setLookGoodData(it?.daxiao)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the key stops the timer from counting steps for this page once its view is
        // gone.
        TimerUtils.instance.removeTimer("key_time_10s_event")
    }
}
