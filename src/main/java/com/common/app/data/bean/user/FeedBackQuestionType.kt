package com.common.app.data.bean.user

/**
 * 反馈问题类型
 */
class FeedBackQuestionType(
    val id: Int = 0,
    val name: String? = null
)
