/*
 * List fragment base. initViews attaches the adapter and applies every refresh and paging flag to
 * the IRecyclerView, and initData either starts an auto refresh or loads directly. Each load asks
 * the view model for the IRecyclerView's current page and observes the result. showData then
 * replaces or appends rows in mData, hands the list to the adapter and ends the refresh or
 * load-more. Empty and loading states reach the placeholder only on the start page.
 */
package com.common.base.app.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.text.GridLayoutFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.widget.IRecyclerView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * List fragment: pages come from [ListViewModel.loadData] for the [IRecyclerView]'s current page;
 * a refresh replaces the rows, a load-more appends them.
 */
abstract class BaseRecyclerVMFragment<VB : ViewBinding, VM : ListViewModel<K>, K> : BaseVMFragment<VB, VM>() {

    var mAdapter: BaseQuickAdapter<K, BaseViewHolder>? = null

    /**
     * Copy-on-write list holding every shown row; the aliases below all return this same instance.
     */
    var mData = CopyOnWriteArrayList<K>()

    val recyclerAdapter: BaseQuickAdapter<K, BaseViewHolder>? get() = mAdapter

    val listData: MutableList<K> get() = mData

    val dataList: MutableList<K> @JvmName("dataListValue") get() = mData

    val iRecyclerView: IRecyclerView @JvmName("iRecyclerViewValue") get() = getIRecyclerView()

    abstract fun getIRecyclerView(): IRecyclerView

    abstract fun getAdapter(): BaseQuickAdapter<K, BaseViewHolder>

    open fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutFactory.createLayoutManager(requireContext())

    open fun getItemDivider(): RecyclerView.ItemDecoration? = null

    open fun getListExtParam(): Any? = null

    open fun needAutoRefresh() = false

    open fun isShowShadowView(): Boolean = false

    open fun getHeadLayout(): ViewGroup? = null

    open fun addHeadView(): Int = 0

    open fun getContentLayout(): ViewGroup? = null

    open fun addContentView(): Int = 0

    /** Hook for subclasses; runs once the list has started its first load. */
    open fun loadInitialData() {}

    open fun initView() {}

    fun getData(): List<K> = mData

    fun getDataList(): MutableList<K> = mData

    @JvmName("recyclerAdapterOf")
    fun getRecyclerAdapter(): BaseQuickAdapter<K, BaseViewHolder>? = mAdapter

    fun getListAdapter(): BaseQuickAdapter<K, BaseViewHolder>? = mAdapter

    /** Rows a refresh starts the list with, before the first page. */
    open fun getInitDataList(): List<K> = emptyList()

    override fun initViews() {
        super.initViews()
        if (addHeadView() != 0) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied.
            getHeadLayout()?.addView(layoutInflater.inflate(addHeadView(), null))
        }
        if (addContentView() != 0) {
            getContentLayout()?.addView(layoutInflater.inflate(addContentView(), null))
        }
        // The adapter is created here, so mAdapter is null until initViews runs.
        mAdapter = getAdapter()
        val recycler = getIRecyclerView()
        recycler.setAdapter(mAdapter)
        recycler.setOnLoadMoreListener { onLoadMoreListener() }
        recycler.setOnRefreshListener { onRefreshListener() }
        recycler.setItemDivider(getItemDivider())
        recycler.setLayoutManager(getLayoutManager())
        recycler.setRefreshHeader(getRefreshHeader())
        recycler.setRefreshFooter(getRefreshFooter())
        recycler.setIsEnableAutoLoadMore(isEnableAutoLoadMore())
        recycler.setIsEnableLoadMore(isEnableLoadMore())
        recycler.setIsEnableRefresh(isEnableRefresh())
        recycler.setIsEnablePureScrollMode(isEnablePureScrollMode())
        recycler.setIsEnableOverScrollBounce(isEnableOverScrollBounce())
        recycler.setIsEnableFooterFollowWhenNoMoreData(isEnableFooterFollowWhenNoMoreData())
        recycler.setIsShowShadowView(isShowShadowView())
        recycler.setup()
        initView()
        // Shows the loading state only on the start page, per the override below.
        showLoading()
    }

    override fun initData() {
        // Auto refresh is skipped in pure scroll mode, where a direct load is used instead.
        if (needAutoRefresh() && !isEnablePureScrollMode()) autoRefresh() else loadData()
        loadInitialData()
    }

    open fun loadData() {
        // Observed with the fragment as owner; each loadData call adds a new observation of the
        // LiveData the view model returns.
        mViewModel.loadData(getIRecyclerView().getPage(), getListExtParam()).observe(this) {
            showData(it.data, it.hasMore, it.systemTime)
        }
    }

    /**
     * The server time is dropped by default; a subclass overrides this overload to use it.
     */
    open fun showData(data: List<K>?, hasMore: Boolean, systemTime: Long) = showData(data, hasMore)

    open fun showData(data: List<K>?, hasMore: Boolean) {
        // On refresh, e.g. 20 new rows over 40 old ones, the list becomes the init rows plus those
        // 20; on load-more the 20 are appended to the 40.
        if (getIRecyclerView().isRefresh()) {
            mData.clear()
            mData.addAll(getInitDataList())
        }
        data?.let { mData.addAll(it) }
        mAdapter?.setList(mData)
        getIRecyclerView().finishLoad(hasMore)
        // An empty list shows the empty state, and the showEmpty override lets that through only
        // on the start page.
        if (mData.isEmpty()) showEmpty() else showContent()
    }

    override fun showEmpty(msg: String?) {
        // A later page that comes back empty only ends the load-more; the rows stay.
        if (getIRecyclerView().getPage() == getIRecyclerView().getStartPage()) {
            super.showEmpty(msg)
        } else {
            getIRecyclerView().finishLoad(false)
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        getIRecyclerView().finishLoad(false)
    }

    override fun showLoading() {
        if (getIRecyclerView().getPage() == getIRecyclerView().getStartPage()) super.showLoading()
    }

    override fun autoRefresh() {
        getIRecyclerView().autoRefresh()
    }

    override fun getRecyclerView(): RecyclerView? = getIRecyclerView().getRecyclerView()

    fun findRecyclerView(): RecyclerView? = getRecyclerView()

    /** Loads the first page again, also when pull-to-refresh is off. */
    fun refreshData() = getIRecyclerView().refresh()

    /**
     * Shows the loading state first, which the override lets through only when getPage equals the
     * start page.
     */
    fun reloadData() {
        showLoading()
        refreshData()
    }

    override fun onLoadMoreListener() {
        // Both listeners call loadData, which reads the IRecyclerView's current page.
        loadData()
    }

    override fun onRefreshListener() {
        loadData()
    }
}
