/*
 * Offers post prices as a three-column grid where one tap selects exactly one price. Selection
 * lives in each PriceBean's isSelected flag; a tap clears all others, sets the tapped one and
 * redraws the grid, and money reads the first selected price, or 0 when none is selected.
 */
package com.dalvito.view.plan

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R

/**
 * 帖子价格单选
 */
class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * @param price 金币数，0 为免费
     */
    class PriceBean(val price: Int, val text: String, var isSelected: Boolean)

    private val priceAdapter = object : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.app_price_item) {
        override fun convert(holder: BaseViewHolder, item: PriceBean) {
            holder.setText(R.id.tvValue, item.text)
            // The check mark shows only on the selected item.
            holder.setGone(R.id.ivGou, !item.isSelected)
            // The input field in the item layout is always hidden here.
            holder.setGone(R.id.etValue, true)
            // Lets the item background switch on the view's selected state.
            holder.itemView.isSelected = item.isSelected
        }
    }

    init {
        layoutManager = GridLayoutManager(context, 3)
        isNestedScrollingEnabled = false
        adapter = priceAdapter
        // Loops over every bean, so any earlier selection is cleared even if the list arrived with
        // several flags set.
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.data.forEachIndexed { index, bean -> bean.isSelected = index == position }
            // Redraws all items, since both the old and the new choice change.
            priceAdapter.notifyDataSetChanged()
        }
    }

    /** 选中的价格，未选时为 0 */
    val money: Int get() = priceAdapter.data.firstOrNull { it.isSelected }?.price ?: 0

    fun setData(list: List<PriceBean>) {
        // Flags are shown as given; no item is selected until one is tapped unless the list sets
        // one.
        priceAdapter.setList(list)
    }
}
