package app.chat.filter

import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon
import com.common.app.data.bean.live.ReceiveChatMessage

/**
 * 聊天内容过滤
 */
interface ChatMessageFilter {

    fun filterMessage(itemColor: IChatItemColor, roleIcon: IChatRoleIcon, bean: ReceiveChatMessage): ReceiveChatMessage

    companion object ChatFilterConstants {
        /**
         * Format pattern with one integer slot, e.g. 3 gives "_#_3_#_".
         */
        var iconChar = "_#_%d_#_"

        var emptyChar1 = " "
        var emptyChar2 = "  "

        /** The icon placeholder, also used as the regex that finds it again. */
        val pattern: String get() = iconChar

        fun getCharSequencePlaceHolder(): String = iconChar
    }

}
