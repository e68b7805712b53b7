/*
 * Shows one ranking board as a paged list built on BaseRecyclerFragment, with a LeaderView header
 * above it; the board is chosen by an integer type kept in the fragment arguments. On a refresh,
 * showData puts the first three entries of the page in the header and the rest in the adapter,
 * while later pages only extend the list. A tap on the header or on a row toggles attention for
 * that entry's anchorUid through the view model. The entry's attentionStatus flips only once the
 * returned LiveData emits, and then the header or that row is redrawn.
 */
package com.module.live.ui.leader

import android.os.Bundle
import app.base.text.AppUtils
import com.common.app.data.bean.Ranking
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.live.R
import app.live.ranking.RankingAnchorAdapter

class RankingAnchorFragment() :
    BaseRecyclerFragment<RankingAnchorViewModel, Ranking>() {

    /** The board goes into the arguments, so a fragment the system rebuilds shows it again. */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read on every access. It gives 0 when the fragment has no arguments, and Bundle.getInt also
     * gives 0 when the key is absent.
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0

    private val adapter = RankingAnchorAdapter()

    /**
     * Built on first use, and null if no activity is attached at that moment. A null header is
     * never added to the layout or given a listener, and showData skips it.
     */
    private val headView by lazy { activity?.let { LeaderView(it) } }

    /**
     * Holds the header entries from the latest refresh. Header click positions index into this
     * list, so it must keep the order passed to setData.
     */
    private val top3List = mutableListOf<Ranking>()

    override fun initEvents() {
        super.initEvents()
        headView?.setOnAttentionClick(object : LeaderView.OnAttentionClick {
            override fun onClick(position: Int) {
                top3List[position].apply {
                    if (attentionStatus == 0) {
                        // The emitted value is not read, so any emission sets the status to 1.
                        // Each tap adds one more observer.
                        getViewModelInstance().attention(anchorUid).observe(this@RankingAnchorFragment) {
                            attentionStatus = 1
                            headView?.setData(top3List)
                        }
                    } else {
                        getViewModelInstance().cancelAttention(anchorUid).observe(this@RankingAnchorFragment) {
                            attentionStatus = 0
                            headView?.setData(top3List)
                        }
                    }
                }
            }
        })
        adapter.listener = object : RankingAnchorAdapter.OnAttentionClick {
            override fun onAttention(position: Int) {
                // The position indexes getDataList(), the same list showData hands to the adapter,
                // so it also names the row to notify.
                getDataList()[position].apply {
                    if (attentionStatus == 0) {
                        getViewModelInstance().attention(anchorUid).observe(this@RankingAnchorFragment) {
                            attentionStatus = 1
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        getViewModelInstance().cancelAttention(anchorUid).observe(this@RankingAnchorFragment) {
                            attentionStatus = 0
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        getBinding().root.setBackgroundColor(AppUtils.getColor(android.R.color.transparent))
        getBinding().mtRecyclerView.background =
            AppUtils.getDrawable(R.drawable.live_leader_bg)
        // Without an activity the header is left out, and only the list is shown.
        headView?.let { getBinding().headLayout.addView(it) }
    }

    override fun getAdapter(): RankingAnchorAdapter {
        return adapter
    }

    override fun getViewModel(): Class<RankingAnchorViewModel> {
        return RankingAnchorViewModel::class.java
    }

    /**
     * Hands the board type to the base class as its extra list parameter.
     */
    override fun getListExtParam(): Int {
        return type
    }

    override fun showData(data: List<Ranking>?, hasMore: Boolean) {
        // A refresh fills the header with the first three of its page; a further page goes to the
        // list whole.
        val isRefresh = getIRecyclerView().isRefresh
        if (isRefresh) {
            top3List.clear()
            getDataList().clear()
            // A refresh restarts the list from the base class's initial entries, and the page is
            // appended after them.
            getDataList().addAll(getInitDataList())
        }
        // The first three entries of a refreshed page go to the header, the rest to the list
        data?.forEachIndexed { index, any ->
            if (isRefresh && index < 3) {
                // For example, a refreshed page of 10 puts entries 0 to 2 here and 7 in the list.
                // A following page of 10 adds all 10 to the list and leaves the header as it was.
                top3List.add(any)
            } else {
                getDataList().add(any)
            }
        }
        getRecyclerAdapter()?.setList(getDataList())
        getRecyclerAdapter()?.notifyDataSetChanged()
        getIRecyclerView().hasMore = hasMore
        // Three or fewer entries leave the list empty but fill the header, which is content too.
        if (getDataList().isEmpty() && top3List.isEmpty()) showError() else showContent()
        // Runs after every page, so the header is redrawn even when a later page left top3List
        // unchanged.
        headView?.setData(top3List)
    }

    companion object {
        /**
         * Same as the secondary constructor, which stores type in the arguments.
         */
        fun newInstance(type: Int): RankingAnchorFragment {
            return RankingAnchorFragment(type)
        }
    }
}
