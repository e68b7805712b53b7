package com.common.base.data

/**
 * A server response: [code] 200 means success; [msg] is the server's message.
 */
abstract class Common<T> {
    var code: Int = 0

    var msg: String? = null

    open var data: T? = null

    var hasMore: Boolean = false

    var systemTime: Long = 0

    val isSuccess: Boolean get() = code == 200

    @JvmName("success")
    fun isSuccess(): Boolean = isSuccess
}
