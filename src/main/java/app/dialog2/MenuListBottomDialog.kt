/*
 * A bottom sheet that lists tappable text rows above a cancel button. The view binding is inflated
 * when the dialog is constructed, and getContentView hands its root to the base dialog. initView
 * makes cancel dismiss the dialog, puts the rows in a vertical list, and routes a row tap to that
 * Menu's click lambda. setMenus fills the shared adapter and returns the dialog so calls can be
 * chained.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MenuListBottomDialogBinding
import app.widget.BaseBottomSheetDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.base.widget.round.RoundLinearLayout

class MenuListBottomDialog(context: Context) : BaseBottomSheetDialog(context) {
    /**
     * Created on first use; initView and setMenus share this one instance, so menus set before the
     * dialog is shown still appear.
     */
    private val adapter by lazy { MenuAdapter() }
    private val binding = MenuListBottomDialogBinding.inflate(LayoutInflater.from(context))

    override fun initView(contentView: View) {
        super.initView(contentView)

        binding.tvCancel.setOnClickListener { onCloseClick() }
        binding.rvMenu.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuListBottomDialog.adapter
        }
        // A row tap does not dismiss the dialog; the Menu's click must do that itself if needed.
        // When no Menu is at the position, nothing runs.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItemOrNull(position) as? Menu)?.click?.invoke()
        }
    }

    override fun getContentView(): RoundLinearLayout = binding.root

    /**
     * textColor must be a string that Color.parseColor accepts, such as "#181818", or binding the
     * row throws IllegalArgumentException.
     */
    class Menu(
        val title: String,
        val textColor: String = "#181818",
        val click: () -> Unit
    )


    /**
     * Replaces the whole list rather than appending to it.
     */
    fun setMenus(menus: List<Menu>) = this.apply {
        adapter.setList(menus)
    }

    private fun onCloseClick() {
        dismiss()
    }

    inner class MenuAdapter :
        BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.app_menu_list_bottom_dialog_item) {
        override fun convert(holder: BaseViewHolder, item: Menu) {
            holder.getView<TextView>(R.id.tv).run {
                text = item.title
                // The colour string is parsed each time a row is bound.
                setTextColor(Color.parseColor(item.textColor))
            }
        }
    }

    companion object {
        fun newInstance(context: Context) = MenuListBottomDialog(context)

        /**
         * Same as newInstance.
         */
        fun create(context: Context) = newInstance(context)
    }
}
