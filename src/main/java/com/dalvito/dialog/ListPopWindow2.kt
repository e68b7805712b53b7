/*
 * Popup menu shown below an anchor view, listing Menu entries in a RecyclerView. setMenus fills
 * the list. A tap dismisses the popup, runs that entry's block and then redraws every row, so
 * selection flags changed inside the block show the next time the menu opens. The popup itself
 * never changes an entry's selected flag.
 */
package com.dalvito.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R

/**
 * 下拉菜单：每项有标题与类型，选中项高亮，点击后关闭并回调该项
 */
class ListPopWindow2 private constructor(activity: Activity) : PopupWindow(activity) {

    /**
     * block receives the tapped Menu itself, so it can read getType or call setSelected on it.
     */
    class Menu(val title: String, private val type: Int, val block: (Menu) -> Unit) {
        private var selected = false

        fun getType(): Int = type

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        fun isSelected(): Boolean = selected
    }

    private val menuAdapter = object : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.app_pop_window_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Menu) {
            holder.getView<TextView>(R.id.tvMenu).apply {
                text = item.title
                isSelected = item.isSelected()
            }
            // Hides the divider under the last row only.
            holder.setGone(R.id.viewLine, holder.adapterPosition == data.size - 1)
        }
    }

    init {
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = menuAdapter
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with outside-touchable lets a tap outside the menu dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        menuAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            val menu = menuAdapter.getItem(position)
            menu.block.invoke(menu)
            updateMenu()
        }
    }

    fun setMenus(menus: List<Menu>) {
        menuAdapter.setList(menus)
    }

    /** 菜单选中状态变化后刷新 */
    fun updateMenu() {
        // Rebinds every row, and each rebind re-reads the Menu's isSelected for the highlight.
        menuAdapter.notifyDataSetChanged()
    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun create(activity: Activity): ListPopWindow2 = ListPopWindow2(activity)
    }
}
