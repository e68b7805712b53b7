/*
 * Binds membership package items to list rows, showing the open days, renew price, struck-through
 * original price and saving label. It then switches the row background and text colours on the
 * item's isSelected flag. Because selection lives on the items, a change shows only after the row
 * is bound again.
 */
package app.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.base.text.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.user.NobilityLevelConfigVos

class MatchVipPackageAdapter :
    BaseQuickAdapter<NobilityLevelConfigVos, BaseViewHolder>(R.layout.app_item_vip_package) {

    /**
     * Resolved once when the adapter is created and reused for every selected row.
     */
    private val selectedValueColor = AppUtils.getColor(R.color.color_181818)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NobilityLevelConfigVos) {
        // Strike-through is added to the paint flags already on this view.
        holder.getView<TextView>(R.id.tvOriginPrice).paint.flags =
            holder.getView<TextView>(R.id.tvOriginPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.getView<TextView>(R.id.tvTime).text = item.openDayStr
        holder.getView<TextView>(R.id.tvPrice).text = item.renewPrice.toString()
        // openPrice is shown with a currency sign, while renewPrice above is a bare number.
        holder.getView<TextView>(R.id.tvOriginPrice).text = "￥${item.openPrice}"
        // The reduce value is placed inside the fixed saving label.
        holder.getView<TextView>(R.id.tvDiscountPrice).text = "立省${item.reduce}元"

        // Both branches set the same background and three text colours, so a recycled row never
        // keeps the other state's styling.
        if (item.isSelected) {
            holder.getView<View>(R.id.rootView)
                .background = AppUtils.getDrawable(R.drawable.app_package_bg_selected)
            holder.getView<TextView>(R.id.tvTime).setTextColor(selectedValueColor)
            holder.getView<TextView>(R.id.tvPrice).setTextColor(selectedValueColor)
            holder.getView<TextView>(R.id.tvUnit).setTextColor(selectedValueColor)
        } else {
            holder.getView<View>(R.id.rootView)
                .background = AppUtils.getDrawable(R.drawable.app_package_bg_normal)
            // Unselected rows use a fixed colour that is parsed again on every bind.
            holder.getView<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#EAD29B"))
            holder.getView<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#EAD29B"))
            holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.parseColor("#EAD29B"))
        }
    }

}
