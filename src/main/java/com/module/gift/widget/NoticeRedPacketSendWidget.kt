/*
 * Shows one red-packet notice row. setData shows a noble icon when the level is positive and
 * colours the sender's nickname and the red packet marker inside the notice text. It then makes
 * the whole widget clickable. A click posts the notice's room id on an event bus, unless that id
 * is 0.
 */
package com.module.gift.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.app.data.bean.live.RedPacketMessage
import app.image.loader.ViewUtils
import app.base.text.AppUtils
import app.utils.LiveUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.gift.R
import app.gift.binding.GiftAnimationItemRedPacketBinding

/**
 * 发红包消息
 */
class NoticeRedPacketSendWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this FrameLayout on construction, so its views exist before
     * setData is first called.
     */
    var mViewBinding: GiftAnimationItemRedPacketBinding =
        GiftAnimationItemRedPacketBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    private fun onRedPacketClicked(notice: RedPacketMessage, view: View) {
        // 点击后发送房间id事件
        if (notice.roomId != 0L) {
            // Only the room id is sent. Whatever observes this key handles the action.
            LiveEventBus.get("key_click_noble_open_renew_float", Long::class.java).post(notice.roomId)
        }
    }

    /** 设置公共公条消息 */
    fun setData(data: RedPacketMessage?) {
        if (data == null) return
        // If nickName or the red packet marker is not in notice, indexOf gives -1 and that
        // highlight is skipped; the notice text is still shown.
        try {
            //贵族头像
            if (data.nobilityLevel > 0) {
                val icon = LiveUtils.getNobilityIcon(data.nobilityLevel)
                mViewBinding.ivNoble.setImageResource(icon)
                ViewUtils.show(mViewBinding.ivNoble)
            }
            //消息通知
            val text = SpannableString(data.notice)
            //名称高亮
            val s1 = data.notice.indexOf(data.nickName)
            // e1 is computed even when s1 is -1, but it is only used once s1 >= 0. For example,
            // notice "Tom 发了红包" with nickName "Tom" gives s1 = 0 and e1 = 3.
            val e1 = s1 + data.nickName.length
            if (s1 >= 0) text.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.colorPrimaryDark)), s1, e1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //红包高亮
            val s2 = data.notice.indexOf("红包")
            // The marker is two characters long, so the end is fixed at s2 + 2. In the example
            // above, s2 = 5 and e2 = 7.
            val e2 = s2 + 2
            if (s2 >= 0) text.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.colorPrimaryDark)), s2, e2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.tvNotice.text = text
            // The listener captures this data. A later setData call replaces it, so a click always
            // uses the latest notice.
            setOnClickListener { onRedPacketClicked(data, it) }
        } catch (e: Exception) {
            // A failure part-way leaves any earlier view changes in place and only prints the
            // stack trace.
            e.printStackTrace()
        }
    }
}
