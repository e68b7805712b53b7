/*
 * Shows a match list in a BasketballAdapter on top of BaseMatchListFragment. initEvents wires
 * attention and row clicks, and initView loads filtered data. initView takes the base class's
 * match list and keeps only hot entries when hot mode is on and the status is 0. It then passes
 * the list to the view model's loadFilterData, whose observed result replaces the adapter
 * contents. The value 2 is used for loadFilterData, MatchParam and getSportType alike, so the
 * three must stay in step.
 */
package com.module.match.ui.schedule.basketball.list

import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.SaichengBean
import com.module.match.ui.schedule.base.BaseMatchListFragment
import com.module.match.ui.schedule.base.BaseMatchViewModel
import app.helper.AccountService
import app.base.text.SpUtils
import app.match.schedule.adapter.FootballItemListener
import com.module.match.ui.schedule.basketball.list2.BasketballAdapter

class BasketballFragment : BaseMatchListFragment() {

    override fun initEvents() {
        super.initEvents()
        val adapter = getListAdapter()
        // The attention listener is set only when the base class returns a BasketballAdapter; with
        // any other adapter, attention taps have no handler.
        if (adapter is BasketballAdapter) {
            adapter.setOnAttentionClickListener(object : FootballItemListener {
                override fun isClickable(): Boolean {
                    // Attention taps are accepted only while isAttentionLocked returns false.
                    return !isAttentionLocked()
                }

                override fun onAttentionClick(position: Int) {
                    attentionMatch(position)
                }

                override fun onCancelAttention(position: Int) {

                }

            })
        }
        getListAdapter()
            ?.setOnItemClickListener { adapter, view, pos ->
                val item = adapter.getItem(pos)
                // Rows whose item is not a SaichengBean are ignored, so only match rows open the
                // detail screen.
                if (item is SaichengBean) {
                    AccountService.startMatchDetail(item.matchId, item.type)
                }
          }
    }

    override fun getAdapter() = BasketballAdapter()

    override fun initView() {
        super.initView()
        // In hot mode with status 0 only the hot matches are requested
        val tempList =
            if (isHotOnly() && getMatchStatus() == 0) {
                // For example, three matches of which only the second is hot give a one-element
                // list.
                val hotList = mutableListOf<SaichengBean>()
                getMatchList().forEach {
                    if (it.isHot) hotList.add(it)
                }
                hotList
            }
            else getMatchList()

        (getMatchViewModel() as BaseMatchViewModel)
            .loadFilterData(tempList, 2)
            .observe(this) { list ->
                if (list.isNotEmpty()) {
                    // Only a non-empty result replaces the adapter data, so an empty filter result
                    // leaves the previous rows on screen.
                    getListAdapter()?.data?.clear()
                    getListAdapter()?.setList(list)
                }
            }
    }

    /**
     * The last argument is the negation of isAllMatch.
     */
    override fun getListExtParam(): MatchParam = MatchParam(2, getSelectDate(), getMatchStatus(), !isAllMatch())

    override fun getSportType() = 2

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The cached filter entry is removed each time the fragment becomes visible.
        clearFilter()
    }

    private fun clearFilter() {
        SpUtils.instance.removeFromKey("key_filter_cache2")
    }

    companion object {
        /**
         * Status and filter flag are set on the new instance before it is returned.
         */
        fun newInstance(paramStatus: Int, isFilter: Boolean): BasketballFragment =
            BasketballFragment().apply {
                setParamStatus(paramStatus)
                setFilter(isFilter)
            }
    }
}
