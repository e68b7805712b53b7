/*
 * Lists the matches chosen for a plan in a non-scrolling vertical list whose rows are
 * PlanMatchItemView, with a divider under every row but the last.
 */
package com.dalvito.view.plan

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.DynamicMatch

/**
 * 方案选择的比赛列表
 */
class PlanMatchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val matchAdapter = object : BaseQuickAdapter<DynamicMatch, BaseViewHolder>(R.layout.app_plan_match_list_view_item) {
        override fun convert(holder: BaseViewHolder, item: DynamicMatch) {
            (holder.itemView as PlanMatchItemView).apply {
                setData(item)
                // With 3 matches, rows 0 and 1 show the line and row 2 hides it.
                showLine(holder.adapterPosition < data.size - 1)
            }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        adapter = matchAdapter
    }

    /**
     * Gives the adapter's own list, not a copy.
     */
    val originData: List<DynamicMatch>? get() = matchAdapter.data

    fun setOriginData(list: List<DynamicMatch>?) {
        matchAdapter.setList(list)
    }
}
