/*
 * Screen with no toolbar. It shows the signed-in user's name, avatar and coin balance above two
 * tabs, bought plans and followed experts, held in a ViewPager. Tab taps and page swipes both keep
 * the tabs' selected state matched to the current page. The balance comes from a wallet request,
 * and pull-to-refresh runs the same header load again, ending the refresh when the balance is
 * delivered.
 */
package com.module.nuggets.ui.myplan

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.text.StatusBarUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.loadCircle
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.ext.toPixel
import com.common.base.widget.PlaceholderView
import com.module.nuggets.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import nuggets.binding.ActivityMyPlanBinding

/** The user's bought plans and followed experts, under the user's name and coin balance. */
@Route(path = "/NUGGETS/MyPlanActivity")
class MyPlanActivity : AppActivity<ActivityMyPlanBinding, MyPlanViewModel>() {

    /**
     * Order matters: index 0 is the bought-plans tab and index 1 the followed tab, matching the
     * fragment order in initViews.
     */
    private val tabs by lazy { listOf(mViewContentBinding.tvMyPurchased, mViewContentBinding.tvAttention) }

    override fun isShowToolBar(): Boolean = false

    override fun getViewContentBinding(): ActivityMyPlanBinding = ActivityMyPlanBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<MyPlanViewModel> = MyPlanViewModel::class.java

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.placeholder

    override fun getSmartRefreshLayout(): SmartRefreshLayout = mViewContentBinding.planRefreshLayout

    override fun isEnableLoadMore(): Boolean = false

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)
        val fragments = listOf(
            MyPurchasedPlanItemFragment.newInstance(0),
            MyAttentionItemFragment.newInstance(10.toPixel(), UserManager.getUserId())
        )
        mViewContentBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps both fragments alive while switching tabs.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        // Marks the first tab up front, since no page change event fires for the page shown at
        // start.
        selectTab(0)
        showContent()
    }

    override fun initEvents() {
        super.initEvents()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        mViewContentBinding.tvRecharge.setOnClickListener { AccountService.toRecharge() }
        mViewContentBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swipes do not go through selectTab, so the tab highlight is updated here
                // instead.
                tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
            }
        })
    }

    override fun initData() {
        super.initData()
        val user = UserManager.getUserBean()
        mViewContentBinding.userNameTv.text = user?.nickName
        loadCircle(mViewContentBinding.userAvatarIv, user?.headImage, R.mipmap.ic_def_avatar)
        // Each call observes a new LiveData from getMoneyInfo, and the refresh indicator is hidden
        // only when its value arrives.
        mViewModel.getMoneyInfo().observe(this) {
            mViewContentBinding.tvMyMoney.text = it.ugoldNum
            hideRefreshing()
        }
    }

    /**
     * Refresh reloads only the name, avatar and balance; the two tab lists are not reloaded from
     * here.
     */
    override fun onRefreshListener() {
        initData()
    }

    private fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab: TextView -> tab.isSelected = i == index }
        mViewContentBinding.viewPager.currentItem = index
    }
}
