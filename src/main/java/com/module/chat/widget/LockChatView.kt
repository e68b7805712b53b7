/*
 * Shows a locked chat-room card with an avatar, a nickname, an optional recent record, highlighted
 * message text and a lock description. Clicks on the unlock area are forwarded to the listener.
 * Both setContent and setData write tvContent, so whichever runs last decides the text shown.
 * Highlighting is done by finding a substring inside the built text and coloring that span.
 */
package com.module.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.chat.R
import app.binding2.ChatLockChatViewBinding
import app.image.loader.load
import app.base.text.AppUtils
import kotlin.jvm.JvmOverloads

/**
 * 直播间消息锁
 */
@SuppressLint("SetTextI18n")
class LockChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ChatLockChatViewBinding

    /**
     * Read at click time, so it can be set or replaced after construction; clicks while it is null
     * do nothing.
     */
    var listener: OnClickListener? = null

    init {
        binding = ChatLockChatViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.vgUnlock.setOnClickListener { listener?.onUnlockClick() }
    }

    fun setContent() {
        val content = "阿明看赛：" + "欢迎老板，本聊天室需要让老板破费" + 58 + "金币" + "，可查看小弟全部互动，" + "点击参与>>" + "，绝对物超所值~~"

        val lotteryContent = SpannableString(content)

        val content1 = "阿明看赛："
        // The prefix sits at index 0, so the first span covers only that prefix.
        var reds = lotteryContent.indexOf(content1)

        lotteryContent.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_181818)), reds, reds + content1
            .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val content2 = "点击参与>>"
        // Searches the same full string again, this time locating the later call-to-action phrase
        // for the second, red span.
        reds = lotteryContent.indexOf(content2)

        lotteryContent.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_record_red)), reds, reds + content2
            .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = lotteryContent
    }

    fun setData(
        avatar: String,
        nickname: String,
        record: String,
        announcement: String,
        lockContent: String,
    ) {
        binding.ivAvatar.load(avatar, placeholder = R.mipmap.ic_def_avatar)

        binding.tvNickname.text = nickname

        binding.tvRecentValue.text = record
        // An empty record hides both the value and, through the next statement, its title, so the
        // two always share one visibility.
        binding.tvRecentValue.visibility = if (!TextUtils.isEmpty(record)) VISIBLE else GONE

        binding.tvRecentTitle.visibility = if (binding.tvRecentValue.visibility == VISIBLE)
            VISIBLE
        else GONE

        val netContent = "$nickname:$announcement"

        val lotteryContent = SpannableString(netContent)

        // netContent starts with nickname, so this is 0. For nickname "Bo" and announcement "hi",
        // the text is "Bo:hi" and the span covers indices 0 to 2.
        val reds = lotteryContent.indexOf(nickname)

        lotteryContent.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_181818)), reds, reds + nickname
            .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = lotteryContent

        binding.tvMessageNumberContent.text = lockContent
    }

    interface OnClickListener {
        fun onUnlockClick()
    }
}
