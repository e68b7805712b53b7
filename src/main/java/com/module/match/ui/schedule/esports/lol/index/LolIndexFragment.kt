/*
 * Shows one group of game index rows in a list and opens the match's index detail page when a row
 * is tapped. newInstance writes the rows (as JSON) and the match id into the fragment's arguments.
 * initViews reads the rows back and hands them to the adapter. The click listener set in
 * initEvents routes every tap through onItemClick.
 */
package com.module.match.ui.schedule.esports.lol.index

import android.os.Bundle
import app.base.text.JsonUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.base.app.fragment.BaseVBFragment
import com.module.match.databinding.MatchFragmentLolIndexBinding
import com.module.match.ui.schedule.esports.ESportsIndexDetailActivity

class LolIndexFragment : BaseVBFragment<MatchFragmentLolIndexBinding>(){

    private val adapter: LolIndexAdapter by lazy { LolIndexAdapter() }
    /** The id and the list are kept in the arguments, so a page the system rebuilds shows them again. */
    private var matchId: Long
        get() = arguments?.getLong("matchId") ?: 0L
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("matchId", value)
    /**
     * Each read parses the stored JSON again into a new list, and each write creates the arguments
     * bundle if none exists yet.
     */
    private var dataList: List<GameIndex>?
        get() = JsonUtils.fromJson(arguments?.getString("dataList"), Array<GameIndex>::class.java)?.toList()
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("dataList", JsonUtils.toJson(value))

    companion object{
        fun newInstance(data: List<GameIndex>,matchId: Long) : LolIndexFragment {
            return LolIndexFragment().apply {
                // Both setters run before the fragment is attached, so the first one creates the
                // arguments bundle that the second reuses.
                dataList = data
                this.matchId = matchId
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun getViewBinding(): MatchFragmentLolIndexBinding {
        return MatchFragmentLolIndexBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        mViewBinding.recyclerView.adapter = adapter
        adapter.setList(dataList)
    }

    /**
     * The position is not used, so every row opens the detail page for the same match id.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mActivity?.let {
            ESportsIndexDetailActivity.start(it,matchId)
        }
    }
}
