/*
 * Binds each exchange record into a row. The amount is shown without decimals when it is a whole
 * number. The remark is shown as the state text, along with the order number and creation time.
 * The state text is then colored from the approval and payment statuses.
 */
package com.module.user.ui.live.exchange.record2

import android.widget.TextView
import app.base.text.AppUtils
import app.image.loader.disableWidth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.ExchangeRecord
import com.module.user.R

/**
 * 提现记录适配器
 *
 */
class ExchangeAdapter : BaseQuickAdapter<ExchangeRecord, BaseViewHolder>(R.layout.user_item_exchange) {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecord) {
        holder.getView<TextView>(R.id.exMoneyTv).apply {
            disableWidth(this)
        }
        val exStateTv = R.id.exStateTv
        val money = item.money.toString()
        // Example: a money of 12.0 prints as "12.0" and is shown as "12元", while 12.5 is shown as
        // "12.5元".
        if (money.endsWith(".0") || money.endsWith(".00")) {
            holder.setText(R.id.exMoneyTv,"${item.money.toInt()}元")
        } else {
            holder.setText(R.id.exMoneyTv,"${item.money}元")
        }
        holder.setText(exStateTv, item.remark)
        holder.setText(R.id.exNoTv, item.orderNo)
        holder.setText(R.id.exTimeTv, item.createTime)
        // An approval status of 1 gives grey, 2 gives red, and anything else gives dark text.
        when (item.approveStatus) {
            1 -> holder.setTextColor(exStateTv,AppUtils.getColor(R.color.color_999999))
            2 -> holder.setTextColor(exStateTv,AppUtils.getColor(R.color.color_FF3D20))
            else -> holder.setTextColor(exStateTv,AppUtils.getColor(R.color.color_333333))
        }
        // This must come after the when block: a payment status of 2 turns the text red whatever
        // the approval status is.
        if (item.paymentStatus == 2) {
            holder.setTextColor(exStateTv,AppUtils.getColor(R.color.color_FF3D20))
        }
    }
}
