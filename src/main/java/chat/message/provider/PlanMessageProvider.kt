/*
 * Renders a plan message row as an icon image, a red label and the message text in one TextView.
 * It also wires a button that opens the plan through AccountService.
 */
package chat.message.provider

import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ReceiveChatMessage
import com.module.chat.R

import app.helper.AccountService
import app.base.text.AppUtils

open class PlanMessageProvider : BaseItemProvider<ReceiveChatMessage>() {
    companion object {
       const val  TAG = "MessageProvider"
    }
    override val itemViewType: Int
        get() = 62

    override val layoutId: Int
        get() = R.layout.chat_live_item_plan

    override fun convert(helper: BaseViewHolder, item: ReceiveChatMessage) {

        val ext = item.ext
        // The placeholder ICON takes indexes 0 to 4 and the five-character label follows at 4 to
        // 9. The spans below rely on these fixed positions.
        val mainText = "ICON" + " 赛前  " + ext?.message
        val textView = SpannableString(mainText)

        // The icon bitmap is decoded from resources again on every bind.
        val bitmap = BitmapFactory.decodeResource(this.context.resources,R.drawable.chat_ic_message_plan)

        textView.setSpan(ImageSpan(context, bitmap) ,textView.indexOf("ICON"),4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_record_red)),textView.indexOf(" 赛前  "), textView.indexOf(" 赛前  ")+5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        helper.getView<TextView>(R.id.tvMessage).text = textView

        val btnCat = helper.getView<View>(R.id.btnCat)

        btnCat.setOnClickListener{
            // Missing ext data falls back to plan id 0L and sport type 0.
            AccountService.openPlan(item.ext?.planId ?: 0L, item.ext?.sportType ?: 0)
        }

    }

}
