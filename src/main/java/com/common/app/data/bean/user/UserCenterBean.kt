/*
 * User centre profile and counts, with the counts held as strings that default to "0"; ExpertInfo
 * carries only an expert id.
 */
package com.common.app.data.bean.user

/**
 * 个人中心统计信息
 */
class UserCenterBean(
    val nickname: String? = null,
    val headImg: String? = null,
    val expertInfo: ExpertInfo? = null,
    val fansNum: String = "0",
    val reservesNum: String = "0",
    val totalAttention: String = "0",
    val messageNum: String = "0",
    val hideNum: String = "0"
) {
    class ExpertInfo(val id: Long = 0)
}
