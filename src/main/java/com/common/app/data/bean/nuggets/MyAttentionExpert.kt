/*
 * A followed expert; attention is a second name for isAttention, so writing either one changes
 * what both return.
 */
package com.common.app.data.bean.nuggets

/**
 * 我关注的专家
 */
class MyAttentionExpert(
    val expertId: Long = 0,
    val name: String? = null,
    val picUrl: String? = null,
    val des: String? = null,
    val introduction: String? = null,
    val levelStr: String? = null,
    val rate: String? = null,
    val weekRedNum: Int = 0,
    var isAttention: Boolean = false
) {
    var attention: Boolean
        get() = isAttention
        /**
         * Renames the JVM setter, which would otherwise clash with setAttention, the setter
         * generated for isAttention.
         */
        @JvmName("assignAttention")
        set(value) {
            isAttention = value
        }
}
