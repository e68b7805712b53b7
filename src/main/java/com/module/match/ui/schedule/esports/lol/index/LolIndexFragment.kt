package com.module.match.ui.schedule.esports.lol.index

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.base.app.fragment.BaseVBFragment
import com.module.match.databinding.MatchFragmentLolIndexBinding
import com.module.match.ui.schedule.esports.ESportsIndexDetailActivity

class LolIndexFragment : BaseVBFragment<MatchFragmentLolIndexBinding>(){

    private val adapter: LolIndexAdapter by lazy { LolIndexAdapter() }
    private var matchId = 0L
    private var dataList: List<GameIndex>? = null

    companion object{
        /**
         * The list and id live only in fields, not in arguments, so a fragment recreated by the
         * system comes back with an empty list and matchId 0.
         */
        fun newInstance(data: List<GameIndex>,matchId: Long) : LolIndexFragment {
            return LolIndexFragment().apply {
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
        // setList runs once per view creation, with whatever list newInstance stored.
        adapter.setList(dataList)
    }

    /**
     * Every row opens the same detail screen for the match; the clicked position is not used.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mActivity?.let {
            ESportsIndexDetailActivity.start(it,matchId)
        }
    }
}
