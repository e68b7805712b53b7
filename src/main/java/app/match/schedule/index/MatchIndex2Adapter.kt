/*
 * Binds each OddsBean into a row of up to six value cells read from the JSON array in
 * biaozhuanpan. convert parses the array, writes the name, then picks a column layout from
 * isFootball. It colours cells 4 to 6 through setColor by the sign of the difference between two
 * elements. A short or unreadable array falls back to "-" in every cell with the neutral colour.
 */
package app.match.schedule.index

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.OddsBean
import com.module.match.R
import app.base.text.AppUtils
import app.image.loader.getString
import org.json.JSONArray

/**
 * isFootball is fixed per instance, so every row of one list uses the same layout. Football shows
 * the third column with all six elements in order. Otherwise the third column is hidden and only
 * cells 1, 2, 4 and 5 get values.
 */
class MatchIndex2Adapter(val isFootball: Boolean = false) : BaseQuickAdapter<OddsBean, BaseViewHolder>(R.layout.match_item_basket_index2) {


    /**
     * Colours indexTv4, indexTv5 and indexTv6 from the first, second and third argument in that
     * order, whatever the parameter names. Above zero gives color_17BE2C, below zero color_FF3434,
     * and exactly zero color_5A5A5A. Each cell is set on every call, so a recycled row keeps no
     * colour from its previous item.
     */
    private fun setColor(holder: BaseViewHolder, draw: Double, away: Double, homeAway: Double) {
        when {
            draw > 0 -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_17BE2C))
            }
            draw < 0 -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv4, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
        when {
            away > 0 -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_17BE2C))
            }
            away < 0 -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv5, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
        when {
            homeAway > 0 -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_17BE2C))
            }
            homeAway < 0 -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_FF3434))
            }
            else -> {
                holder.setTextColor(R.id.indexTv6, AppUtils.getColor(R.color.color_5A5A5A))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OddsBean) {

        // A string that is missing or not a JSON array is read as an empty array.
        val odds = try { JSONArray(item.biaozhuanpan) } catch (e: Exception) { JSONArray() }

        holder.setText(R.id.indexNameTv, item.name)

        // Indices 1 to 6 are read, so at least 7 elements are needed; index 0 is never used. With
        // fewer elements, the cells show "-" in the neutral colour.
        if (odds.length() >= 7) {
            val thirdColumnLl = holder.itemView.findViewById<LinearLayout>(R.id.llThirdColumn)
            thirdColumnLl.visibility = if (isFootball) View.VISIBLE else View.GONE
            if (isFootball) {

                // Each difference pairs an element with the one three places later. For example,
                // odds[1] of 0.95 and odds[4] of 0.90 give 0.05, so indexTv4, which shows odds[4],
                // turns color_17BE2C.
                val draw = AppUtils.getDouble(odds[1]) - AppUtils.getDouble(odds[4])
                val away = AppUtils.getDouble(odds[2]) - AppUtils.getDouble(odds[5])
                val homeAway = AppUtils.getDouble(odds[3]) - AppUtils.getDouble(odds[6])
                setColor(holder, draw, away, homeAway)

                holder.setText(R.id.indexTv1, getString(AppUtils.optString(odds[1], "-"), "-"))
                holder.setText(R.id.indexTv2, getString(AppUtils.optString(odds[2], "-"), "-"))
                holder.setText(R.id.indexTv3, getString(AppUtils.optString(odds[3], "-"), "-"))
                holder.setText(R.id.indexTv4, getString(AppUtils.optString(odds[4], "-"), "-"))
                holder.setText(R.id.indexTv5, getString(AppUtils.optString(odds[5], "-"), "-"))
                holder.setText(R.id.indexTv6, getString(AppUtils.optString(odds[6], "-"), "-"))
            } else {

                // Without the third column, indexTv1 and indexTv4 show elements 3 and 6, and
                // indexTv2 and indexTv5 show elements 1 and 4. The arguments are ordered so that
                // indexTv4 is coloured by odds[3] minus odds[6], indexTv5 by odds[1] minus
                // odds[4], and indexTv6 by zero.
                val away = AppUtils.getDouble(odds[3]) - AppUtils.getDouble(odds[6])
                val homeAway = AppUtils.getDouble(odds[1]) - AppUtils.getDouble(odds[4])
                val draw = 0.0
                setColor(holder, away, homeAway, draw)

                holder.setText(R.id.indexTv1, getString(AppUtils.optString(odds[3], "-"), "-"))
                holder.setText(R.id.indexTv2, getString(AppUtils.optString(odds[1], "-"), "-"))
                holder.setText(R.id.indexTv4, getString(AppUtils.optString(odds[6], "-"), "-"))
                holder.setText(R.id.indexTv5, getString(AppUtils.optString(odds[4], "-"), "-"))
            }


        } else {
            // Resetting all three colours to neutral keeps a recycled row from showing red or
            // green left by a previous item.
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
