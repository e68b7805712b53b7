/*
 * Renders a feedback thread in which the first item in the adapter's data is shown as the original
 * submission and every later item as a reply, taking title, time and body from different fields of
 * FeedBackReply. Up to three image slots appear below the text, and each slot is loaded only when
 * its image string is non-empty.
 */
package user.ui.feedback

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FeedBackReply
import com.module.user.R

import com.common.base.core.ext.choose
import app.image.loader.load

class FeedBackReplyAdapter : BaseQuickAdapter<FeedBackReply, BaseViewHolder>(R.layout.user_item_feed_back_reply) {

    override fun convert(holder: BaseViewHolder, item: FeedBackReply) {
        // 第一条显示反馈原文，其余显示回复
        val isOriginText = getItemPosition(item) == 0
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTitle).text = isOriginText.choose(item.feedbackTypeName, item.typeName)
            findViewById<TextView>(R.id.tvTime).text = isOriginText.choose(item.feedbackTime, item.replyTimeString)
            findViewById<TextView>(R.id.tvContent).text = isOriginText.choose(item.feedbackRemark, item.replyRemark)
            findViewById<LinearLayout>(R.id.llImgs).isVisible = !item.withoutImg()
            if (!item.withoutImg()) {
                // isInvisible keeps the space of each empty slot, so with img1 empty and img2 set,
                // img2 still sits in the second slot.
                findViewById<ImageView>(R.id.ivImg1).isInvisible = item.img1.isNullOrEmpty()
                findViewById<ImageView>(R.id.ivImg2).isInvisible = item.img2.isNullOrEmpty()
                findViewById<ImageView>(R.id.ivImg3).isInvisible = item.img3.isNullOrEmpty()
                // An empty slot is hidden rather than cleared, so a recycled view may keep an
                // older image behind it.
                if (!item.img1.isNullOrEmpty()) {
                    load(findViewById<ImageView>(R.id.ivImg1), item.img1, 4f, com.common.base.R.drawable.base_ic_placeholder)
                }
                if (!item.img2.isNullOrEmpty()) {
                    load(findViewById<ImageView>(R.id.ivImg2), item.img2, 4f, com.common.base.R.drawable.base_ic_placeholder)
                }
                if (!item.img3.isNullOrEmpty()) {
                    load(findViewById<ImageView>(R.id.ivImg3), item.img3, 4f, com.common.base.R.drawable.base_ic_placeholder)
                }
            }
        }
    }
}
