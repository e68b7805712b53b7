/*
 * One entry of a feedback thread, with checks for whether it carries images and whether the apply
 * button is shown.
 */
package com.common.app.data.bean.user

/**
 * 反馈详情条目：首条为反馈原文，其余为回复
 */
class FeedBackReply(
    val feedbackTypeName: String? = null,
    val feedbackTime: String? = null,
    val feedbackRemark: String? = null,
    val typeName: String? = null,
    val replyTimeString: String? = null,
    val replyRemark: String? = null,
    val img1: String = "",
    val img2: String? = null,
    val img3: String? = null,
    val applyBtn: Int = 0
) {
    /**
     * img1 is non-null, so only its emptiness is checked; img2 and img3 may also be null.
     */
    fun withoutImg(): Boolean = img1.isEmpty() && img2.isNullOrEmpty() && img3.isNullOrEmpty()

    fun showApplyBtn(): Boolean = applyBtn == 1
}
