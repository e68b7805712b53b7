/*
 * Live home screen: builds a pager whose first page is always the hot page, followed by one page
 * per column whose match type is 1, 2, 3 or 100, and keeps a parallel list of those types so a bus
 * event can jump to a page by type. Column, hot word and float window data come from three view
 * model LiveData streams that are observed from lazyInitData, while LiveEventBus events drive page
 * jumps, the login refresh and the floating player. The anchor button asks the view model to
 * verify, then shows a dialog, hides itself or routes to the verification screen, depending on the
 * returned status.
 */
package com.module.live.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.bean.live.ColumnType
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.HotSearchKey
import com.common.app.data.bean.live.LiveFloatPlayData
import com.common.app.dialog.CommonDialog
import app.helper.ArouterNavigator
import app.helper.UmengAgentHelper
import app.helper.UserManager
import app.utils.analytics.AnalyticsEvents
import app.utils.analytics.AnalyticsTracker
import com.common.app.widget.ActivityFloatWindowView
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.ListCommon
import app.image.loader.dp2px
import app.image.loader.isNoEmpty
import com.common.base.ext.utils.updateVisibility
import app.base.text.AppUtils
import app.lib.common.net.NetworkUtils
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.databinding.LiveFragmentHomeBinding
import live.player.floatplay.LiveFloatPlay
import com.module.live.ui.home.hot.LiveHotFragmentPage
import com.module.live.ui.home.index.LiveIndexFragment
import com.module.live.ui.leader.RankingActivity

/**
 * 直播首页
 */
class LiveHomeFragment : BaseVMFragment<LiveFragmentHomeBinding, LiveHomeViewModel>() {

    override fun getViewBinding() = LiveFragmentHomeBinding.inflate(layoutInflater)

    override fun getViewModel() = LiveHomeViewModel::class.java

    /**
     * Match type of each pager page, index for index: position 0 holds 0 for the hot page, then
     * the types added in initViewPager. moveToIndex maps a type back to a position through this
     * list.
     */
    private val sportTypeList = arrayListOf<Int>()

    /**
     * Created on first use, so requireActivity is only reached once the fragment is attached; both
     * onDestroyView and the release event call onDestroy on it.
     */
    private val floatPlay: LiveFloatPlay by lazy { LiveFloatPlay(requireActivity()) }

    private fun addFloatWindow(floatWindowConfig: FloatWindowConfig) {
        context?.let { context ->
            val floatWindow = ActivityFloatWindowView(context)
            floatWindow.setData(floatWindowConfig)
            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.bottomMargin = dp2px(20)
            // Index 0 puts each new window at the top of the layout, so after
            // onFloatWindowsChanged adds configs A then B, B is shown above A.
            mViewBinding.floatWindowLayout.addView(floatWindow, 0, layoutParams)
        }
    }

    private fun checkIsAnchor() {
        mViewBinding.ivBeAnchor.updateVisibility()
    }

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get("key_live_home_move_index", Int::class.java)
            .observe(this, Observer { moveToIndex(it) })
        LiveEventBus.get("key_user_login_success", Boolean::class.java)
            .observe(this, Observer { onLoginSuccess(it) })
        LiveEventBus.get("key_live_float_play", LiveFloatPlayData::class.java)
            .observe(this, Observer { onFloatPlayData(it) })
        LiveEventBus.get<Any>("key_live_float_play_release").observe(
            this,
            Observer { onFloatPlayRelease(it) })
        // Retrying after an error reruns lazyInitData, which registers the three view model
        // observers again.
        setErrorRetryListener { lazyInitData() }
        mViewBinding.ivBeAnchor.setOnClickListener { onBeAnchorClick(it) }
        mViewBinding.moreIv.setOnClickListener { onMoreClick(it) }
        mViewBinding.listIv.setOnClickListener { onRankingClick(it) }
    }

    override fun initViews() {
        super.initViews()
        showLoading()
    }

    override fun initData() {
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Columns build the pager, hot words go to the top bar and float configs rebuild the
        // window stack.
        mViewModel.columnsResult.observe(this, Observer { onColumnsResult(it) })
        mViewModel.searchHotWords.observe(this, Observer { onSearchHotWords(it) })
        mViewModel.floatWindows.observe(this, Observer { onFloatWindowsChanged(it) })
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.mPlaceholderView

    /**
     * Runs each time the page becomes visible, so the anchor button and top bar refresh and page
     * timing starts; onSupportInvisible ends both.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        checkIsAnchor()
        UmengAgentHelper.onEvent("")
        AnalyticsTracker.onPageStart(AnalyticsEvents.EVENT_LIVE_INDEX)
        mViewBinding.homeTopBar.onStart()
        activity?.let { activity ->
            StatusBarUtils.setStatusBarLightMode(activity, true)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        AnalyticsTracker.onPageEnd(AnalyticsEvents.EVENT_LIVE_INDEX)
        mViewBinding.homeTopBar.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        floatPlay.onDestroy()
    }

    private fun moveToIndex(lotteryId: Int) {
        // Example: with sportTypeList [0, 1, 3], event 3 selects position 2; a type that has no
        // page gives -1 from indexOf, and that value is passed to the pager.
        val position = sportTypeList.indexOf(lotteryId)
        mViewBinding.matchPager.currentItem = position
    }

    /**
     * 登陆成功
     */
    private fun onLoginSuccess(loginSuccess: Boolean) {
        checkIsAnchor()
    }

    private fun onFloatPlayData(data: LiveFloatPlayData) {
        // The floating player is shown only while a network connection is present; otherwise the
        // event is dropped.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            floatPlay.show(data)
        }
    }

    private fun onFloatPlayRelease(any: Any?) {
        floatPlay.onDestroy()
    }

    private fun onBeAnchorClick(view: View) {
        if (UserManager.isLogin()) {
            // The callback opens verification with status 0, so isVerifying is false; the returned
            // LiveData delivers the status handled in onVerifyResult. Nothing happens while logged
            // out.
            mViewModel.verify({
                toVerify(0)
            }).observe(this, Observer { onVerifyResult(it) })
        }
    }

    private fun onVerifyResult(anchorVerifyResult: AnchorVerifyResult) {
        // -1：提示下次可申请时间；2：隐藏按钮；其他状态进入认证页
        when (anchorVerifyResult.status) {
            -1 -> {
                // applyDateNext appears on the second line of the dialog text.
                CommonDialog().setContent(String.format("下一次可申请为主播时间\n%s", anchorVerifyResult.applyDateNext))
                    .setButtons(
                        arrayListOf(
                            DialogButBean(
                                "",
                                R.color.colorPrimaryDark
                            )
                        )
                    ).showDialog(childFragmentManager)
            }

            2 -> {
                ToastUtils.showShort("")
                mViewBinding.ivBeAnchor.visibility = View.GONE
            }

            else -> {
                // Status 1 opens the verification screen with isVerifying true; any other status
                // reaching here opens it with false.
                toVerify(anchorVerifyResult.status)
            }
        }
    }

    private fun onMoreClick(view: View) {
        // Logged-out users get no feedback; the tap is simply ignored.
        if (!UserManager.isLogin()) {
            return
        }
        // Started through AppUtils with the application context rather than from this fragment's
        // activity.
        AppUtils.startActivity(Intent(AppUtils.getContext(), LiveHomeMoreActivity::class.java))
    }

    private fun onRankingClick(view: View) {
        activity?.startActivity(Intent(activity, RankingActivity ::class.java))
    }

    /**
     * 填充tab和fragment
     */
    private fun initViewPager(columnsResult: List<ColumnType>?) {
        sportTypeList.clear()
        val fragments = arrayListOf<Fragment>()
        // Titles start with one entry for the hot page, keeping titles, fragments and
        // sportTypeList the same length.
        val titles = arrayListOf("")
        // 第一页固定为热门页，类型记为0
        sportTypeList.add(0)
        fragments.add(LiveHotFragmentPage.newInstance())

        if (columnsResult != null) {
            for (columnType in columnsResult) {
                val lotteryId = columnType.matchType
                when (lotteryId) {
                    // Only these four types get a page; any other type is skipped entirely and
                    // never enters sportTypeList. A null or empty name becomes an empty title.
                    1, 2, 3, 100 -> {
                        fragments.add(LiveIndexFragment.newInstance(lotteryId))
                        val name = if (isNoEmpty(columnType.name)) columnType.name!! else ""
                        titles.add(name)
                        sportTypeList.add(lotteryId)
                    }
                }
            }
        }
        val adapter = FragmentAdapter(childFragmentManager, fragments, titles)
        mViewBinding.matchPager.adapter = adapter
        // The limit equals the page count, so every page stays alive off screen and switching tabs
        // does not rebuild them.
        mViewBinding.matchPager.offscreenPageLimit = fragments.size
        mViewBinding.matchTabLayout.setViewPager(mViewBinding.matchPager)
    }

    private fun onColumnsResult(listCommon: ListCommon<ColumnType>) {
        if (listCommon.isSuccess) {
            initViewPager(listCommon.data)
        } else {
            // A failed columns request shows the empty placeholder instead of building the pager.
            showEmpty()
        }
    }


    /**
     * 搜索热词
     */
    private fun onSearchHotWords(hotWords: List<HotSearchKey>) {
        mViewBinding.homeTopBar.setSearchHotWords(hotWords)
    }

    /**
     * 悬浮窗
     */
    private fun onFloatWindowsChanged(floatWindows: List<FloatWindowConfig>) {
        // Old windows are cleared first, so an empty list leaves none on screen and repeated
        // updates never stack duplicates.
        mViewBinding.floatWindowLayout.removeAllViews()
        if (floatWindows.isNotEmpty()) {
            for (floatWindowConfig in floatWindows) {
                addFloatWindow(floatWindowConfig)
            }
        }
    }

    /**
     * 跳转主播认证页
     */
    private fun toVerify(verifyStatus: Int) {
        ArouterNavigator
            .route("/USER/AnchorVerifyActivity")
            .withBoolean("isVerifying", verifyStatus == 1)
            .navigation()
    }

    companion object {
        fun newInstance(): LiveHomeFragment = LiveHomeFragment()
    }
}
