package com.common.app.data.bean.live

import com.common.app.data.bean.nuggets.PlanExpert

/**
 * 聊天室在线用户、置顶方案与付费房间信息
 */
class ChatOnlinePlan(
    val userItemList: List<ChatOnlineUser>? = null,
    val expertPlan: PlanExpert? = null,
    val isOpen: Boolean = false,
    val openPrice: Long = 0,
    val headImg: String? = null,
    val nickname: String? = null,
    val record: String? = null,
    val announcement: String? = null,
    val openDesc: String? = null
)
