/*
 * One feedback list row; hadDealt is true only when dealStatus is 1, so 0 or any other code counts
 * as unhandled.
 */
package com.common.app.data.bean.user

/**
 * 反馈记录：dealStatus 1 已处理；hasMsgStatus 1 有未读回复
 */
class FeedBackRecord(
    val feedbackId: Long = 0,
    val feedbackTypeName: String? = null,
    val feedbackTime: String? = null,
    val dealStatus: Int = 0,
    val dealStatusText: String? = null,
    var hasMsgStatus: Int = 0
) {
    fun hadDealt(): Boolean = dealStatus == 1
}
