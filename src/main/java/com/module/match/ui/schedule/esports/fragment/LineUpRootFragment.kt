/*
 * Routed fragment that shows every game of a match as its own tab. The router fills matchId, and
 * lazyInitData asks the view model for that match's details and observes the result with this
 * fragment as lifecycle owner. onScheduleLoaded then builds one tab title and one LineUpFragment
 * per game, gives them to a FragmentAdapter on the pager and links the pager to the tab layout. An
 * empty result shows the error placeholder, and its retry reloads.
 */
package com.module.match.ui.schedule.esports.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import app.match.util.ChineseNumeral
import com.dalvito.view.createTabTextView
import com.module.match.databinding.MatchFragmentTabVpRootBinding
import com.common.base.adapter.FragmentAdapter
import app.base.core.utils.ViewPagerTabHelper

@Route(path = "/MATCH/LineUpFragment")
class LineUpRootFragment : BaseVMFragment<MatchFragmentTabVpRootBinding, LineUpRootViewModel>() {

    /**
     * Filled from the "matchId" argument by the generated injector; it stays 0 until injection has
     * run.
     */
    @Autowired(name = "matchId")
    @JvmField //注意，该注解写在 public 定义的属性之上
    var matchId = 0L

    override fun initEvents() {
        super.initEvents()
        setErrorRetryListener { lazyInitData() }
    }

    override fun getViewBinding(): MatchFragmentTabVpRootBinding = MatchFragmentTabVpRootBinding.inflate(layoutInflater)

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        // Each emission rebuilds the tabs through onScheduleLoaded.
        vm.getDetail(matchId).observe(this) { onScheduleLoaded(this, it) }
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholder
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun getViewModel(): Class<LineUpRootViewModel> = LineUpRootViewModel::class.java

    private fun onScheduleLoaded(
        vb: LineUpRootFragment, list: List<LineUpDetail>
    ) {
        if (list.isEmpty()) vb.showError()
        else {
            vb.showContent()
            // Without a host activity this returns after showContent, leaving the pager and tabs
            // empty.
            val ctx = vb.getHostActivity() ?: return
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            // One tab per game, titled with its number in Chinese numerals
            list.forEachIndexed { index, detail ->
                val title = "第${ChineseNumeral.toChinese(index + 1)}局"
                titles.add(title)
                vb.mViewBinding.tabLayout.addView(ctx.createTabTextView(title))
                fragments.add(LineUpFragment.newInstance(detail))
            }
            val adapter = FragmentAdapter(vb.childFragmentManager, fragments, titles)
            vb.mViewBinding.mViewPager.adapter = adapter
            // A limit equal to the page count keeps every game's fragment alive while swiping, so
            // none reruns its lazy setup on return.
            vb.mViewBinding.mViewPager.offscreenPageLimit = fragments.size
            ViewPagerTabHelper.attach(vb.mViewBinding.mViewPager, vb.mViewBinding.tabLayout)
        }
    }
}
