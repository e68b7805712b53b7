/*
 * Binds each date item into a two-line cell. The top line is the weekday, and the bottom line is
 * the month-day. When the item's date formats to the same string as the current date, the bottom
 * line shows the fixed label "今天" instead. The selected item gets the selected colour on both
 * texts, and every other item gets grey.
 */
package app.match.schedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchDateBean
import com.module.match.R
import app.utils.DateUtils
import app.base.text.AppUtils
import java.util.Date

class MatchDateAdapter : BaseQuickAdapter<MatchDateBean, BaseViewHolder>(R.layout.match_item_match_date) {


    override fun convert(holder: BaseViewHolder, item: MatchDateBean) {
        val todayDate = DateUtils.formatDate(Date())
        val itemDate = DateUtils.formatDate(item.date)

        // A null date is formatted as 0 millis, the epoch, here and in the month-day text below.
        holder.setText(R.id.imdWeekTv, DateUtils.formatWeek(item.date?.time?:0))
        if (todayDate == itemDate) {
            holder.setText(R.id.imdDateTv, "今天")
        } else {
            holder.setText(R.id.imdDateTv, DateUtils.formatMonthDay(item.date?.time?:0))
        }

        // Both branches set the colour, so a recycled row never keeps the previous item's
        // selection colour.
        if (item.selected) {
            holder.setTextColor(R.id.imdWeekTv, AppUtils.getColor(R.color.color_schedule_sub_title_selected))
            holder.setTextColor(R.id.imdDateTv, AppUtils.getColor(R.color.color_schedule_sub_title_selected))
        } else {
            holder.setTextColor(R.id.imdWeekTv, AppUtils.getColor(R.color.color_999999))
            holder.setTextColor(R.id.imdDateTv, AppUtils.getColor(R.color.color_999999))
        }

    }
}
