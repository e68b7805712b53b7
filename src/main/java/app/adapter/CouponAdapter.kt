/*
 * Binds CouponBean items into app_coupon_item rows of a BaseQuickAdapter list and styles each card
 * by its couponStatus. convert fills the text fields and hides the result badge. One branch of the
 * status switch then sets the colours, the card background and the badge. Last, the constructor
 * flag decides whether a checkbox is shown. Each view whose look changes with status is set on
 * every bind, so a recycled holder never keeps another coupon's styling.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.image.loader.toColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.CouponBean

/**
 * When isSelectedStatus is false (the default), the checkbox stays hidden. When it is true, each
 * row shows a checkbox that follows item.isSelected.
 */
class CouponAdapter(private val isSelectedStatus: Boolean = false) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.app_coupon_item, null) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.getView<TextView>(R.id.tvValue).apply {
            typeface = FontUtil.getDinTypeface()
            // The amount text always ends with one trailing space before the separate unit view.
            text = "${item.amount} "
        }
        holder.getView<TextView>(R.id.tvUnit).text = item.unit
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvSummary).text = item.couponDesc
        holder.getView<TextView>(R.id.tvTime).text = item.endTime
        // The badge is reset to hidden first, so a holder reused from a used or expired row does
        // not show a stale badge on an unused coupon. Branches 1 and else turn it on again.
        holder.getView<View>(R.id.ivResult).visibility = View.GONE
        // 0-未使用 1-已使用 2-已过期
        when (item.couponStatus) {

            // White value and unit, the normal card and an orange end time, with no badge.
            0 -> {
                holder.getView<TextView>(R.id.tvValue).setTextColor(AppUtils.getColor(android.R.color.white))
                holder.getView<TextView>(R.id.tvUnit).setTextColor(AppUtils.getColor(android.R.color.white))
                holder.getView<View>(R.id.vgCard)
                    .setBackgroundResource(R.drawable.app_ic_coupon_card)
                holder.getView<TextView>(R.id.tvTime).setTextColor("#FE8C24".toColor())
            }

            // Same styling as status 0, plus the used badge.
            1 -> {
                holder.getView<TextView>(R.id.tvValue).setTextColor(AppUtils.getColor(android.R.color.white))
                holder.getView<TextView>(R.id.tvUnit).setTextColor(AppUtils.getColor(android.R.color.white))
                holder.getView<View>(R.id.vgCard)
                    .setBackgroundResource(R.drawable.app_ic_coupon_card)
                holder.getView<TextView>(R.id.tvTime).setTextColor("#FE8C24".toColor())
                holder.getView<ImageView>(R.id.ivResult).apply {
                    setImageResource(R.drawable.app_ic_coupon_used)
                    visibility = View.VISIBLE
                }
            }

            else -> {
                // Any status other than 0 or 1, not only 2, gets grey text, the second card
                // background and the expired badge.
                holder.getView<TextView>(R.id.tvValue).setTextColor(
                    AppUtils.getColor(
                        R.color.color_BBBBBB
                    )
                )
                holder.getView<TextView>(R.id.tvUnit)
                    .setTextColor(AppUtils.getColor(R.color.color_BBBBBB))
                holder.getView<View>(R.id.vgCard)
                    .setBackgroundResource(R.drawable.app_ic_coupon_card_2)
                holder.getView<TextView>(R.id.tvTime)
                    .setTextColor(AppUtils.getColor(R.color.color_BBBBBB))
                holder.getView<ImageView>(R.id.ivResult).apply {
                    setImageResource(R.drawable.app_ic_coupon_expired)
                    visibility = View.VISIBLE
                }

            }
        }
        // ivCheck is set on every bind in both cases, so recycled rows match the current flag and
        // selection.
        if (isSelectedStatus) {
            holder.getView<ImageView>(R.id.ivCheck).apply {
                setImageResource(if (item.isSelected) R.drawable.app_checkbox_checked else R.drawable.qmui_icon_checkbox_normal)
                visibility = View.VISIBLE
            }
        } else {
            holder.getView<View>(R.id.ivCheck).visibility = View.GONE
        }
    }

}
