/*
 * When the message has a trailing bitmap, scales it to a square of lastIconSize and stores it
 * under icon key 5. The key-5 placeholder is appended to the end of messageBody, so this icon
 * follows the text instead of sitting in the head.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

// 消息末尾图标
class FilterMessageRemoteLastIcon : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        receiveChatMessage.lastBitmap?.let {

            BitmapUtils.scaleBitmap(
                receiveChatMessage.lastBitmap, iChatItemIcon.lastIconSize, iChatItemIcon.lastIconSize
            )?.let { last ->
                receiveChatMessage.iconList[5] = last
            }

            // The placeholder is appended even when scaling returns null and key 5 is unset.
            val text = String.format(IChatMessageFilter.iconChar, 5)
            receiveChatMessage.messageBody = receiveChatMessage.messageBody + text
        }

        return receiveChatMessage
    }
}
