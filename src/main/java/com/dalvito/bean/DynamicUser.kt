package com.dalvito.bean

/**
 * 动态用户（红人榜、常看的人）：hitNum 红 failNum 黑 walkingNum 走，noticeNum 未读
 */
class DynamicUser(
    val userId: String? = null,
    val expertId: Long? = null,
    val nickname: String? = null,
    val headImage: String? = null,
    val noticeNum: Int? = null,
    val hitNum: Int? = null,
    val failNum: Int? = null,
    val walkingNum: Int? = null,
    val totalNum: Int? = null,
    val redNum: Int? = null,
    val winRate: String? = null,
    var isSelected: Boolean = false,
    var isShield: Boolean = false
)
