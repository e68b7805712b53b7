package com.dalvito.bean

/**
 * 奖金榜一行
 */
class BonusRankVo(
    val prizeRankNum: Int = 0,
    val headImage: String? = null,
    val nickname: String? = null,
    val currentBonus: String? = null,
    val seriesBonus: String? = null,
    val allBonus: String? = null,
    val userId: String? = null,
    val expertId: String? = null
)
