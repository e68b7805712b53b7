/*
 * Supplies the bulletin vector drawable as the system info role icon.
 */
package app.chat.panel

import com.module.chat.R

class ChatRoleIconImpl : IChatRoleIcon {
    override fun getRoleSystemInfoIcon(): Int {
        return R.drawable.chat_vector_icon_bulletin
    }
}
