/*
 * Hosts the community home screen: a banner, a paged ranking list in topUserView, and a tabbed
 * pager of DynamicListFragment pages. lazyInitData asks CommunityHomeViewModel for data and
 * observes the banner and ranking LiveData, and pull-to-refresh runs it again before refreshing
 * each child list. The fragments list is filled once in initViews and later reused by the sort
 * menu and the refresh loop, so those only reach pages created there.
 */
package com.module.cms.ui.home

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.live.BannerBean
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.fragment.BaseVMFragment
import com.dalvito.dialog.ListPopWindow2
import com.dalvito.fragment.dynamic.DynamicListFragment
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.databinding.CmsFragmentHomeBinding
import com.module.cms.ui.dynamic.PublishDynamicActivity
import com.module.cms.ui.view.CmsRedListView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.UserManager
import com.common.base.adapter.FragmentAdapter
import app.image.loader.load
import app.image.loader.setRadius

@Route(path = "/CMS/CommunityHomeFragment")
class CommunityHomeFragment : BaseVMFragment<CmsFragmentHomeBinding, CommunityHomeViewModel>() {
    /**
     * Filled in initViews in the same order as the tab titles. Both the sort menu and the refresh
     * handler walk this list to reach the child pages.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    /**
     * Advances the view model's page counter after each load. Loading stops only on exact
     * equality: with pageCount 3 and pageIndex at 2, the next finish makes it 3 and disables more
     * data.
     */
    override fun loadFinish() {
        super.loadFinish()
        mViewModel.pageIndex++
        if (mViewModel.pageIndex == mViewModel.pageCount) {
            setHasMoreData(false)
        }
    }

    override fun initEvents() {
        super.initEvents()
        initLiveEventBus()
        mViewBinding.ivPublish.setOnClickListener {
            if (UserManager.isLogin()) {
                PublishDynamicActivity.start(it.context)
            } else {
                AccountService.login()
            }
        }
        mViewBinding.ivRefresh.setOnClickListener {
            getSmartRefreshLayout().autoRefresh()
        }
        mViewBinding.vgMenu.setOnClickListener {
            onMenuClick()
        }
        // Loads the ranking for the chosen page and sets the page index only after its data
        // arrives, so the shown page and its rows change together.
        mViewBinding.topUserView.setListener(object : CmsRedListView.OnPageChangeListener {
            override fun onPageChanged(type: Int) {
                val url = mViewModel.redListUrl(type)
                mViewModel.loadRedList(url).observe(this@CommunityHomeFragment) {
                    mViewBinding.topUserView.setData(it.data)
                    mViewBinding.topUserView.setCurrentPageIndex(type)
                }
            }
        })
    }

    override fun isEnableLoadMore(): Boolean {
        return false
    }

    /**
     * Built on the first menu click and kept, so the menu's selection state lasts across openings.
     */
    private var popWindow: ListPopWindow2? = null
    private fun onMenuClick() {
        activity?.run {
            if (popWindow == null) {
                popWindow = ListPopWindow2.create(this)
                val menus = mutableListOf<ListPopWindow2.Menu>()
                // Runs when a menu entry is picked. For the matching entry it updates the label
                // and gives every DynamicListFragment the entry's type as sortType before
                // reloading it. Each entry is then marked selected only if it is the picked one,
                // and the popup is redrawn.
                val block: (ListPopWindow2.Menu) -> Unit = {
                    menus.forEach { menu ->
                        if (menu == it) {
                            mViewBinding.tvMenuValue.text = it.title
                            fragments.forEach { fragment ->
                                if (fragment is DynamicListFragment) {
                                    fragment.requestBean.sortType = menu.getType()
                                    fragment.reloadData()
                                }
                            }
                        }
                        menu.setSelected(menu == it)
                    }
                    popWindow?.updateMenu()
                }
                // Type 0 starts selected and type 1 does not; these types become the child lists'
                // sortType.
                var menu = ListPopWindow2.Menu("最新发布", 0, block)
                menu.setSelected(true)
                menus.add(menu)
                menu = ListPopWindow2.Menu("最高连红", 1, block)
                menus.add(menu)
                popWindow?.setMenus(menus)
            }
            // Shown anchored under the label on every click, whether or not the popup was just
            // built.
            popWindow?.show(mViewBinding.tvMenuValue)
        }
    }

    override fun getViewBinding(): CmsFragmentHomeBinding {
        return CmsFragmentHomeBinding.inflate(layoutInflater)

    }

    override fun initViews() {
        super.initViews()
        val titles = ArrayList<String>()
        titles.add("广场")
        // Tab 0 always exists. Types 1 and 2 are added only when sports are enabled, and each
        // title is added next to its fragment so FragmentAdapter pairs them by index.
        fragments.add(DynamicListFragment.newInstance(type = 0))
        if (AppConfig.isSportsEnabled()) {
            titles.add("足球")
            fragments.add(DynamicListFragment.newInstance(type = 1))
            titles.add("篮球")
            fragments.add(DynamicListFragment.newInstance(type = 2))
        }
        val fragmentList = FragmentAdapter(childFragmentManager, fragments, titles)
        mViewBinding.viewPager.adapter = fragmentList
        // Keeps every page alive offscreen, so the sort and refresh loops act on live fragments.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        mViewBinding.xTabLayout.setViewPager(mViewBinding.viewPager)
        // The publish button follows the same sports flag that adds the two extra tabs.
        if (AppConfig.isSportsEnabled()) {
            mViewBinding.ivPublish.visibility = View.VISIBLE
        } else {
            mViewBinding.ivPublish.visibility = View.GONE
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.loadData()
        // lazyInitData runs again on every refresh, so the old banner observer is removed first to
        // stop observers from piling up.
        mViewModel.bannerData.removeObservers(this)
        mViewModel.bannerData.observe(this) {
            initBanner(it.data)
        }
        // Uses the ranking page currently shown, so a refresh reloads that page instead of the
        // first one.
        val url = mViewModel.redListUrl(mViewBinding.topUserView.getCurrentPageIndex())
        mViewModel.loadRedList(url).observe(this) {
            mViewBinding.topUserView.setData(it.data)
        }
    }

    /**
     * Reloads this fragment's banner and ranking, then refreshes only the children that extend
     * BaseRecyclerFragment.
     */
    override fun onRefreshListener() {
        lazyInitData()
        for (fragment in fragments) {
            if (fragment is BaseRecyclerFragment<*, *>) {
                fragment.onRefreshListener()
            }
        }
    }

    override fun initViewModelAction() {
        super.initViewModelAction()
        mViewModel.dynamicItemData.observe(this) {

        }
    }

    override fun getViewModel(): Class<CommunityHomeViewModel> {
        return CommunityHomeViewModel::class.java
    }

    private fun initLiveEventBus() {
        // Any post on this key sends the tab strip back to the first tab, whatever the payload.
        LiveEventBus.get<Any>("key_dynamic_list_refresh").observe(this) {
            mViewBinding.xTabLayout.currentTab = 0
        }
    }

    private fun initBanner(list: List<BannerBean>?) {
        val bannerList = ArrayList<BannerBean>()
        // A null or empty list hides the banner, and the adapter is left unchanged.
        if (list != null && list.isNotEmpty()) {
            bannerList.addAll(list)
            mViewBinding.banner.visibility = View.VISIBLE

            mViewBinding.banner.setRadius(6f)
            mViewBinding.banner.indicator = RectangleIndicator(context)
            mViewBinding.banner.adapter = object : BannerImageAdapter<BannerBean>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerBean, position: Int, size: Int
                ) {
                    // A nonzero local resource wins, and the URL is loaded only when imageRes is
                    // 0.
                    if (data.imageRes != 0) {
                        holder.imageView.setImageResource(data.imageRes)
                    } else {
                        holder.imageView.load(data.imageUrl)
                    }
                    holder.imageView.setOnClickListener {
                        // getOrNull gives null instead of throwing when position is outside
                        // bannerList.
                        val bannerBean = bannerList.getOrNull(position)
                        AccountService.openLink(bannerBean)
                    }
                }

            }
        } else {
            mViewBinding.banner.visibility = View.GONE
        }
    }

    // Moves the app bar so that its offset matches the tab layout's vertical position
    private fun scrollToTop() {
        val layoutParams = mViewBinding.appBarLayout.layoutParams
        // Returns without effect unless the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior.
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            return
        }
        val behavior = layoutParams.behavior
        if (behavior !is AppBarLayout.Behavior) {
            return
        }
        // The tab layout's float y is truncated, so 120.7 becomes an offset of 120.
        val y = mViewBinding.xTabLayout.y
        behavior.setTopAndBottomOffset(y.toInt())
    }
}
