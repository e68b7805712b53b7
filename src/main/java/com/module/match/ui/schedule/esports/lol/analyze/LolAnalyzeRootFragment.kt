/*
 * Hosts the analysis tabs for one match. The route lets ARouter create it and fill matchId.
 * lazyInitData shows loading and observes the view model's loadData, and each emitted value builds
 * three tab pages with their titles. Only the third page, league statistics, receives matchId.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.helper.TabHelper
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVMFragment
import app.image.loader.ViewUtils
import com.common.base.widget.PlaceholderView
import com.dalvito.view.createTabTextView
import com.module.match.databinding.MatchFragmentTabVpRootBinding

@Route(path = "/MATCH/LolAnalyzeRootFragment")
class LolAnalyzeRootFragment : BaseVMFragment<MatchFragmentTabVpRootBinding, LolAnalyzeRootViewModel>() {

    /**
     * Plain field for ARouter's Autowired injection; it stays 0 unless a matchId value is
     * injected.
     */
    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholder
    }

    override fun getViewModel(): Class<LolAnalyzeRootViewModel> {
        return LolAnalyzeRootViewModel::class.java
    }

    override fun getViewBinding(): MatchFragmentTabVpRootBinding {
        return MatchFragmentTabVpRootBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()
        setRetryListener {
            lazyInitData()
        }
    }

    override fun initViews() {
        super.initViews()
        // The cast only holds while the pager's parent is a LinearLayoutCompat; the params are
        // assigned back so the 10dp top margin takes effect.
        val layoutParams = mViewBinding.mViewPager.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.topMargin = ViewUtils.dp2px(10)
        mViewBinding.mViewPager.layoutParams = layoutParams
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        mViewModel.loadData().observe(this) {
            setupTabs(it)
        }
    }

    private fun setupTabs(list: List<*>) {
        showContent()
        // With no activity, the content state is still shown but no tabs are built.
        val context = mActivity ?: return

        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        /**
         * 近期战绩
         */
        titles.add("近期战绩")
        fragments.add(LolRecentFragment.newInstance())

        /**
         * 交战统计
         */
        titles.add("交战统计")
        fragments.add(LolWarDataFragment.newInstance())

        /**
         * 联赛统计
         */
        titles.add("联赛统计")
        fragments.add(LolLeagueFragment.newInstance(matchId))

        // One tab view per title, in the same order as the fragments, so tab i matches page i.
        titles.forEach {
            val textView = createTabTextView(context, it)
            mViewBinding.tabLayout.addView(textView)
        }

        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
        mViewBinding.mViewPager.adapter = fragmentAdapter
        // With the limit equal to the page count (3), every page stays alive once created instead
        // of being rebuilt when swiped away.
        mViewBinding.mViewPager.offscreenPageLimit = fragments.size

        // Bound last, once the tab views and the adapter are in place.
        val factory = TabHelper
        factory.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)
    }


}
