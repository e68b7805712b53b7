package com.dalvito.bean

/**
 * 往期奖金记录
 */
class BonusIssueItem(
    val issueTimeStr: String? = null,
    val prizeRankNum: Int = 0,
    val recordTypeStr: String? = null,
    val winRate: String? = null,
    val allBonus: String? = null
)
