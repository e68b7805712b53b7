/*
 * Shows one company's odds history as a three-column list: change time, home odds and away odds.
 * The list lives only in a field, not in the arguments. It must therefore be supplied through
 * newInstance before initViews binds it.
 */
package com.module.match.ui.schedule.esports

import androidx.recyclerview.widget.LinearLayoutManager
import app.match.databinding.MatchFragmentEsprotsIndexDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.lol.GameIndexDetail
import com.common.base.app.fragment.BaseVBFragment
import com.module.match.R

/**
 * 一家指数公司的胜负指数变化：时间、主队、客队
 */
class ESportsIndexDetailFragment : BaseVBFragment<MatchFragmentEsprotsIndexDetailBinding>() {

    companion object {
        /**
         * Stores the list directly on the new instance; nothing is written to the arguments.
         */
        fun newInstance(list: List<GameIndexDetail>): ESportsIndexDetailFragment {
            val fragment = ESportsIndexDetailFragment()
            fragment.list = list
            return fragment
        }
    }

    private var list: List<GameIndexDetail> = emptyList()

    override fun getViewBinding() = MatchFragmentEsprotsIndexDetailBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is filled once, so later changes to list do not reach the screen.
        mViewBinding.recyclerView.adapter = DetailAdapter().apply { setList(list) }
    }

    private class DetailAdapter : BaseQuickAdapter<GameIndexDetail, BaseViewHolder>(R.layout.match_index_detail_item_view) {
        override fun convert(holder: BaseViewHolder, item: GameIndexDetail) {
            // Null fields show as empty text because of orEmpty.
            holder.setText(R.id.tvValue1, item.changeTime.orEmpty())
            holder.setText(R.id.tvValue2, item.homeOdds.orEmpty())
            holder.setText(R.id.tvValue3, item.awayOdds.orEmpty())
        }
    }
}
