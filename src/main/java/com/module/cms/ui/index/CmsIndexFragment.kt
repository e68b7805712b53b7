/*
 * Shows a tabbed pager of content columns, one page per column, with a video list for one specific
 * column id and a CMS list for the rest. initViews shows the loading state, and lazyInitData
 * observes the view model's homeBean; each emitted list rebuilds the tabs, pages and pager adapter
 * through setTabs, or shows the empty state. A page-change listener keeps currentIndex in step
 * with the pager for isVideoPage. Visibility callbacks pair analytics page start and end events.
 */
package com.module.cms.ui.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.cms.CmsTab
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.module.cms.R
import com.module.cms.databinding.CmsFragmentIndexBinding
import com.module.cms.ui.list.CmsListFragment
import com.module.video.ui.index.VideoListFragment

import app.helper.UmengAgentHelper
import app.core.common.utils.analytics.AnalyticsEvent
import app.utils.analytics.AnalyticsTracker
import app.image.loader.select
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import com.common.base.adapter.FragmentAdapter

@Route(path = "/CMS/CmsIndexFragment")
class CmsIndexFragment : BaseVMFragment<CmsFragmentIndexBinding, CmsIndexViewModel>() {

    /**
     * Position of the selected page, written by the page listener and read by isVideoPage.
     */
    private var currentIndex = 0


    /**
     * Holds the latest tab list in the same order as the pager pages.
     */
    private val mTabs = mutableListOf<CmsTab>()

    // The column with this id is the video tab
    private fun isVideoPage(): Boolean =
        if (mTabs.isEmpty() || currentIndex >= mTabs.size) {
            // Returns false before tabs arrive or when the index is past the end, instead of
            // throwing.
            false
        } else mTabs[currentIndex].id == 1374921600758972416L

    override fun initEvents() {
        super.initEvents()
        // Each retry calls lazyInitData again, which registers another observer on homeBean.
        setErrorRetryListener { this.lazyInitData() }
        mViewBinding.xViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stored first because isVideoPage reads it just below.
                currentIndex = position
                mViewBinding.xTabLayout
                        .setTextSelectColor(
                                resources.getColor(
                                        select(isVideoPage(),
                                                R.color.color_find_title_selected,
                                                R.color.color_find_title_selected
                                        )
                                )
                        )

            }
        })
    }


    override fun getViewBinding(): CmsFragmentIndexBinding {
        return CmsFragmentIndexBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Stays until setTabs calls showContent or an empty list calls showEmpty.
        showLoading()

        StatusBarUtils.setStatusBarPadding(mViewBinding.statusView)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Ends the page event that onSupportVisible starts.
        AnalyticsTracker.trackPageEnd(AnalyticsEvent.EVENT_DISCOVERY_INDEX)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        UmengAgentHelper.onEvent("UBLDiscoverVC")
        AnalyticsTracker.trackPageStart(AnalyticsEvent.EVENT_DISCOVERY_INDEX)
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeHolderView
    }

    override fun getViewModel(): Class<CmsIndexViewModel> {
        return CmsIndexViewModel::class.java
    }

    override fun lazyInitData() {
        // The observer is bound to this fragment's lifecycle. An empty list shows the empty state
        // and leaves the pager as it was.
        viewModel.homeBean.observe(this, Observer { bean ->
            if (!bean.list.isEmpty()) {
                setTabs(bean.list)
            } else {
                showEmpty()
            }
        })
    }

    override fun showErrorToast(msg: String?) {
        super.showErrorToast(msg)
        ToastUtils.showShort(msg)
    }


    override fun loadFinish() {
        // Only the loading dialog is dismissed here.
        dismissLoadingDialog()
    }

    private fun setTabs(tabs: List<CmsTab>) {
        showContent()
        // The list is cleared before adding so positions match the new pages.
        mTabs.clear()
        mTabs.addAll(tabs)
        val list = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for ((i, channelTagBean) in tabs.withIndex()) {
            titles.add(channelTagBean.name)
            val fragment: Fragment = if (channelTagBean.id == 1374921600758972416L) {
                VideoListFragment.newInstance()
            } else {
                // Only the first column gets true. For example, three columns give true, false,
                // false.
                CmsListFragment.newInstance(i == 0, channelTagBean.id)
            }
            list.add(fragment)
        }
        val fragmentAdapter = FragmentAdapter(childFragmentManager, list, titles)
        // The limit equals the page count, so every page stays alive once it is created.
        mViewBinding.xViewPager.offscreenPageLimit = list.size
        mViewBinding.xViewPager.adapter = fragmentAdapter
        mViewBinding.xTabLayout.setViewPager(mViewBinding.xViewPager)
        // Each rebuild goes back to the first page.
        mViewBinding.xViewPager.currentItem = 0
    }



}
