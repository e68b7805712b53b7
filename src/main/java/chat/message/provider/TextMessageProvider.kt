/*
 * Binds a text chat row using styling carried by the message itself: background, margins, padding
 * and text size. It then joins a head, body and end string into one styled text. Each part gets
 * its own color and, when its flag is set, a clickable span that posts the message on an event
 * bus. Icon and face spans are laid over matches in the same text, and the avatar and VIP badge
 * follow the sender fields. Tapping the text shows a report bubble shared by every row this
 * provider binds.
 */
package chat.message.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ReceiveChatMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R

import app.image.loader.load
import app.base.text.StringUtils
import app.base.text.Logger2
import app.base.text.DensityUtils
import app.chat.panel.MessageReportBubble
import app.chat.filter.ChatMessageFilter
import app.emoji.FaceMapper
import app.span.CenteredImageSpan
import app.chat.color.ColorConfig

import java.util.regex.Pattern

open class  TextMessageProvider : BaseItemProvider<ReceiveChatMessage>() {
    companion object {
       const val  TAG = "MessageProvider"
    }
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.chat_live_item_text_final

    /**
     * Created on the first tap and then reused for later rows, so one provider instance holds at
     * most one report bubble.
     */
    private var reportBubble: MessageReportBubble? = null


    override fun convert(helper: BaseViewHolder, item: ReceiveChatMessage) {

        val contentText = helper.getView<TextView>(R.id.messageBodyTv)
        val llItemBack = helper.getView<View>(R.id.llItemBackground)



        // A background resource of 0 means none, so the row is made transparent instead of keeping
        // a recycled view's background.
        if (item.itemBackgroundRes == 0) { //返回为0
            llItemBack.setBackgroundColor(DensityUtils.getColor(R.color.transparent))
        } else {
            llItemBack.setBackgroundResource(item.itemBackgroundRes)
        }

        val layoutLp = llItemBack.layoutParams
        if (layoutLp is RecyclerView.LayoutParams) {
            // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds inside the
            // check. The margin values are truncated by toInt.
            val layoutParams = layoutLp as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = item.marginStart.toInt()
            layoutParams.marginEnd = item.marginEnd.toInt()
            layoutParams.topMargin = item.marginTop.toInt()
            layoutParams.bottomMargin = item.marginBottom.toInt()
        }

        // Setting the params back requests a new layout, so the changed margins take effect.
        llItemBack.layoutParams = layoutLp

        contentText .setHintTextColor(0)

        contentText.setPadding(item.paddingLeft,item.paddingTop,item.paddingRight , item.paddingBottom)

        contentText.setTextSize(item.textSize.toFloat())

        //主要内容
        val mainText = item.messageHead+item.messageBody+item.messageEnd

        val messageText = SpannableStringBuilder(mainText)

        //前缀 颜色、可点击
        val startIndex = mainText.indexOf(item.messageHead)
        // mainText starts with messageHead, so startIndex is 0. For example, a head of Tom plus
        // colon and space (length 5) gets a span from 0 to 5.
        val endIndex = startIndex + (item.messageHead.length)
        messageText.setSpan(ForegroundColorSpan(StringUtils.parseColor(item.colorHead)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.isHeadClick) {
            setClickableSpan(contentText, messageText, item, startIndex, endIndex)
        }
        //内容 颜色、可点击
        val subMessageBodyIndex = item.messageHead.length
        // Continuing that example, a body of length 3 spans 5 to 8, and the end part runs from 8
        // to mainText.length.
        val subMessageBodyEndIndex = subMessageBodyIndex + item.messageBody.length
        messageText.setSpan(ForegroundColorSpan(StringUtils.parseColor(item.colorBody,ColorConfig().color)), subMessageBodyIndex, subMessageBodyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (item.isBodyClick) {
            setClickableSpan(contentText, messageText, item, subMessageBodyIndex, subMessageBodyEndIndex)
        }
        //后缀 颜色、可点击
        val subMessageEndIndex = subMessageBodyIndex + item.messageBody.length
        // The end part is colored only when it is non-empty.
        if (StringUtils.isNoEmpty(item.messageEnd)) {
            messageText.setSpan(ForegroundColorSpan(StringUtils.parseColor(item.colorEnd)), subMessageBodyIndex + item.messageBody.length, mainText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (item.isEndClick) {
            setClickableSpan(contentText, messageText, item, subMessageEndIndex, mainText.length)
        }
        //贴图
        val it = item.iconList.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val key = entry.key
            val bitmap = entry.value
            val regex = String.format(ChatMessageFilter.pattern, key)
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(mainText)
            while (matcher.find()) {
                messageText.setSpan(CenteredImageSpan(context, bitmap),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        //表情 转成 icon
        FaceMapper.addFaceSpans(mainText,messageText)

        contentText.setText(messageText)

        //头像
        if (TextUtils.isEmpty(item.headImg)) {
            helper.getView<View>(R.id.vgAvatar).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.vgAvatar).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.ivAvatar).load(item.headImg, placeholder = R.mipmap.ic_def_avatar)
        }

        val ivVip = helper.getView<View>(R.id.ivVip)
        // The VIP badge shows only for a nobility level above 0.
        val isVip = if(item.userNobilityLevel > 0) true else false
        ivVip.isVisible =  isVip


        //点击显示举报
        setupClickListener(contentText, item)
    }



    /**
     * When tapped, posts the whole message on the key_message_user_name_click channel. Any
     * exception thrown there is logged, not rethrown.
     */
    class  UserNameClickableSpan(var message: ReceiveChatMessage?) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            try {
                Logger2.debugWithTag(TAG, "onClick ${message?.username}")
                message?.let { LiveEventBus.get("key_message_user_name_click", ReceiveChatMessage::class.java).post(it) }
            } catch (t: Throwable) {
                Logger2.errorWithTag(TAG, "message provider click exception t = $t")      
            }
        }

        /**
         * super is not called, so the default link color and underline are not applied, and the
         * ForegroundColorSpan color set earlier stays visible.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false//去掉下划线
            ds.bgColor = 0//设置背景色
            ds.linkColor = 0//链接颜色

        }
    }

    private fun setClickableSpan(tv: TextView, messageText: SpannableStringBuilder, message: ReceiveChatMessage, start: Int, end: Int) {
        // Without LinkMovementMethod, the TextView would not route touches to the clickable spans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        messageText.setSpan(UserNameClickableSpan(message), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setupClickListener(text: TextView , message: ReceiveChatMessage){
        // Each bind replaces the listener on the recycled TextView, so the bubble reports the
        // message currently shown in that row.
        text.setOnClickListener {
            if (reportBubble == null) {
                reportBubble = MessageReportBubble(context)
            }
            reportBubble?.showReportBubble(text,message)

        }
    }

}
