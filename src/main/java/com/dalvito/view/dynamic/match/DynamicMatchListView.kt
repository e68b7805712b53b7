/*
 * Lists the matches attached to a post inside a non-scrolling vertical list. Each DynamicMatch is
 * wrapped in a DynamicMatchBean for the adapter and unwrapped again by originData, so callers only
 * deal with matches. Each row is a DynamicMatchView, and option taps inside a row come back to the
 * adapter, which redraws just that row.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.DynamicMatch

/**
 * 动态搭配的比赛列表
 */
class DynamicMatchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val matchAdapter = MyAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        // Off so the list can sit inside an outer scrolling parent and let it scroll.
        isNestedScrollingEnabled = false
        adapter = matchAdapter
    }

    /**
     * Built fresh on each read by unwrapping the adapter's beans, so option selections made in the
     * list are seen through the same match objects.
     */
    val originData: List<DynamicMatch>? get() = matchAdapter.data.map { it.match }

    fun setOriginData(list: List<DynamicMatch>?) {
        matchAdapter.setList(list?.map { DynamicMatchView.DynamicMatchBean(it) })
    }

    class MyAdapter : BaseQuickAdapter<DynamicMatchView.DynamicMatchBean, BaseViewHolder>(R.layout.app_dynamic_match_list_view_item) {
        /** 卡片背景色，为空时使用布局中的颜色 */
        var itemBgColor: Int? = null

        /**
         * The item layout's root must be a DynamicMatchView, since itemView is cast to it.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicMatchView.DynamicMatchBean) {
            (holder.itemView as DynamicMatchView).setData(item, itemBgColor, holder.adapterPosition,
                object : DynamicMatchOptionView.OnClickListener {
                    // Redraws only the row whose option was toggled, using the position it was
                    // bound with.
                    override fun onClick(position: Int) = notifyItemChanged(position)
                })
        }
    }
}
