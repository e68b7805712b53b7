/*
 * Lazily initializes data, switches a placeholder view between content, empty, error and loading
 * states, and sets up an optional SmartRefreshLayout. onCreate injects ARouter fields before the
 * superclass runs. onCreateView calls initViewPre and then getLayoutResView, and onViewCreated
 * calls initViews (which sets up the refresh layout) and then initEvents. Subclasses supply views
 * through getter hooks that default to null, so each refresh, scroll and placeholder call does
 * nothing until they are overridden.
 */
package com.common.base.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.text.Logger2
import com.common.base.ext.page.setPageContent
import com.common.base.ext.page.setPageEmpty
import app.image.loader.setPageErrorRetryListener
import com.common.base.ext.page.setPageError
import com.common.base.ext.page.setPageLoading
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.app.recycler.header.LoadingHeader
import com.common.base.widget.PlaceholderView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import me.yokeyword.fragmentation.SupportFragment

/**
 * Android 通用框架
 */
abstract class BaseFragment : SupportFragment(), View.OnClickListener {

    open fun getPlaceholderView(): PlaceholderView? = null

    open fun lazyInitData() {}

    fun isPageVisible(): Boolean = isSupportVisible()

    open fun onPageRelease() {}

    /**
     * The flag is set before lazyInitData runs, so a runOnLazyInit call made from inside
     * lazyInitData already executes.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        lazyInitDone = true
        lazyInitData()
    }

    /**
     * Set only by onLazyInitView and never cleared here, so it stays true when this instance's
     * view is created again.
     */
    private var lazyInitDone = false

    /** True between onViewCreated and onDestroyView. */
    val isViewReady: Boolean get() = view != null

    /** Runs [block] only while the fragment is visible to the user. */
    fun runOnVisible(block: () -> Unit) {
        // Checked once at call time; when the fragment is hidden the block is dropped, not queued.
        if (isSupportVisible()) block()
    }

    /** Runs [block] now when the fragment is resumed, else once it next resumes. */
    @Suppress("DEPRECATION")
    fun runOnResume(block: () -> Unit) {
        // launchWhenResumed suspends while the lifecycle is below RESUMED, and lifecycleScope
        // cancels the block if the fragment is destroyed before that.
        lifecycleScope.launchWhenResumed { block() }
    }

    /**
     * Runs [block] when the lazy init has already happened (a view created again later); before
     * it, the lazy init itself (lazyInitData) does the work.
     */
    fun runOnLazyInit(block: () -> Unit) {
        // Calls made before onLazyInitView are dropped, not queued.
        if (lazyInitDone) block()
    }

    /** Lets a list that reported no more data load more again. */
    fun resetState() {
        getSmartRefreshLayout()?.resetNoMoreData()
    }

    override fun onClick(v: View?) {}

    /**
     * A subclass that overrides this replaces the default retry handler unless it calls super, as
     * BaseRecyclerFragment does.
     */
    open fun initEvents() {
        // 出错后点击重试时显示空页面
        setErrorRetryListener { showEmpty() }
    }

    protected open fun setErrorRetryListener(listener: () -> Unit) {
        setPageErrorRetryListener(getPlaceholderView(), listener)
    }

    /**
     * 显示内容
     */
    open fun showContent() {
        setPageContent(this, getPlaceholderView())
    }

    /**
     * 主动显示空
     */
    protected open fun showEmpty(msg: String? = null) {
        setPageEmpty(this, getPlaceholderView(), msg)
    }

    /**
     * 主动显示错误
     */
    open fun showError(msg: String? = null) {
        // When isShowError is overridden to return false, the placeholder keeps its current state.
        if (isShowError()) {
            setPageError(this, getPlaceholderView(), msg)
        }
    }

    open fun showErrorToast(msg: String? = null) {

    }

    /**
     * 主动显示加载中
     */
    open fun showLoading() {
        if (isShowLoading()) {
            setPageLoading(this, getPlaceholderView())
        }
    }

    protected open fun isVerticalScrollBarEnabled(): Boolean {
        return false
    }

    protected open fun isHorizontalScrollBarEnabled(): Boolean {
        return false
    }

    open fun isShowError(): Boolean {
        return true
    }

    open fun isShowLoading(): Boolean {
        return true
    }

    protected open fun isStatusBarForegroundBlack(): Boolean {
        return true
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fragment
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.infoWithTag("pageName", "当前 page -> ${javaClass.name}")
        // 注入路由服务
        ARouter.getInstance().inject(this@BaseFragment)
        // Injection happens before super.onCreate, so routed fields are already filled when the
        // superclass chain's onCreate code runs.
        super.onCreate(savedInstanceState)
    }

    open fun initViewPre() {

    }

    abstract fun getLayoutResView(): View

    /**
     * This is final, so every subclass goes through initViewPre; the view comes from
     * getLayoutResView, and inflater and container are not used.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViewPre()
        return getLayoutResView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initEvents, so listeners set in initEvents find the refresh layout
        // already configured.
        initViews()
        initEvents()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 自动刷新的相关操作
    ///////////////////////////////////////////////////////////////////////////

    open fun autoRefresh() {
        // Scrolls each supplied container back to the top before starting the refresh animation; a
        // getter that returns null is skipped.
        getNestedScrollView()?.fullScroll(33)
        getRecyclerView()?.smoothScrollToPosition(0)
        getSmartRefreshLayout()?.autoRefresh()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 刷新相关的操作
    ///////////////////////////////////////////////////////////////////////////

    val recyclerView: RecyclerView? @JvmName("recyclerViewValue") get() = getRecyclerView()

    open fun getRecyclerView(): RecyclerView? {
        return null
    }

    open fun getNestedScrollView(): NestedScrollView? {
        return null
    }

    protected open fun getRefreshHeader(): RefreshHeader? {
        // A new header is built on each call with the current context; initRefreshLayout asks for
        // one each time the view is created.
        return LoadingHeader(context)
    }

    protected open fun getRefreshFooter(): RefreshFooter? {
        return ClassicsFooter(context)
    }

    /**
     * By default this passes hasMore=false, so a subclass that does not override it ends up
     * showing the no-more-data footer after a pull.
     */
    open fun onRefreshListener() {
        hideRefreshing(false)
    }

    protected open fun onLoadMoreListener() {
        hideRefreshing(false)
    }

    open fun initViews() {
        initRefreshLayout()
    }

    /**
     * SmartRefreshLayout
     */
    private fun initRefreshLayout() {
        // Returns early so the header and footer factories are not called when there is no refresh
        // layout. getSmartRefreshLayout is read again on each line, so it must return the same
        // instance every time.
        if (getSmartRefreshLayout() == null) return
        setSmartLayoutAttrs()
        getRefreshHeader()?.let { getSmartRefreshLayout()?.setRefreshHeader(it) }
        getRefreshFooter()?.let { getSmartRefreshLayout()?.setRefreshFooter(it) }
        getSmartRefreshLayout()?.setOnRefreshListener { onRefreshListener() }
        getSmartRefreshLayout()?.setOnLoadMoreListener { onLoadMoreListener() }
    }

    /**
     * When true, the finish calls use the library's default delay; when false, they pass a delay
     * of 0.
     */
    open fun isDelayFinishLoadMore(): Boolean {
        return true
    }

    protected open fun isEnableRefresh(): Boolean {
        return true
    }

    protected open fun isEnableLoadMore(): Boolean {
        return true
    }

    protected open fun isEnableAutoLoadMore(): Boolean {
        return true
    }

    protected open fun isEnableOverScrollBounce(): Boolean {
        return false
    }

    protected open fun isEnablePureScrollMode(): Boolean {
        return false
    }

    protected open fun isEnableOverScrollDrag(): Boolean {
        return false
    }

    protected open fun isEnableFooterFollowWhenNoMoreData(): Boolean {
        return false
    }

    protected fun setSmartLayoutAttrs() {
        getSmartRefreshLayout()?.setEnableAutoLoadMore(isEnableAutoLoadMore())
        getSmartRefreshLayout()?.setEnableLoadMore(isEnableLoadMore())
        getSmartRefreshLayout()?.setEnableRefresh(isEnableRefresh())
        getSmartRefreshLayout()?.setEnableOverScrollBounce(isEnableOverScrollBounce())
        getSmartRefreshLayout()?.setEnablePureScrollMode(isEnablePureScrollMode())
        getSmartRefreshLayout()?.setEnableOverScrollDrag(isEnableOverScrollDrag())
        getSmartRefreshLayout()?.setEnableNestedScroll(false)
    }

    fun setHasMoreData(hasMore: Boolean) {
        // Inverts the flag: setHasMoreData(true) calls setNoMoreData(false), which lets load-more
        // run again.
        getSmartRefreshLayout()?.setNoMoreData(!hasMore)
    }

    open fun hideRefreshing(hasMore: Boolean = true) {
        // Refresh always finishes; hasMore only decides how load-more ends. Example:
        // hideRefreshing(false) finishes the refresh and then calls finishLoadMoreWithNoMoreData,
        // so load-more stays off until resetState or setHasMoreData(true).
        if (isDelayFinishLoadMore()) getSmartRefreshLayout()?.finishRefresh() else getSmartRefreshLayout()?.finishRefresh(0)
        if (hasMore) {
            if (isDelayFinishLoadMore()) getSmartRefreshLayout()?.finishLoadMore() else getSmartRefreshLayout()?.finishLoadMore(0)
        } else {
            getSmartRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }

    open fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

}
