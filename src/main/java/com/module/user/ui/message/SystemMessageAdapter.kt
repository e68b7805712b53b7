/*
 * Binds one system message row: title, content, and the send timestamp formatted by DateUtils into
 * two labels, once as year-month-day and once as hour.
 */
package com.module.user.ui.message

import app.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.SystemMessageInfo
import com.module.user.R
import user.view.binding.SystemMessageItemBinding

class SystemMessageAdapter : BaseQuickAdapter<SystemMessageInfo, BaseViewHolder>(R.layout.user_item_system_message) {

    override fun convert(holder: BaseViewHolder, item: SystemMessageInfo) {
        val binding = SystemMessageItemBinding.bind(holder.itemView)
        binding.messageTitleText.text = item.title
        binding.messageContentText.text = item.content
        // Both time labels read the same sendTimeStamp, so a row's date and hour always agree.
        binding.messageTimeYearText.text = DateUtils.formatYearMonthDay(item.sendTimeStamp)
        binding.messageTimeHourText.text = DateUtils.formatHour(item.sendTimeStamp)
    }
}
