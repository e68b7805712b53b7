/*
 * Fills each feedback-record row with its type name, time and status text, colours the status
 * according to what hadDealt() reports, and shows an unread dot driven by hasMsgStatus.
 */
package user.ui.feedback

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FeedBackRecord
import com.module.user.R

import com.common.base.core.ext.choose
import app.base.text.AppUtils

class FeedBackRecordAdapter : BaseQuickAdapter<FeedBackRecord, BaseViewHolder>(R.layout.user_item_feed_back_record) {

    override fun convert(holder: BaseViewHolder, item: FeedBackRecord) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTitle).text = item.feedbackTypeName
            findViewById<TextView>(R.id.tvTime).text = item.feedbackTime
            findViewById<TextView>(R.id.tvStatus).apply {
                text = item.dealStatusText
                setTextColor(AppUtils.getColor(item.hadDealt().choose(R.color.color_999999, R.color.colorPrimaryDark)))
            }
            // Only a value of exactly 1 shows the dot; any other value sets it gone, which also
            // clears it on recycled rows.
            findViewById<View>(R.id.vUnread).isVisible = item.hasMsgStatus == 1
        }
    }
}
