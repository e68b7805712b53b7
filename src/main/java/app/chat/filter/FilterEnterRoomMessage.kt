/*
 * Styles an enter-room message by copying the head, body and end colours and the row background
 * onto it. If it carries a head bitmap, the bitmap is scaled to a square of headSize, rounded and
 * stored under icon key 6, and the key-6 placeholder is prepended to messageHead.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

class FilterEnterRoomMessage : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {
        receiveChatMessage.colorHead = iChatItemColor.colorHead
        receiveChatMessage.colorBody = iChatItemColor.colorBody
        receiveChatMessage.colorEnd = iChatItemColor.colorEnd

        receiveChatMessage.itemBackgroundRes = iChatItemIcon.itemBackgroundRes
        // 设置圆形头像

        receiveChatMessage.headBitmap?.let {

            BitmapUtils.scaleBitmap(
                it, iChatItemIcon.headSize, iChatItemIcon.headSize
            )?.let { newit ->

                BitmapUtils.toRoundBitmap(newit)?.let { newlast ->

                    receiveChatMessage.iconList[6] = newlast
                }
            }

            // The placeholder is prepended whenever headBitmap is non-null, even if scaling or
            // rounding yields null and key 6 stays unset.
            val text = String.format(IChatMessageFilter.iconChar, 6)
            receiveChatMessage.messageHead = text + receiveChatMessage.messageHead
        }

        return receiveChatMessage
    }
}
