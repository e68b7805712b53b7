/*
 * Builds a home screen whose header offers search, scan and a popup menu, and whose body is a
 * tabbed pager of pages looked up by route. initViews collects tab titles and pages in two
 * parallel lists, adding a pair only when its route lookup returns a fragment, so there can be
 * zero, one or two tabs. initEvents wires the header buttons and listens on an event bus for a tab
 * index to select. Show and hide of the page are reported as stats events.
 */
package com.module.live.ui.home

import androidx.fragment.app.Fragment
import app.helper.AccountService
import app.helper.ArouterNavigator
import app.helper.UserManager
import com.common.base.adapter.FragmentAdapter
import app.base.text.StatusBarUtils
import app.stats.sdk.core.StatsAgent
import app.dialog2.ListPopWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.fragment.BaseVBFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.databinding.LiveFragmentHomeRootBinding

@Route(path = "/LIVE/LiveHomeFragment")
class HomeFragment : BaseVBFragment<LiveFragmentHomeRootBinding>() {

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        StatsAgent.onEvent("app_page_home_hide")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        StatsAgent.onEvent("app_page_home_show")
    }

    override fun initEvents() {
        super.initEvents()
        //通知页面索引发生改变
        LiveEventBus.get("key_home_page_index_change", Int::class.java)
                .observe(this) { integer ->
                    if (integer < getBinding().xTabLayout.tabCount) {
                        // Reached only when the posted index is below the tab count; with two
                        // tabs, a posted 2 is dropped here.
                        getBinding().xTabLayout.currentTab = integer
                    }
                }

        //打开搜索页面
        getBinding().ivSearch.setOnClickListener { ArouterNavigator.navigate("/LIVE/SearchActivity") }
        //打开扫一扫
        getBinding().ivScan.setOnClickListener { LiveEventBus.get<Any>("key_open_scan_qr_code").post("") }
        //展示添加菜单
        getBinding().ivMenu.setOnClickListener { view ->
            val activity = getHostActivity() ?: return@setOnClickListener
            // The list is rebuilt on every tap of the menu button.
            val menus: MutableList<ListPopWindow.Menu> = ArrayList()
            menus.add(ListPopWindow.Menu(R.drawable.app_ic_menu_receive, "我的预约") {
                // Login is checked when the item is tapped, not when the menu is built; logged-out
                // users are sent to login instead.
                when (UserManager.isLogin()) {
                    true -> ArouterNavigator.navigate("/LIVE/ReservesActivity")
                    else -> AccountService.toLogin()
                }
            })
            // Posts the same event as the scan icon, so both entries lead to one handler.
            menus.add(ListPopWindow.Menu(R.drawable.app_ic_menu_scan, "扫一扫") {
                LiveEventBus.get<Any>("key_open_scan_qr_code").post("")
            })
            menus.add(ListPopWindow.Menu(R.drawable.app_ic_menu_attention, "关注主播") {
                when (UserManager.isLogin()) {
                    true -> AccountService.openFollowPage(0, UserManager.getUserId())
                    else -> AccountService.toLogin()
                }
            })
            ListPopWindow.newInstance(activity)
                    .setMenus(menus)
                    .show(view)
        }
    }

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(getBinding().statusView)
        //配置适配器
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        //页面1
        val fragment1 = ArouterNavigator.getFragment("/CMS/CommunityHomeFragment")
        // Title and page are added together so their positions stay matched; a route that yields
        // null adds no tab.
        if (fragment1 != null) {
            titles.add("社区")
            fragments.add(fragment1)
        }
        //页面2
        val fragment2 = ArouterNavigator.getFragment("/CMS/CommunityHomeAttentionFragment")
        if (fragment2 != null) {
            titles.add("关注")
            fragments.add(fragment2)
        }
        // The child fragment manager owns these pages, so they are nested in this fragment.
        val adapter = FragmentAdapter(childFragmentManager, fragments, titles)
        getBinding().viewPager.adapter = adapter
        // The limit equals the page count, so every page stays loaded while off screen.
        getBinding().viewPager.offscreenPageLimit = fragments.size
        //绑定数据
        getBinding().xTabLayout.setViewPager(getBinding().viewPager)
    }

    override fun getViewBinding(): LiveFragmentHomeRootBinding {
        return LiveFragmentHomeRootBinding.inflate(layoutInflater)
    }
}
