/*
 * Binds one football betting row in a node-based list by filling team, league, time and odds
 * views, then wiring six tappable option cells to flags in the item's selectedData. Indices 0 to 2
 * belong to the top row and 3 to 5 to the bottom row. A tap is refused with a toast whenever the
 * opposite row already has a selection, so choices can only sit in one row at a time. Each cell's
 * title and value TextViews are kept in map, keyed by the cell view, so its click handler can
 * recolor them. After a toggle the shared adapter is asked to rebind the row, which reapplies the
 * backgrounds from the flags.
 */
package app.bet.football

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.base.text.AppUtils
import app.base.text.ToastUtils
import app.image.loader.loadDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.FootBetNode
import com.module.nuggets.R

/**
 * The adapter is kept only so a click can call notifyItemChanged and trigger a rebind of this row.
 */
class BetFootNodeProvider(private val adapter: BaseQuickAdapter<*, *>) : BaseNodeProvider() {
    /**
     * Node adapters route items to the provider whose type matches, so this value must differ from
     * other providers on the same adapter.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.nug_bet_item_football

    /**
     * Each bind overwrites the entry for a cell view, so a recycled view always maps to the
     * TextViews of its current holder.
     */
    private val map = mutableMapOf<View, List<TextView>>()

    /**
     * selectedData must hold at least six Boolean entries, or these casts and indices fail at bind
     * or click time.
     */
    private fun checkBottomHave(item: FootBetNode): Boolean {
        return item.selectedData[3] as Boolean || item.selectedData[4] as Boolean || item.selectedData[5] as Boolean
    }

    private fun checkTopHave(item: FootBetNode): Boolean {
        return item.selectedData[0] as Boolean||item.selectedData[1] as Boolean||item.selectedData[2] as Boolean
    }

    /**
     * A selected cell gets the light highlight colour and an unselected one the neutral grey.
     */
    private fun getBackgroundColor(item: Boolean): Int {
        return if (item) {
            AppUtils.getColor(R.color.color_light_1)
        } else {
            AppUtils.getColor(R.color.color_F4F5F7)
        }
    }

    /**
     * Text turns white on the highlighted background and dark otherwise.
     */
    private fun getTextColor(item: Boolean): Int {
        return if (item) {
            AppUtils.getColor(android.R.color.white)
        } else {
            AppUtils.getColor(R.color.color_181818)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // Other node types are left to their own providers.
        if (item !is FootBetNode) return
        holder.getView<TextView>(R.id.tvLeftTeamName).text = "谢里夫"
        holder.getView<TextView>(R.id.tvRightTeamName).text = "比尔森"
        holder.getView<TextView>(R.id.tvNumber).let {
            // The number is padded to three digits: position 4 gives 5 and the text ends in "005",
            // position 41 ends in "042", and 100 or more gets no padding.
            val number = holder.adapterPosition + 1
            it.text = buildString {
                append("周二")
                when (number) {
                    in 0..9 -> append("00")
                    in 10..99 -> append("0")
                }
                append(number)
            }
        }
        holder.getView<TextView>(R.id.tvLeagueName).let {
            it.setTextColor(Color.parseColor("#D7AA72"))
            it.text = "欧冠"
        }
        holder.getView<TextView>(R.id.tvTime).let { it.text = "00:00" }
        holder.getView<TextView>(R.id.tvTime).let { it.text = "00:00" }
        holder.getView<TextView>(R.id.tvTopRangValue).let { it.text = "0" }
        holder.getView<TextView>(R.id.tvBottomRangValue).let { it.text = "-1" }
        holder.getView<TextView>(R.id.tvTopHostValue).let { it.text = "3.08" }
        holder.getView<TextView>(R.id.tvBottomHostValue).let { it.text = "3.08" }
        holder.getView<TextView>(R.id.tvTopDrawValue).let { it.text = "2.7" }
        holder.getView<TextView>(R.id.tvBottomDrawValue).let { it.text = "2.7" }
        holder.getView<TextView>(R.id.tvTopGuestValue).let { it.text = "3.08" }
        holder.getView<TextView>(R.id.tvBottomGuestValue).let { it.text = "3.08" }

        // Top-row odds show the rise icon and bottom-row odds the decline icon; visibility is set
        // on every bind so a recycled view never keeps a hidden state.
        holder.getView<ImageView>(R.id.ivTopHostValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_rise)
        }
        holder.getView<ImageView>(R.id.ivTopDrawValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_rise)
        }
        holder.getView<ImageView>(R.id.ivTopGuestValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_rise)
        }
        holder.getView<ImageView>(R.id.ivBottomHostValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_decline)
        }
        holder.getView<ImageView>(R.id.ivBottomDrawValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_decline)
        }
        holder.getView<ImageView>(R.id.ivBottomGuestValue).let {
            it.isVisible = true
            it.loadDrawable(R.drawable.app_ic_decline)
        }
        // block returns true when the other row already has a selection, which blocks the toggle
        fun processAll(view: View, index: Int, block: () -> Boolean) {
            val thisProcessAll = view
            val indexProcessAll = index
            val itemProcessAll = item
            // Backgrounds are set only here, from the current flag, so a cell's background changes
            // only after the row is rebound.
            thisProcessAll.setBackgroundColor(getBackgroundColor(itemProcessAll.selectedData[index] as Boolean))
            map.getValue(thisProcessAll).forEach {
                it.setTextColor(getTextColor(itemProcessAll.selectedData[indexProcessAll] as Boolean))
            }
            // A new listener replaces the old one on each bind, so it always refers to the item
            // currently shown in this holder.
            thisProcessAll.setOnClickListener {
                if (block()) {
                    ToastUtils.showShort(TOAST_TEXT)
                    return@setOnClickListener
                }
                // For example, with only index 1 set, tapping index 2 (the bottom row is empty)
                // sets it too; tapping index 3 is refused because checkTopHave is true.
                itemProcessAll.selectedData[indexProcessAll] =
                    !(itemProcessAll.selectedData[indexProcessAll] as Boolean)
                // Text is recolored at once, while the background waits for the rebind below.
                val color = getTextColor(itemProcessAll.selectedData[indexProcessAll] as Boolean)
                map.getValue(thisProcessAll).forEach {
                    it.setTextColor(color)
                }
                // adapterPosition is read at click time, so it gives the row's current position
                // even if rows moved after binding.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }

        // The map entry must exist before processAll, because getValue throws for a view with no
        // entry.
        holder.getView<View>(R.id.viewTopHost).apply {
            map[this] = listOf(
                holder.getView(R.id.tvTopHostTitle),
                holder.getView(R.id.tvTopHostValue)
            )
            processAll(this, 0) { checkBottomHave(item) }
        }
        holder.getView<View>(R.id.viewTopDraw).apply {
            map[this] = listOf(
                holder.getView(R.id.tvTopDrawTitle),
                holder.getView(R.id.tvTopDrawValue)
            )
            processAll(this, 1) { checkBottomHave(item) }
        }
        holder.getView<View>(R.id.viewTopGuest).apply {
            map[this] = listOf(
                holder.getView(R.id.tvTopGuestTitle),
                holder.getView(R.id.tvTopGuestValue)
            )
            processAll(this, 2) { checkBottomHave(item) }
        }
        holder.getView<View>(R.id.viewBottomHost).apply {
            map[this] = listOf(
                holder.getView(R.id.tvBottomHostTitle),
                holder.getView(R.id.tvBottomHostValue)
            )
            // Bottom-row cells are blocked by any selection in the top row, which mirrors the
            // top-row cells.
            processAll(this, 3) { checkTopHave(item) }
        }
        holder.getView<View>(R.id.viewBottomDraw).apply {
            map[this] = listOf(
                holder.getView(R.id.tvBottomDrawTitle),
                holder.getView(R.id.tvBottomDrawValue)
            )
            processAll(this, 4) { checkTopHave(item) }
        }
        holder.getView<View>(R.id.viewBottomGuest).apply {
            map[this] = listOf(
                holder.getView(R.id.tvBottomGuestTitle),
                holder.getView(R.id.tvBottomGuestValue)
            )
            processAll(this, 5) { checkTopHave(item) }
        }
    }

    companion object {
        /**
         * Shown when a tap lands in a row while the other row already has a selection.
         */
        private const val TOAST_TEXT = "选择多种玩法，要再开一单进行选择哦"
    }

}
