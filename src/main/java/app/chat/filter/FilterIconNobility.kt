/*
 * Adds a nobility icon by looking up the drawable for the level through LiveUtils. It scales that
 * drawable to the configured nobility size and stores it under icon key 7.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import app.utils.LiveUtils
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

// 数字贵族
class FilterIconNobility : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        // Levels outside 1..5, such as 0 or 6, leave the message unchanged.
        if (receiveChatMessage.userNobilityLevel in 1..5) {

            val iconId = LiveUtils.getNobilityIcon(receiveChatMessage.userNobilityLevel)
            BitmapUtils.scaleBitmap(
                BitmapUtils.getBitmapByResId(iconId),
                iChatItemIcon.nobilityWidth,
                iChatItemIcon.nobilityHeight
            )?.let {

                receiveChatMessage.iconList[7] = it
            }
        }
        return receiveChatMessage
    }
}
