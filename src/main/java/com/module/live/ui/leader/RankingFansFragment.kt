/*
 * Presents one fan ranking board, selected by an integer type stored in the fragment arguments.
 * Entries arrive page by page through BaseRecyclerFragment and are split between a LeaderView
 * header and a recycler list. On a refresh the header takes the first three entries and the list
 * takes the rest, while further pages are appended to the list alone. Attention taps, whether on
 * the header or on a row, call the view model with the entry's uid. The stored status flips only
 * when the returned LiveData emits, and then the affected view is redrawn.
 */
package com.module.live.ui.leader

import android.os.Bundle
import app.base.text.AppUtils
import com.common.app.data.bean.Ranking
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.live.R
import app.live.ranking.RankingFansAdapter

class RankingFansFragment() :
    BaseRecyclerFragment<RankingFansViewModel, Ranking>() {

    /** The board goes into the arguments, so a fragment the system rebuilds shows it again. */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Evaluated on each use. It yields 0 if arguments are null, and Bundle.getInt also yields 0
     * for a missing key.
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0

    private val adapter = RankingFansAdapter()

    /**
     * Created lazily and null when the fragment has no activity at first use. In that case the
     * header is neither attached nor wired, and its later calls are skipped.
     */
    private val headView by lazy { activity?.let { LeaderView(it) } }

    /**
     * Entries shown in the header from the latest refresh. LeaderView click positions are used as
     * indexes into this list.
     */
    private val top3List = mutableListOf<Ranking>()

    override fun initEvents() {
        super.initEvents()
        headView?.setOnAttentionClick(object : LeaderView.OnAttentionClick {
            override fun onClick(position: Int) {
                top3List[position].apply {
                    if (attentionStatus == 0) {
                        // Whatever value the LiveData emits, the status becomes 1. Repeated taps
                        // each register another observer.
                        getViewModelInstance().attention(uid).observe(this@RankingFansFragment) {
                            attentionStatus = 1
                            headView?.setData(top3List)
                        }
                    } else {
                        getViewModelInstance().cancelAttention(uid).observe(this@RankingFansFragment) {
                            attentionStatus = 0
                            headView?.setData(top3List)
                        }
                    }
                }
            }
        })
        adapter.listener = object : RankingFansAdapter.OnAttentionClick {
            override fun onAttention(position: Int) {
                // The adapter holds the list that showData passes to setList, so this position
                // matches both getDataList() and the row being notified.
                getDataList()[position].apply {
                    if (attentionStatus == 0) {
                        getViewModelInstance().attention(uid).observe(this@RankingFansFragment) {
                            attentionStatus = 1
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        getViewModelInstance().cancelAttention(uid).observe(this@RankingFansFragment) {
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
        // The header view is attached only when an activity existed when it was built.
        headView?.let { getBinding().headLayout.addView(it) }
    }

    override fun getAdapter(): RankingFansAdapter {
        return adapter
    }

    override fun getViewModel(): Class<RankingFansViewModel> {
        return RankingFansViewModel::class.java
    }

    /**
     * Passes the board type to the base class as its extra list parameter.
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
            // After a refresh the list begins with the base class's initial entries, followed by
            // the page.
            getDataList().addAll(getInitDataList())
        }
        // The first three entries of a refreshed page go to the header, the rest to the list
        data?.forEachIndexed { index, any ->
            if (isRefresh && index < 3) {
                // For example, a refreshed page of 2 entries puts both here and leaves the list
                // with only its initial entries. The error view still stays hidden, because the
                // header counts as content.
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
        // Called for every page, so a later page redraws the header with the same entries.
        headView?.setData(top3List)
    }

    companion object {
        /**
         * Equivalent to the secondary constructor, which keeps type in the arguments.
         */
        fun newInstance(type: Int): RankingFansFragment {
            return RankingFansFragment(type)
        }
    }
}
