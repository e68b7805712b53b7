/*
 * Base activity for paged lists that uses an IRecyclerView and adapter supplied by the subclass.
 * initViews inflates the optional header and content layouts, attaches the adapter and the refresh
 * and load-more listeners, applies the overridable recycler settings and then shows loading.
 * initData either starts an auto refresh or calls loadData directly. loadData asks the view model
 * for the current page and passes each result to showData. showData merges the result into the
 * shared mData list, updates the adapter and switches between the empty and content views.
 */
package com.common.base.app.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.text.GridLayoutFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.widget.IRecyclerView
import com.common.base.widget.PlaceholderView
import java.util.concurrent.CopyOnWriteArrayList

/*
 *  base for the list of activity
 */

abstract class BaseRecyclerVMActivity<VB : ViewBinding, VM : ListViewModel<K>, K> : BaseVMActivity<VB, VM>() {

    /**
     * Assigned once in initViews from getAdapter, so the adapter calls in showData do nothing
     * before then.
     */
    var mAdapter: BaseQuickAdapter<K, BaseViewHolder>? = null
    /**
     * Holds every page loaded so far: cleared on refresh, appended per page, and exposed read-only
     * through getData.
     */
    var mData = CopyOnWriteArrayList<K>()
    private fun initRecyclerView() {
        getIRecyclerView().setItemDivider(getItemDivider())
        getIRecyclerView().setLayoutManager(getLayoutManager())
        getIRecyclerView().setRefreshHeader(getRefreshHeader())
        getIRecyclerView().setRefreshFooter(getRefreshFooter())
        getIRecyclerView().setIsEnableAutoLoadMore(isEnableAutoLoadMore())
        getIRecyclerView().setIsEnableLoadMore(isEnableLoadMore())
        getIRecyclerView().setIsEnableRefresh(isEnableRefresh())
        getIRecyclerView().setIsEnablePureScrollMode(isEnablePureScrollMode())
        getIRecyclerView().setIsEnableOverScrollBounce(isEnableOverScrollBounce())
        getIRecyclerView().setIsEnableFooterFollowWhenNoMoreData(isEnableFooterFollowWhenNoMoreData())
        getIRecyclerView().setIsShowShadowView(isShowShadowView())
        // setup is called only after every option above has been passed in.
        getIRecyclerView().setup()
    }
    override fun showEmpty(msg: String?) {
        // An empty result replaces the screen only on the start page; on a later page it just ends
        // loading with no more data.
        if (getIRecyclerView().getPage() == getIRecyclerView().getStartPage()) {
            super.showEmpty(msg)
        } else {
            getIRecyclerView().finishLoad(false)
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // An error also ends any pending refresh or load-more, marking no more data.
        getIRecyclerView().finishLoad(false)
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutFactory.createLayoutManager(this)

    override fun showLoading() {
        // The loading placeholder appears only while the current page is 1.
        if (getIRecyclerView().getPage() == 1)
            super.showLoading()
    }
    abstract fun getIRecyclerView(): IRecyclerView

    abstract fun getAdapter(): BaseQuickAdapter<K, BaseViewHolder>

    open fun needAutoRefresh() = false

    override fun initEvents() {
    }

    override fun initData() {
        super.initData()
        when {
            // Auto refresh is used only when requested and pure scroll mode is off; otherwise the
            // page is loaded directly.
            needAutoRefresh() && !isEnablePureScrollMode() -> {
                autoRefresh()
            }
            else -> {
                loadData()
            }
        }
    }
    override fun autoRefresh() {
        getIRecyclerView().autoRefresh()
    }

    open fun getListExtParam(): Any? = null
    //拉取数据
    fun loadData() {
        // Requests whatever page the IRecyclerView reports at call time, and each call observes a
        // newly returned result with this activity as owner.
        viewModel.loadData(getIRecyclerView().getPage(), getListExtParam())
            .observe(this) {
                showData(it.data, it.hasMore)
            }
    }

    open fun getHeadLayout(): ViewGroup? {
        return null
    }

    open fun addHeadView(): Int {
        return 0
    }

    /*
    * @Description 存放内容view的布局
    * @return 默认为null
    * */
    open fun getContentLayout(): ViewGroup? {
        return null
    }

    /*
    * @FunctionName 默认返回null
    * */
    open fun getFooterLayout(): ViewGroup? {
        return null
    }

    /*
    * @Description 获取布局中的placeholderview
    * */
    override fun getPlaceholderView(): PlaceholderView? = mViewBinding.placeholderView

    /*
    * @FunctionName  获取分隔线
    * @return null
    * */
    open fun getItemDivider(): RecyclerView.ItemDecoration? = null


    open fun addContentView(): Int {
        return 0
    }

    fun getData(): List<K> = mData

    open fun showData(data: List<K>?, hasMore: Boolean) {
        // A refresh returning 10 items leaves 10, while a load-more returning 10 after 20 leaves
        // 30.
        if (getIRecyclerView().isRefresh()) {
            mData.clear()
        }
        data?.let { it1 -> mData.addAll(it1) }
        // The adapter receives the shared list itself, followed by a full redraw.
        mAdapter?.setList(mData)
        mAdapter?.notifyDataSetChanged()
        getIRecyclerView().finishLoad(hasMore)
        // The check uses the whole list, so an empty later page keeps existing content visible.
        if (mData.isEmpty()) {
            showEmpty()
        } else {
            showContent()
        }

    }
    /*
    * @FunctionName  lazyInitData 初始化
    * */
    override fun lazyInitData() {
        runAction {
            initData()
        }
    }

    /*
   * @return  是否显示阴影view
   * */
    open fun isShowShadowView(): Boolean = false

    /**
     * Final, so subclasses use initView, which runs after the adapter, listeners and recycler
     * settings are in place and before showLoading.
     */
    final override fun initViews() {
        super.initViews()
        if (addHeadView() != 0) {
            // Inflated without a parent and added only for a nonzero layout id and a non-null head
            // layout.
            getHeadLayout()?.addView(layoutInflater.inflate(addHeadView(), null))
        }
        if (addContentView() != 0) {
            getContentLayout()?.addView(layoutInflater.inflate(addContentView(), null))
        }
        mAdapter = getAdapter()

        getIRecyclerView().setAdapter(mAdapter)
        getIRecyclerView().setOnLoadMoreListener {
            onLoadMoreListener()
        }
        getIRecyclerView().setOnRefreshListener {
            onRefreshListener()
        }
        //初始化iRecyclerView 就是初始化recyclerView
        initRecyclerView()
        initView()
        showLoading()
    }

    override fun getRecyclerView(): RecyclerView? {
        return getIRecyclerView().getRecyclerView()
    }


    /*
  * @FunctionName 子布局实现在这里重写即可
  * */
    open fun initView() {}

    override fun onLoadMoreListener() {
        loadData()
    }

    //刷新操作，并且清空所有条目刷新
    override fun onRefreshListener() {
        super.onRefreshListener()
        // Clearing here empties the list before the request, on top of the clear showData does
        // during a refresh.
        mData.clear()
        loadData()
    }

}
