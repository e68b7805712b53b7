/*
 * Binds a SelectedBean to a single menu text cell. The title becomes its text, the item's
 * isSelected flag becomes the view's selected state, and the cell gets a minimum width of dp_89
 * whether or not isBasketball is set.
 */
package app.match.schedule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.SelectedBean
import com.module.match.R
import app.image.loader.NoneResult
import app.image.loader.SomeResult

class OutsSectionAdapter(private val isBasketball: Boolean = true) : BaseQuickAdapter<SelectedBean, BaseViewHolder>(R.layout.match_item_outs_text_live_section) {

    override fun convert(helper: BaseViewHolder, item: SelectedBean) {
        // Both outcomes resolve to the same dp_89 minimum width
        val minWidthResult = if (isBasketball) SomeResult(context.resources.getDimensionPixelSize(R.dimen.dp_89)) else NoneResult
        helper.itemView.findViewById<TextView>(R.id.gameOutsMenuTv).minWidth = when (minWidthResult) {
            is SomeResult -> minWidthResult.value
            NoneResult -> context.resources.getDimensionPixelSize(R.dimen.dp_89)
        }

        helper.setText(R.id.gameOutsMenuTv, item.title)
        // The selected state is set on every bind, so a recycled cell drops the previous item's
        // selected state.
        helper.getView<TextView>(R.id.gameOutsMenuTv)?.isSelected = item.isSelected
    }


}
