/*
 * Shows a dimmed, rounded popup anchored to a view, listing menu entries in a RecyclerView.
 * Callers pass entries through setMenus and then call show. Tapping an entry runs that entry's own
 * click callback with the entry itself, then dismisses the popup. updateMenu redraws the rows
 * after their isSelected flags change.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loader.ViewUtils
import app.ui.binding.PopWindowList2Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R

class ListPopupWindow(context: Context) {

    companion object {

        fun newInstance(context: Context): ListPopupWindow {
            return ListPopupWindow(context)
        }
    }

    /**
     * Inflated without a parent; its root becomes the popup's content view.
     */
    private val binding: PopWindowList2Binding = PopWindowList2Binding.inflate(LayoutInflater.from(context))

    // Popup that hosts the menu list as its content view
    private val popup = com.qmuiteam.qmui.widget.popup.QMUIPopups.popup(context)
        .preferredDirection(1)
        .dimAmount(0.4f)
        .radius(ViewUtils.dp(9))
        .view(binding.root)

    private val adapter by lazy {
        MenuAdapter()
    }

    init {
        binding.menuList.layoutManager = LinearLayoutManager(context)
        // The lazy adapter is first created here, and its click listener is set before it is
        // attached.
        binding.menuList.adapter = adapter.also {
            it.setOnItemClickListener(::onItemClick)
        }
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // getOrNull ignores a position outside the list, such as -1, so no callback runs and the
        // popup stays open.
        adapter.data.getOrNull(pos)?.let {
            it.click(it)
            popup.dismiss()
        }
    }

    fun setMenus(list: List<Menu>): ListPopupWindow {
        adapter.setList(list)
        return this
    }

    fun show(view: View) {
        popup.show(view)
    }

    /**
     * Rebinds every row so isSelected changes made on existing entries show their colors; the list
     * itself is not replaced.
     */
    fun updateMenu() {
        adapter.notifyDataSetChanged()
    }

    inner class MenuAdapter : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.app_pop_window_list_item_2) {

        private val selectedColor = Color.parseColor("#181818")
        private val normalColor = Color.parseColor("#999999")

        override fun convert(helper: BaseViewHolder, item: Menu) {
            helper.getView<TextView>(R.id.tvMenu).apply {
                text = item.title
                setTextColor(if (item.isSelected) selectedColor else normalColor)
            }
            // Only the last row hides its divider; with three items, position 2 has no line.
            helper.getView<View>(R.id.viewLine).visibility = if(helper.adapterPosition == data.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    }

    class Menu(
        val title: String,
        val type: Int,
        val click: (Menu) -> Unit
    ) {
        /**
         * Read only when a row is bound, so call updateMenu after changing it.
         */
        var isSelected: Boolean = false
    }

}
