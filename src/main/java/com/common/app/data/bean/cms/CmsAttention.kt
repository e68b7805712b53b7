package com.common.app.data.bean.cms

/**
 * 关注作者结果事件
 */
class CmsAttention(
    val uid: Long,
    val isAttention: Boolean
)
