/*
 * Multi-type RecyclerView adapter for an expert's home page, with rows for plans, section titles,
 * the recent record and league statistics. Plans, titles and the record row use layouts registered
 * in init. The statistics row has no layout and is built in code as a nested list. convert picks
 * its branch by the item's runtime class, not by the view type, so an item's getItemType and its
 * class must agree for the binding to find its views.
 */
package com.module.nuggets.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.ExpertHomeRecord
import com.common.app.data.bean.nuggets.ExpertHomeStat
import com.common.app.data.bean.nuggets.ExpertHomeTitle
import com.common.app.data.bean.nuggets.PlanExpert
import com.module.nuggets.R
import lottery.details.convert.ExpertPlantConvert
import nuggets.binding.ExpertHomeRecordListBinding
import nuggets.binding.SaleTitleLayoutBinding
import nuggets.ui.base.OnExpertItemClickListener

/** The expert home list: plans, section titles, the recent record row and the league statistics. */
class ExpertHomeAdapter(private val listener: OnExpertItemClickListener) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * Lazy, so the adapter's context is first read when a plan row is bound, not while the adapter
     * is being constructed.
     */
    private val planConvert by lazy { ExpertPlantConvert(context, listener) }

    init {
        addItemType(TYPE_PLAN, com.common.app.R.layout.app_search_item_expert_project)
        addItemType(TYPE_TITLE, R.layout.nug_lottery_detail_sale_title_layout)
        addItemType(TYPE_RECORD, R.layout.nug_item_expert_home_record_list)
    }

    /**
     * TYPE_STAT has no registered layout, so its holder view is a bare RecyclerView spanning the
     * width. Nested scrolling is off so the inner list moves with the outer one instead of
     * scrolling by itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType != TYPE_STAT) return super.onCreateDefViewHolder(parent, viewType)
        val list = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context)
            isNestedScrollingEnabled = false
        }
        return BaseViewHolder(list)
    }

    /**
     * A statistics row gets a fresh ExpertHomeStatAdapter on every bind, so a recycled nested list
     * never keeps the previous item's leagues.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is PlanExpert -> planConvert.convert(holder, item)
            is ExpertHomeTitle -> SaleTitleLayoutBinding.bind(holder.itemView).apply {
                titleView.set(item.title)
                saleTitleTv.text = item.subTitle
            }
            is ExpertHomeRecord -> ExpertHomeRecordListBinding.bind(holder.itemView).recordView.setData(item.list)
            is ExpertHomeStat -> (holder.itemView as RecyclerView).adapter =
                ExpertHomeStatAdapter().apply { setList(item.list) }
        }
    }

    /**
     * BaseMultiItemQuickAdapter picks the layout from each item's getItemType, so items must
     * return these values to get the matching rows.
     */
    private companion object {
        const val TYPE_PLAN = 0
        const val TYPE_TITLE = 1
        const val TYPE_RECORD = 2
        const val TYPE_STAT = 3
    }
}
