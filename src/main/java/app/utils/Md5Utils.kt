package app.utils

import java.security.MessageDigest

object Md5Utils {
    /** Hex MD5 of [text], in capitals when [upperCase]. */
    fun md5(text: String?, upperCase: Boolean): String {
        val hex = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
            .joinToString("") { String.format("%02x", it) }
        return if (upperCase) hex.uppercase() else hex
    }
}
