/*
 * Implementers must supply only the system info icon. The sizes are dp values converted to pixels
 * by the dp extension on every read, and the level backgrounds come in bands of ten.
 */
package app.chat.panel

import app.image.loader.dp
import com.module.chat.R

/** Icons and icon sizes (px) of a chat line; only the system notice icon has no default. */
interface IChatRoleIcon {
    fun getRoleSystemInfoIcon(): Int

    /**
     * Derived from getRoleSystemInfoIcon, so overriding that method also changes this value.
     */
    val sysNoticeIconRes: Int get() = getRoleSystemInfoIcon()
    val sysNoticeWidth: Int get() = 16.dp
    val sysNoticeHeight: Int get() = 16.dp
    val itemBackgroundRes: Int get() = R.drawable.chat_shape_message_bg
    val headSize: Int get() = 20.dp
    val lastIconSize: Int get() = 16.dp
    val levelWidth: Int get() = 33.dp
    val levelHeight: Int get() = 13.dp
    val nobilityWidth: Int get() = 26.dp
    val nobilityHeight: Int get() = 18.dp
    val fansBadgeWidth: Int get() = 48.dp
    val fansBadgeHeight: Int get() = 16.dp
    val bgRes0To10: Int get() = R.drawable.bg_level0_10
    val bgRes11To20: Int get() = R.drawable.bg_level11_20
    val bgRes21To30: Int get() = R.drawable.bg_level21_30
    val bgRes31To40: Int get() = R.drawable.bg_level31_40
    /**
     * The open-ended top band reuses the 41 to 50 drawable.
     */
    val bgRes41Up: Int get() = R.drawable.bg_level41_50
}
