/*
 * Binds each OddsBean into a striped row of six value cells taken from one of two JSON arrays,
 * chosen by index. convert parses the array, writes the name, then fills the cells in direct or
 * reversed order depending on isFootball. It colours cells 4 to 6 through setColor by the sign of
 * each element minus the one three places after it. Rows without at least seven elements show "-"
 * in the neutral colour.
 */
package app.match.schedule.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.OddsBean
import com.module.match.R
import app.base.text.AppUtils
import app.image.loader.getString
import org.json.JSONArray

/**
 * index and isFootball are fixed per instance, so every row of one list reads the same field and
 * uses the same column order.
 */
class MatchIndexAdapter(val index: Int, val isFootball: Boolean = false) : BaseQuickAdapter<OddsBean, BaseViewHolder>(R.layout.match_item_basket_index1) {


    /**
     * Colours indexTv4, indexTv5 and indexTv6 from the first, second and third argument in order,
     * regardless of parameter names. Positive gives color_17BE2C, negative color_FF3434, and zero
     * color_5A5A5A.
     */
    private fun setColor(holder: BaseViewHolder, home: Double, handicapDraw: Double, handicapAway: Double) {
        when {
            home > 0 -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_17BE2C))
            }
            home < 0 -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
        when {
            handicapDraw > 0 -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_17BE2C))
            }
            handicapDraw < 0 -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
        when {
            handicapAway > 0 -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_17BE2C))
            }
            handicapAway < 0 -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OddsBean) {


        // Even adapter positions get white and odd ones color_F6F7F9. A holder with no position
        // (-1) takes the odd colour, because -1 % 2 is -1 in Kotlin.
        holder.itemView.setBackgroundColor(AppUtils.getColor(if (holder.adapterPosition % 2 == 0) R.color.white else R.color.color_F6F7F9))

        // Only 1 and 2 select a data source. Any other index, or unreadable data, leaves odds null,
        // and the row shows the name with "-" in each value cell.
        val odds = try { when (index) {
            1 -> {
                JSONArray(item.rangqiu)
            }
            2 -> {
                JSONArray(item.daxiao)
            }
            else -> null
        } } catch (e: Exception) { null }

        holder.setText(R.id.indexNameTv, item.name)

        if (odds != null && odds.length() >= 7) {
            // In both layouts, the two elements of each pair are shown three cells apart. For
            // example, odds[1] of 2.10 and odds[4] of 2.00 give home 0.10.
            val home = AppUtils.getDouble(odds[1]) - AppUtils.getDouble(odds[4])
            val drawHandicap = AppUtils.getDouble(odds[2]) - AppUtils.getDouble(odds[5])
            val away = AppUtils.getDouble(odds[3]) - AppUtils.getDouble(odds[6])
            if (isFootball) {
                setColor(holder, home, drawHandicap, away)

                holder.setText(R.id.indexTv1, getString(AppUtils.optString(odds[1], "-"), "-"))
                holder.setText(R.id.indexTv2, getString(AppUtils.optString(odds[2], "-"), "-"))
                holder.setText(R.id.indexTv3, getString(AppUtils.optString(odds[3], "-"), "-"))
                holder.setText(R.id.indexTv4, getString(AppUtils.optString(odds[4], "-"), "-"))
                holder.setText(R.id.indexTv5, getString(AppUtils.optString(odds[5], "-"), "-"))
                holder.setText(R.id.indexTv6, getString(AppUtils.optString(odds[6], "-"), "-"))
            } else {
                // In reversed order, cells 1 to 3 show elements 3, 2, 1 and cells 4 to 6 show 6,
                // 5, 4. away is passed first so each coloured cell still matches its own
                // difference. With home 0.10 from the example above, indexTv6, which shows
                // odds[4], turns color_17BE2C.
                setColor(holder, away, drawHandicap, home)

                holder.setText(R.id.indexTv1, getString(AppUtils.optString(odds[3], "-"), "-"))
                holder.setText(R.id.indexTv2, getString(AppUtils.optString(odds[2], "-"), "-"))
                holder.setText(R.id.indexTv3, getString(AppUtils.optString(odds[1], "-"), "-"))
                holder.setText(R.id.indexTv4, getString(AppUtils.optString(odds[6], "-"), "-"))
                holder.setText(R.id.indexTv5, getString(AppUtils.optString(odds[5], "-"), "-"))
                holder.setText(R.id.indexTv6, getString(AppUtils.optString(odds[4], "-"), "-"))
            }


        } else {
            // Resetting to neutral matters because a recycled row may still carry red or green
            // from a previous item.
            setColor(holder, 0.0, 0.0, 0.0)
            holder.setText(R.id.indexTv1, "-")
            holder.setText(R.id.indexTv2, "-")
            holder.setText(R.id.indexTv3, "-")
            holder.setText(R.id.indexTv4, "-")
            holder.setText(R.id.indexTv5, "-")
            holder.setText(R.id.indexTv6, "-")
        }

    }
}
