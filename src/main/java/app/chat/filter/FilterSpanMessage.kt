/*
 * Builds the head prefix from iconList: for each key, in the map's iteration order, it writes the
 * iconChar placeholder for that key followed by emptyChar1. The result is then prepended to
 * messageHead. Only keys present when this runs get a placeholder, so the filters that fill
 * iconList must run earlier.
 */
package app.chat.filter

import com.common.app.data.bean.live.ReceiveChatMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

class FilterSpanMessage : IChatMessageFilter {

    override fun doFilter(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        receiveChatMessage: ReceiveChatMessage
    ): ReceiveChatMessage {

        val stringBuilder = StringBuilder()
        // For example, with keys 4 and 7 the prefix holds two placeholder-and-emptyChar1 pairs,
        // one per key.
        receiveChatMessage.iconList.map {
            it.key
        }.forEach {
            stringBuilder.append(String.format(IChatMessageFilter.iconChar, it))
            stringBuilder.append(IChatMessageFilter.emptyChar1)
        }
        receiveChatMessage.messageHead = stringBuilder.toString() + receiveChatMessage.messageHead
        return receiveChatMessage
    }
}
