package com.dalvito.bean

/**
 * 奖金榜详情：本期奖金表与参赛详细表
 */
class RewardDetail(
    val currentDate: String? = null,
    val bonusList: List<Bonus>? = null,
    val bonusDetailList: List<BonusDetail>? = null
)
