/*
 * Runs on every message: scales the configured system-notice drawable to the configured size and
 * stores it under icon key 3.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import app.image.loader.dp
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

// 通知消息
class FilterIconSysNotice : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        BitmapUtils.scaleBitmap(
            BitmapUtils.getBitmapByResId(iChatItemIcon.sysNoticeIconRes),
            iChatItemIcon.sysNoticeWidth,
            iChatItemIcon.sysNoticeHeight
        )?.let {

            // The padding is set only when scaling succeeds, so a null bitmap leaves both key 3
            // and paddingLeft untouched.
            receiveChatMessage.iconList[3] = it
            receiveChatMessage.paddingLeft = 8.dp()
        }
        return receiveChatMessage
    }
}
