/*
 * Adds a viewer-level badge and picks a row background by level. For a positive level, it draws
 * "Lv" plus the level onto the image UserLevelUtil picks for that level. It scales the result to
 * the configured level size and stores it under icon key 4. The level is then mapped to one of
 * five background resources from IChatRoleIcon, replacing any itemBackgroundRes already set.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import app.chat.utils.UserLevelUtil
import app.image.loader.dp
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

// 观众等级
class FilterIconUserLevel : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        // A null ext or a level of 0 or below skips both the badge and the background choice.
        if (receiveChatMessage.ext != null && (receiveChatMessage.ext?.level ?: 0) > 0) {
            BitmapUtils.scaleBitmap(
                BitmapUtils.drawText2Bitmap(
                    "Lv${receiveChatMessage.ext?.level}",
                    10.dp(),
                    UserLevelUtil.getImageByLevelV(receiveChatMessage.ext?.level ?: 1),
                    offsetX = 0,
                    offsetY = 0,
                    howToDraw = false
                ),
                iChatItemIcon.levelWidth, iChatItemIcon.levelHeight
            )?.let {
                receiveChatMessage.iconList[4] = it
            }

            //设置背景
            receiveChatMessage.ext?.level?.let {
                // Ranges are inclusive: 10 maps to bgRes0To10, 11 to bgRes11To20, 35 to
                // bgRes31To40, and any value from 41 up to Int.MAX_VALUE to bgRes41Up.
                if (it in 0..10) {
                    receiveChatMessage.itemBackgroundRes = iChatItemIcon.bgRes0To10
                } else if (it in 11..20) {
                    receiveChatMessage.itemBackgroundRes = iChatItemIcon.bgRes11To20
                } else if (it in 21..30) {
                    receiveChatMessage.itemBackgroundRes = iChatItemIcon.bgRes21To30
                } else if (it in 31..40) {
                    receiveChatMessage.itemBackgroundRes = iChatItemIcon.bgRes31To40
                } else if (it in 41..Int.MAX_VALUE) {
                    receiveChatMessage.itemBackgroundRes = iChatItemIcon.bgRes41Up
                }
            }
        }

        return receiveChatMessage
    }
}
