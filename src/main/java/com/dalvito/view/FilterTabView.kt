/*
 * Shows filter tabs in a horizontal list. Tapping a tab that has sub-items opens a
 * MatchFilterPopWindow below this view. On confirm, the tab's filterValue and the valueIds of its
 * selected sub-items go to listener. A tab's isSelected flag is true only while its popup is open
 * and turns its arrow up, while isChecked sets the title colour. bgView and listener are read when
 * a tab is tapped or confirmed, so they can be assigned after setData.
 */
package com.dalvito.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loader.load
import app.image.loader.parseColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.databinding.AppFilterTabViewBinding
import com.dalvito.bean.MatchFilter
import app.dialog2.MatchFilterPopWindow

class FilterTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {
    private val binding = AppFilterTabViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Receives confirmed selections; while null, confirm clicks are dropped.
     */
    var listener: OnClickListener? = null
    /**
     * Handed to each new popup through setBackgroundAlphaView at tap time.
     */
    var bgView: View? = null

    private val adapter: MyAdapter by lazy {
        MyAdapter()
    }

    init {
        binding.tabRecycler.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = this@FilterTabView.adapter
        }

        // The first lambda parameter is the adapter itself, used below to redraw the tapped row.
        adapter.setOnItemClickListener{
            item, view, position ->
            val itemFilter = this@FilterTabView.adapter.getItem(position)
            val allItemList = itemFilter.items
            // Tabs without sub-items do nothing when tapped.
            if (allItemList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // The popup opens only when this view's context is an Activity; taps are otherwise
            // ignored.
            if (context is Activity) {
                val popupWindow = MatchFilterPopWindow(context)
                popupWindow.setBackgroundAlphaView(bgView)
                popupWindow.setData(allItemList)
                popupWindow.setListener(object : MatchFilterPopWindow.OnViewClickListener {
                    override fun onConfirmClick() {
                        // Reads isSelect from the tab's items when confirm is clicked; a null
                        // valueId is sent as 0, and a null filterValue as type 0.
                        val dataList = arrayListOf<Long>()
                        allItemList.forEach {
                            if (it.isSelect == true) {
                                dataList.add(it.valueId ?: 0)
                            }
                        }
                        listener?.onConfirmClick(itemFilter.filterValue ?: 0, dataList)
                    }
                })
                // Closing the popup in any way clears isSelected, so the arrow points down again.
                popupWindow.setOnDismissListener {
                    itemFilter.isSelected = false
                    item.notifyItemChanged(position)
                }
                // The flag is set and the row redrawn before showing, so the arrow is already up
                // when the popup opens.
                itemFilter.isSelected = true
                item.notifyItemChanged(position)
                popupWindow.showAsDropDown(this)
            }
        }
    }

    fun setData(list: List<MatchFilter>?) {
        // A null or empty list hides the whole view and leaves the adapter's previous items in
        // place.
        if (list.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        adapter.setList(list)
    }

    interface OnClickListener {
        fun onConfirmClick(type: Int, selectedIds: List<Long>)
    }

    inner class MyAdapter : BaseQuickAdapter<MatchFilter, BaseViewHolder>(R.layout.app_filter_tab_view_item) {
        /**
         * Both colours are parsed once per adapter instead of in every convert call.
         */
        private val normalColor = "#181818".parseColor()
        private val checkedColor = "#D7AA72".parseColor()

        override fun convert(holder: BaseViewHolder, item: MatchFilter) {
            holder.getView<TextView>(R.id.tvTitle).run {
                text = item.title
                setTextColor(if (item.isChecked) checkedColor else normalColor)
            }
            holder.getView<ImageView>(R.id.ivIcon).load(
                if (item.isSelected) R.drawable.app_ic_up_arrow_2 else R.drawable.app_ic_down_arrow_2
            )

        }
    }
}
