/*
 * Shows the matches found for a search keyword as a scrolling list, with a date header added
 * wherever the day changes and a floating bar that tracks the date of the topmost visible row. The
 * keyword is kept in the fragment arguments. newInstance sets it, an event-bus message replaces it
 * and reloads the list, and getListExtParam returns it on each call. Each loaded page goes through
 * addDateData before the base class gets it. After that, the first page jumps to the first match
 * with status 2, and the view switches between the empty and content states.
 */
package com.module.live.ui.home.search.match

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import app.ui.search.match.HotMatchListItemAdapter
import app.utils.DateUtils
import app.image.loader.ViewUtils
import com.common.base.app.extras.findViewById
import com.common.base.app.extras.hideViewById
import app.image.loader.setTextView
import com.common.base.app.extras.showViewById
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import com.common.base.databinding.BaseRecylerBinding
import app.base.text.GridLayoutFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R

/**
 * 搜索结果中的赛程列表，按日期插入分组头
 */
class SearchMatchResultFragment  : BaseRecyclerFragment<SearchMatchResultViewModel, MultiItemEntity>() {

    /**
     * The getter reads the keyword from arguments on every access and falls back to an empty
     * string when there are no arguments or no key. The setter creates the Bundle on first write.
     */
    private var mKeyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("keyword", value)
        }

    // 头部时间浮层组件
    private val matchRootTmpTv : TextView? by lazy {
        findViewById<TextView>(R.id.matchRootTmpTv)
    }

    // 在日期变化处插入日期分组头
    private fun addDateData(list: List<MultiItemEntity>?): MutableList<MultiItemEntity> {
        // Every incoming item must be a SaichengBean, or the cast below throws. Example with an
        // empty dataList: matches at Mon 10:00, Mon 15:00 and Tue 09:00 become header "Mon 10:00",
        // two matches, header "Tue 09:00", then the last match. Each header's text carries the
        // date and time of the first match of its day.
        val result = mutableListOf<MultiItemEntity>()

        if(!list.isNullOrEmpty()) {
            list.forEachIndexed { index, item ->
                item as SaichengBean
                val format = DateUtils.formatDate(item.startTime) + " " +
                        DateUtils.formatTime(item.startTime)
                when {
                    index == 0 -> {
                        // The first item of a page is compared with the last row already in
                        // dataList, so a page that continues the same day adds no header. When
                        // nothing is shown yet, the first item always gets one.
                        if(dataList.isNotEmpty()) {
                            val lastBean = dataList.last()
                            if (lastBean is SaichengBean) {
                                if (!DateUtils.isSameDay(lastBean.startTime, item.startTime)) {
                                    result.add(MatchRootBean(format))
                                }
                            }
                        }else{
                            result.add(MatchRootBean(format))
                        }
                    }

                    index > 0 -> {
                        // Later items are compared only with their neighbour in the same page.
                        val lastBean = list[index - 1]
                        if (lastBean is SaichengBean) {
                            if (!DateUtils.isSameDay(lastBean.startTime, item.startTime)) {
                                result.add(MatchRootBean(format))
                            }
                        }
                    }
                }

                result.add(item)
            }
        }

        return result
    }

    override fun initEvents() {
        super.initEvents()

        iRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps the floating bar's text in step with the topmost visible row, whether that
                // row is a header or a match.
                val firstVisiblePosition = ViewUtils.firstVisiblePosition(recyclerView)

                val item = mAdapter?.data?.getOrNull(firstVisiblePosition)

                when (item) {
                    is MatchRootBean -> {
                        setTextView(matchRootTmpTv, item.date)
                    }
                    is SaichengBean -> {
                        setTextView(matchRootTmpTv, DateUtils.formatDate(item.startTime) + " " + DateUtils.formatTime(item.startTime))

                    }
                }


                // The bar is hidden at the very top of the list and whenever the list has no rows.
                if (!recyclerView.canScrollVertically(-1) ||  mAdapter?.data.isNullOrEmpty()) {
                    hideViewById(R.id.matchRootLayout)
                } else {
                    showViewById(R.id.matchRootLayout)
                }

            }
        })

        setErrorRetryListener { loadData() }

        // The observer is bound to this fragment's lifecycle. A new keyword is stored in
        // arguments, the list returns to the top and the data is reloaded.
        LiveEventBus.get("key_search_result_update_keyword", String::class.java).observe(this) {
            mKeyword = it
            recyclerView?.scrollToPosition(0)
            loadData()
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        loadData()
    }

    override fun loadData() {
        // Shows the loading state before the base class starts its load.
        showLoading()
        super.loadData()
    }

    override fun addContentView(): Int {
        return R.layout.match_item_match_root_tmp
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutFactory.create(context)
    }

    override fun getListExtParam(): Any? {
        // Returns whatever keyword is stored in arguments at the time of the call, so it reflects
        // the latest event-bus update.
        return mKeyword
    }

    override fun showData(data: List<MultiItemEntity>?, hasMore: Boolean) {
        // Date headers are inserted before the page reaches the base class, so the adapter data
        // mixes MatchRootBean and SaichengBean rows.
        super.showData( addDateData(data),hasMore)

        // After the first page loads, the list scrolls to the first match with status 2 so that it
        // sits at the top. A further page keeps the user's scroll.
        val firstPlaying = mAdapter?.data?.firstOrNull { it is SaichengBean && it.status == 2 }?.takeIf { iRecyclerView.isRefresh }

        firstPlaying?.run {
            // If the layout manager is not a LinearLayoutManager, the as? cast gives null and no
            // scroll happens.
            val playingIndex = mAdapter?.data?.indexOf(this) ?: 0
            (iRecyclerView.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                playingIndex, 0)
        }

        val data = mAdapter?.data
        // When the adapter is null, the empty check is not true, so the content state is shown.
        when {
            data?.isEmpty() == true -> {
                showEmpty()
            }
            else -> {
                showContent()
            }
        }
    }


    override fun getViewBinding(): BaseRecylerBinding {
        return BaseRecylerBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): HotMatchListItemAdapter {
        return HotMatchListItemAdapter(false)
    }

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(0, 0, ViewUtils.dp(4), ViewUtils.dp(4))
    }

    override fun isEnableRefresh(): Boolean {
        // Pull-to-refresh is switched off for this list.
        return false
    }

    override fun getViewModel(): Class<SearchMatchResultViewModel> {
        return SearchMatchResultViewModel::class.java
    }

    companion object{
        fun newInstance(keyword: String): SearchMatchResultFragment {
            val fragment = SearchMatchResultFragment()
            // The keyword is kept in arguments, so it is restored if the fragment is recreated.
            fragment.mKeyword = keyword
            return fragment
        }
    }
}
