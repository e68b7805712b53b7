/*
 * Builds a popup menu anchored to a view: a QMUI popup wraps an inflated layout whose RecyclerView
 * lists the menu entries. Callers pass entries to setMenus, which returns the same instance for
 * chaining, and then call show with the anchor view. Tapping a row runs that entry's click
 * callback and then dismisses the popup.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loader.ViewUtils
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.databinding.AppPopWindowListBinding
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class ListPopWindow(context: Context) {

    companion object {

        fun newInstance(context: Context) = ListPopWindow(context)

    }

    private val binding = AppPopWindowListBinding.inflate(LayoutInflater.from(context))
    /**
     * The popup is built once, at construction, with the binding root as its content, a 0.4 dim
     * behind it and corners rounded by 9dp converted to pixels.
     */
    private val popup =
        QMUIPopups.popup(context)
            .preferredDirection(1)
            .dimAmount(0.4f)
            .radius(ViewUtils.dp2px(9))
            .view(binding.root)

    private val adapter by lazy { MyAdapter() }

    init {
        binding.menuList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ListPopWindow.adapter
        }

        // getOrNull skips the callback for a position outside the current list, but the popup is
        // still dismissed.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.click?.invoke()
            popup.dismiss()
        }
    }

    /**
     * Replaces any earlier entries rather than appending to them.
     */
    fun setMenus(menus: List<Menu>): ListPopWindow {
        adapter.setList(menus)
        return this
    }

    fun show(view: View) {
        popup.show(view)
    }

    inner class MyAdapter :
        BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.app_pop_window_list_item) {

        /**
         * Each row shows its icon and title; the divider depends on the row's position in the
         * current data.
         */
        override fun convert(holder: BaseViewHolder, item: Menu) {
            holder.getView<ImageView>(R.id.ivIcon).load(item.icon)
            holder.getView<TextView>(R.id.tvMenu).setText(item.title)

            // No divider under the last item
            holder.getView<View>(R.id.viewLine).visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }

    }

    /**
     * Holds one entry; click runs before the popup closes.
     */
    class Menu(val icon: Int, val title: String, val click: () -> Unit)

}
