/*
 * For anchor messages, loads the anchor drawable, scales it to a fixed 46dp by 20dp and stores it
 * under icon key 11. Other messages are returned unchanged. Unlike the other icon filters, this
 * size does not come from IChatRoleIcon.
 */
package app.chat.filter

import app.base.text.BitmapUtils
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.dp
import com.common.app.data.bean.live.ReceiveChatMessage
import com.module.chat.R
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

// 主播标识
class FilterIconAnchor : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        // 分支结果未使用
        if (receiveChatMessage.isAnchor) {

            val iconId = R.drawable.chat_ic_anchor
            // If scaling returns null, key 11 keeps whatever it held before.
            BitmapUtils.scaleBitmap(
                BitmapUtils.getBitmapByResId(iconId),
                46.dp(),
                20.dp()
            )?.let { bitmap ->
                receiveChatMessage.iconList[11] = bitmap
            }
            SomeResult(Unit)
        } else {
            NoneResult
        }
        return receiveChatMessage
    }
}
