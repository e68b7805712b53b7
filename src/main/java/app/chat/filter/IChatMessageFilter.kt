/*
 * Adapts the ChatMessageFilter contract. Implementers write doFilter, and filterMessage forwards
 * to it with the same arguments. The companion re-exposes the parent's marker strings.
 */
package app.chat.filter

import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon
import com.common.app.data.bean.live.ReceiveChatMessage

/** One step of preparing a received chat line; [doFilter] changes and returns the message. */
interface IChatMessageFilter : ChatMessageFilter {

    fun doFilter(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, receiveChatMessage: ReceiveChatMessage): ReceiveChatMessage

    override fun filterMessage(itemColor: IChatItemColor, roleIcon: IChatRoleIcon, bean: ReceiveChatMessage): ReceiveChatMessage =
        doFilter(itemColor, roleIcon, bean)

    companion object {
        // These getters read the parent's values on each access instead of holding their own
        // copies.
        val iconChar: String get() = ChatMessageFilter.iconChar
        val emptyChar1: String get() = ChatMessageFilter.emptyChar1
    }
}
