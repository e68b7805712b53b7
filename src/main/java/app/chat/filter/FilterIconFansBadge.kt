/*
 * Adds a fans-badge icon from the badge level and name in the message's ext. The badge bitmap is
 * rendered only when ext exists, the level is positive and the name is non-empty. It is then
 * scaled to the configured fans-badge size and stored under icon key 10.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import app.base.text.StringUtils
import app.fans.badge.FansBadgeUtils
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.isNotNullOrEmpty
import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

class FilterIconFansBadge : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        val fansBadgeLevel = receiveChatMessage.ext?.fansBadgeLevel
        // A null or empty level string becomes 0 through NoneResult, so it fails the level > 0
        // check below. A non-empty string goes through StringUtils.toInt, and any result of 0 or
        // below is skipped too.
        val levelResult = if (fansBadgeLevel.isNotNullOrEmpty()) {
            SomeResult(StringUtils.toInt(fansBadgeLevel))
        } else {
            NoneResult
        }
        val level = when (levelResult) {
            is SomeResult -> levelResult.data
            NoneResult -> 0
        }

        // A missing ext or name becomes the empty string, which fails the isNotEmpty check.
        val badgeName = receiveChatMessage.ext?.fansBadgeName ?: ""

        if (receiveChatMessage.ext != null && level > 0 && badgeName.isNotEmpty()) {

            BitmapUtils.scaleBitmap(
                FansBadgeUtils.getFansBadgeBm(level, badgeName),
                iChatItemIcon.fansBadgeWidth,
                iChatItemIcon.fansBadgeHeight
            )?.let {
                receiveChatMessage.iconList[10] = it
            }
        }
        return receiveChatMessage
    }
}
