package com.common.app.data.bean.match

/**
 * 精选赛事：matchStatus 1 未开始 2 进行中 3 完场；matchScore 按位置排列的比分数据
 */
class Excellent(
    val matchId: Long = 0,
    val sportId: Int = 0,
    val leagueName: String? = null,
    val lotteryIssue: String? = null,
    val matchStatus: Int = 0,
    val matchTime: Long = 0,
    val matchProgressTime: String? = null,
    val matchScore: List<String>? = null,
    val homeName: String? = null,
    val awayName: String? = null,
    val homeLogo: String? = null,
    val awayLogo: String? = null,
    val planSize: Int = 0,
    val recommendList: List<ExcellentRecommend>? = null,
    var isAttention: Boolean = false
)
