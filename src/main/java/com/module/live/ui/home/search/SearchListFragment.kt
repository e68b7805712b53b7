/*
 * A single result tab reused for plans, live rooms and news. Its type and keyword live in the
 * fragment arguments and choose the adapter, the layout manager and the list request.
 * getListExtParam hands both values to SearchListViewModel on each load. When SearchActivity posts
 * a new keyword, the tab stores it, passes it to the adapters that highlight it, and refreshes.
 */
package com.module.live.ui.home.search

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExpertPlantAdapter
import app.base.text.GridLayoutFactory
import app.helper.AccountService
import app.live.page.LivePageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.app.ui.search.cms.SearchCmsListAdapter
import com.common.base.app.fragment.BaseRecyclerFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import nuggets.ui.base.OnExpertItemClickListener

/**
 * 搜索结果页的方案、直播、资讯 tab：按关键字分页搜索，关键字变化时重新搜索
 */
class SearchListFragment : BaseRecyclerFragment<SearchListViewModel, Any>(), OnExpertItemClickListener {

    // Kept in arguments, so they are restored if the fragment is recreated.
    private var type: Int
        get() = arguments?.getInt("type", TYPE_NEWS) ?: TYPE_NEWS
        set(value) {
            // Creates the arguments bundle on first write, so newInstance can set type and keyword
            // on a fresh fragment in either order.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putInt("type", value)
        }
    private var keyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("keyword", value)
        }

    override fun getViewModel() = SearchListViewModel::class.java

    /**
     * Any type other than plan or live, including the default, gets the news adapter. The cast is
     * unchecked because each adapter has its own item type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = when (type) {
        TYPE_PLAN -> ExpertPlantAdapter(this)
        TYPE_LIVE -> LivePageAdapter().apply { setKeyword(keyword) }
        else -> SearchCmsListAdapter().apply { setKeyword(keyword) }
    } as BaseQuickAdapter<Any, BaseViewHolder>

    /**
     * Live rooms use a two-column grid. The other types use the factory's default layout.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager =
        if (type == TYPE_LIVE) GridLayoutFactory.create(context, 2) else GridLayoutFactory.create(context)

    /**
     * Built fresh on each call, so a load after a keyword change sends the new keyword.
     */
    override fun getListExtParam(): Any = SearchListViewModel.Param(type, keyword)

    override fun initEvents() {
        super.initEvents()
        // Every list tab receives each keyword. The setter writes it to the arguments, so it
        // survives recreation.
        LiveEventBus.get("key_search_result_update_keyword", String::class.java).observe(this) {
            keyword = it
            when (val adapter = mAdapter) {
                is LivePageAdapter -> adapter.setKeyword(it)
                is SearchCmsListAdapter -> adapter.setKeyword(it)
            }
            // The reload reads the new keyword through getListExtParam.
            autoRefresh()
        }
    }

    /**
     * An item that is not a PlanExpert is passed on as null.
     */
    override fun onExpertItemClick(item: MultiItemEntity, pos: Int) {
        AccountService.openPlanExpert(item as? PlanExpert)
    }

    companion object {
        /**
         * These are the type codes SearchListViewModel switches on. Any other value is treated as
         * news.
         */
        const val TYPE_PLAN = 2
        const val TYPE_LIVE = 4
        const val TYPE_NEWS = 5

        fun newInstance(type: Int, keyword: String) = SearchListFragment().apply {
            this.type = type
            this.keyword = keyword
        }
    }
}
