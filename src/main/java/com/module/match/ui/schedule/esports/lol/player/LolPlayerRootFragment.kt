/*
 * Hosts the player tabs for one match. ARouter injects matchId, and lazyInitData observes the view
 * model's tab titles. Each emission rebuilds the tab strip and pager in setupTabs, with one
 * LolPlayerFragment per title that carries matchId and its tab index. An empty list shows the
 * empty state instead. Error retry reruns lazyInitData, which drops the previous observer before
 * adding a new one.
 */
package com.module.match.ui.schedule.esports.lol.player

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.dalvito.view.createTabTextView
import com.lib.core.util.TabPagerHelper
import com.common.base.adapter.FragmentAdapter
import app.image.loader.dp
import com.module.match.databinding.MatchFragmentTabVpRootBinding

@Route(path = "/MATCH/LolPlayerRootFragment")
class LolPlayerRootFragment : BaseVMFragment<MatchFragmentTabVpRootBinding, LolPlayerRootViewModel>() {

    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0L

    private fun setupTabs(list: List<String>) {
        if (list.isEmpty()) {
            showEmpty()
            return
        }
        showContent()

        // Tab views need the activity as a context, so nothing is built without one.
        val activity = mActivity ?: return

        val tabList: ArrayList<String> = arrayListOf()
        val tabFragmentList: ArrayList<Fragment> = arrayListOf()

        // The copied titles become both the tab labels and the adapter's page titles.
        for (title in list) {
            tabList.add(title)
        }
        mViewBinding.tabLayout.removeAllViews()

        for ((index, value) in tabList.withIndex()) {
            // Tab views are appended here after the old ones were cleared above.
            mViewBinding.tabLayout.addView(createTabTextView(activity, value))
            // The loop index becomes the child's position, so page i requests chart data for tab
            // i.
            tabFragmentList.add(LolPlayerFragment.newInstance(matchId, index))
        }

        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        mViewBinding.mViewPager.adapter = FragmentAdapter(
            childFragmentManager,
            tabFragmentList,
            tabList
        )
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate a page or repeat its chart request.
        mViewBinding.mViewPager.offscreenPageLimit = tabFragmentList.size
        // Binding happens after the adapter is set, so the helper sees the final pages.
        TabPagerHelper.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)

    }

    override fun initEvents() {
        super.initEvents()
        setErrorRetryListener {
            lazyInitData()
        }

    }

    override fun getViewBinding(): MatchFragmentTabVpRootBinding {
        return MatchFragmentTabVpRootBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        // The cast requires the tab layout's parent to be a LinearLayout. The strip is stretched
        // full width with 10 dp margins on each side.
        val layoutParams = mViewBinding.tabLayout.layoutParams as
                LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.marginStart = 10.dp()
        layoutParams.marginEnd = 10.dp()
        mViewBinding.tabLayout.layoutParams = layoutParams

    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Any earlier observer is removed first, so a retry after an error keeps a single one on
        // the source.
        viewModel.tabs.removeObservers(this)
        // Every emission rebuilds all tabs and pages from the new list.
        viewModel.tabs.observe(this, Observer { tabList ->
            setupTabs(tabList)
        })
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun getViewModel(): Class<LolPlayerRootViewModel> =
        LolPlayerRootViewModel::class.java

}
