/*
 * Lists an expert's recent plans with a choose mark and lets the user toggle plans in a selection
 * list owned by the caller. newInstance passes that list by reference, so the caller sees every
 * change. A plan counts as chosen when its matchId equals that of an entry in the list.
 */
package com.module.cms.ui.plan

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.bean.PlanMatchBean
import com.dalvito.view.plan.PlanMatchItemView

/** The expert's last [size] plans; a tap adds a plan to or removes it from the shared selection. */
class PlanListFragment : BaseRecyclerFragment<PlanListViewModel, PlanMatchBean>() {

    private var size = 10
    private var expertId = ""
    private var selectedList: MutableList<PlanMatchBean> = mutableListOf()

    override fun getViewModel(): Class<PlanListViewModel> = PlanListViewModel::class.java

    /**
     * The size and expert id form the single request; with load-more off, only that one page is
     * shown.
     */
    override fun getListExtParam() = PlanListViewModel.RequestBean(size, expertId)

    override fun isEnableLoadMore(): Boolean = false

    override fun getAdapter(): BaseQuickAdapter<PlanMatchBean, BaseViewHolder> =
        object : BaseQuickAdapter<PlanMatchBean, BaseViewHolder>(0) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                createBaseViewHolder(PlanMatchItemView(parent.context).apply {
                    // These params make each row fill the list's width.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })

            override fun convert(holder: BaseViewHolder, item: PlanMatchBean) {
                (holder.itemView as PlanMatchItemView).apply {
                    setData(item)
                    showChoose(true, selectedList.any { it.matchId == item.matchId })
                }
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                // removeAll reports whether anything matched. A chosen plan is removed, otherwise
                // it is added, so two taps return to the starting state.
                if (!selectedList.removeAll { it.matchId == item.matchId }) selectedList.add(item)
                adapter.notifyItemChanged(position)
            }
        }

    companion object {
        fun newInstance(size: Int, expertId: String, selectedList: MutableList<PlanMatchBean>): PlanListFragment =
            PlanListFragment().apply {
                this.size = size
                this.expertId = expertId
                this.selectedList = selectedList
            }
    }
}
