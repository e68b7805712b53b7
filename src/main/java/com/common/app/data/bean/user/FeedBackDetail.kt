package com.common.app.data.bean.user

/**
 * 反馈详情：原文与回复列表
 */
class FeedBackDetail(
    val list: List<FeedBackReply> = emptyList()
)
