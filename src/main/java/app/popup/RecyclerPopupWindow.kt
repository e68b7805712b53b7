/*
 * Lists values in a bottom popup built on PopupShower. The adapter holds its own copy of the list,
 * while the highlight state sits in fields of the popup. Changing the index or the colour redraws
 * every row. The tap handler reads the callback only when a row is tapped, so a listener can be
 * set at any time before then.
 */
package app.popup

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import ui.popup.PopupShower

/**
 * A bottom popup listing [values] as text rows in [textColor]; the row at the selected index shows
 * in the selected colour. Tapping a row reports its position and closes the popup.
 */
class RecyclerPopupWindow<T>(
    context: Activity?,
    private val values: List<T>,
    private val textColor: Int = Color.parseColor("#333333")
) : PopupShower(context, R.layout.app_pop_window_list2, true, ViewGroup.LayoutParams.MATCH_PARENT) {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedIndex is called.
     */
    private var selectedIndex = -1
    /**
     * This starts as the normal text colour, so a selected row looks like the others until
     * setSelectedColor is called.
     */
    private var selectedColor = textColor
    private var onSelected: ((Int) -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.app_pop_window_list_item_2, values.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: T) {
            val position = holder.bindingAdapterPosition
            holder.getView<TextView>(R.id.tvMenu).apply {
                text = item.toString()
                setTextColor(if (position == selectedIndex) selectedColor else textColor)
            }
            // The divider is hidden under the last row only; with five values, the row at position
            // 4 has none.
            holder.getView<View>(R.id.viewLine).visibility = if (position == values.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Declared after adapter, so the adapter already exists when setup runs.
     */
    init {
        setup()
    }

    /** Puts the rows into the list view. */
    fun setup() {
        findView<RecyclerView>(R.id.rvMenu)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            onSelected?.invoke(position)
            dismiss()
        }
    }

    /**
     * Running setup again sets the same layout manager and adapter and replaces the tap handler;
     * it adds no rows.
     */
    fun init() = setup()

    fun title() = setup()

    fun setSelectedColor(color: Int) {
        selectedColor = color
        adapter.notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onSelected = listener
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) = setOnItemClickListener(listener)

    fun setListener(listener: (Int) -> Unit) = setOnItemClickListener(listener)

    fun show() {
        show(getContext(), 0.5f)
    }
}
