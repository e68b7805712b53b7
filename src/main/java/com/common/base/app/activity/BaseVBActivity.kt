/*
 * Activity base that injects ARouter extras, styles the status and navigation bars and inflates
 * the binding. It then calls setup hooks in a fixed order: initViews, refresh-layout setup,
 * initEvents, bindEvents, and finally lazyInitData unless postInit was called during setup. Page
 * states go to an optional placeholder view, and refresh behaviour is read from overridable flags
 * and applied to an optional SmartRefreshLayout. Several methods are alternative names for the
 * same call.
 */
package com.common.base.app.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.text.StatusBarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.app.recycler.header.LoadingHeader
import com.common.base.widget.PlaceholderView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * Inflates [getViewBinding] as the content view, then runs initViews, initEvents and
 * lazyInitData in that order.
 */
abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Holds the binding from getViewBinding; reading it or any of its aliases before onCreate
     * inflates it throws.
     */
    lateinit var mViewBinding: VB

    val binding: VB get() = mViewBinding

    val viewBinding: VB @JvmName("viewBindingValue") get() = mViewBinding

    @JvmName("bindingOf")
    fun getBinding(): VB = mViewBinding

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so extras are in place before any later hook uses them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // The transparent window applies only when the subclass opts in; light status bar icons
        // and a white navigation bar are the defaults.
        if (isStatusBarTranslate()) StatusBarUtils.setTransparentForWindow(this)
        StatusBarUtils.setStatusBarLightMode(this, isStatusBarForegroundBlack())
        StatusBarUtils.setNavigationBarColor(this, getNavColor())
        mViewBinding = getViewBinding()
        setContentView(mViewBinding.root)
        initViews()
        // After initViews, which builds the content that a subclass's refresh layout lives in.
        initRefreshLayout()
        initEvents()
        bindEvents()
        // loadPosted is true only if initViews, initEvents or bindEvents called postInit, and in
        // that case the posted action replaces this load.
        if (!loadPosted) lazyInitData()
    }

    open fun initViews() {}

    open fun initEvents() {}

    /** Runs right after initEvents, for listeners a subclass keeps apart from it. */
    open fun bindEvents() {}

    open fun lazyInitData() {}

    open fun initData() {}

    /** Runs [action] once the content view has been laid out. */
    fun runAction(action: () -> Unit) {
        // Queued on the root view's message queue, so it runs after the current setup and the
        // layout pass that follows.
        mViewBinding.root.post(action)
    }

    /**
     * Initialised with the instance, so it is false when onCreate starts.
     */
    private var loadPosted = false

    /**
     * Runs [action] once the content view has been laid out; called while the page is set up, it
     * takes the place of the first lazyInitData call (the action loads the data itself).
     */
    fun postInit(action: () -> Unit) {
        loadPosted = true
        runAction(action)
    }

    /**
     * runAfterInit only posts the action, while onReady also cancels the first lazyInitData.
     */
    fun runAfterInit(action: () -> Unit) = runAction(action)

    fun onReady(action: () -> Unit) = postInit(action)

    open fun isStatusBarTranslate(): Boolean = false

    open fun isStatusBarForegroundBlack(): Boolean = true

    /** Colour of the system navigation bar. */
    open fun getNavColor(): Int = Color.WHITE

    fun replaceFragment(containerId: Int, fragment: Fragment) {
        // Allowing state loss lets the swap run after onSaveInstanceState without throwing, at the
        // risk that it is not restored.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Page states, shown on the placeholder view
    ///////////////////////////////////////////////////////////////////////////

    open fun getPlaceholderView(): PlaceholderView? = null

    /**
     * Without a placeholder view, this and the other state methods do nothing.
     */
    open fun showContent() {
        getPlaceholderView()?.showContent()
    }

    open fun showEmpty(msg: String? = null) {
        getPlaceholderView()?.showEmpty(msg)
    }

    open fun showError(msg: String? = null) {
        getPlaceholderView()?.showError(msg)
    }

    open fun showLoading() {
        getPlaceholderView()?.showLoading()
    }

    fun showContentView() = showContent()

    fun showErrorView() = showError()

    fun showLoadingView() = showLoading()

    fun hideLoading() = showContent()

    fun showLoading(show: Boolean) = if (show) showLoading() else showContent()

    /** Called when the error or empty page is tapped. */
    fun setOnReloadListener(listener: () -> Unit) {
        getPlaceholderView()?.setOnReloadWhenErrorOrEmpty(listener)
    }

    fun setRetryListener(listener: () -> Unit) = setOnReloadListener(listener)

    fun setOnRetryListener(listener: () -> Unit) = setOnReloadListener(listener)

    ///////////////////////////////////////////////////////////////////////////
    // Refresh
    ///////////////////////////////////////////////////////////////////////////

    open fun getRecyclerView(): RecyclerView? = null

    open fun getSmartRefreshLayout(): SmartRefreshLayout? = null

    open fun getRefreshHeader(): RefreshHeader? = LoadingHeader(this)

    open fun getRefreshFooter(): RefreshFooter? = ClassicsFooter(this)

    open fun isEnableRefresh(): Boolean = true

    open fun isEnableLoadMore(): Boolean = true

    open fun isEnableAutoLoadMore(): Boolean = true

    open fun isEnablePureScrollMode(): Boolean = false

    open fun isEnableOverScrollBounce(): Boolean = false

    open fun isEnableFooterFollowWhenNoMoreData(): Boolean = false

    /**
     * The default handlers finish both actions at once and mark no more data, so a subclass that
     * loads must override them.
     */
    open fun onRefreshListener() {
        hideRefreshing(false)
    }

    open fun onLoadMoreListener() {
        hideRefreshing(false)
    }

    /**
     * Scrolls the list to the top, then triggers the layout's refresh animation and callback.
     */
    open fun autoRefresh() {
        getRecyclerView()?.smoothScrollToPosition(0)
        getSmartRefreshLayout()?.autoRefresh()
    }

    private fun initRefreshLayout() {
        // Without a refresh layout, none of the flags apply.
        val layout = getSmartRefreshLayout() ?: return
        layout.setEnableRefresh(isEnableRefresh())
        layout.setEnableLoadMore(isEnableLoadMore())
        layout.setEnableAutoLoadMore(isEnableAutoLoadMore())
        layout.setEnablePureScrollMode(isEnablePureScrollMode())
        layout.setEnableOverScrollBounce(isEnableOverScrollBounce())
        layout.setEnableFooterFollowWhenNoMoreData(isEnableFooterFollowWhenNoMoreData())
        // A null header or footer keeps the layout's current one.
        getRefreshHeader()?.let { layout.setRefreshHeader(it) }
        getRefreshFooter()?.let { layout.setRefreshFooter(it) }
        layout.setOnRefreshListener { onRefreshListener() }
        layout.setOnLoadMoreListener { onLoadMoreListener() }
    }

    /**
     * With hasMore true the load-more ends normally; with false it also marks that no further
     * pages exist, e.g. hideRefreshing(false) after the last page.
     */
    open fun hideRefreshing(hasMore: Boolean = true) {
        getSmartRefreshLayout()?.finishRefresh()
        if (hasMore) getSmartRefreshLayout()?.finishLoadMore() else getSmartRefreshLayout()?.finishLoadMoreWithNoMoreData()
    }
}
