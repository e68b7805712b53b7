package com.common.app.data.bean.bet

/**
 * 预测榜用户：prizeType 5 奖品不显示数量
 */
class RankingUser(
    val userName: String? = null,
    val headImage: String? = null,
    val totalNum: Int = 0,
    val hitRate: String? = null,
    val prizeImg: String? = null,
    val prizeType: Int = 0,
    val prizeNum: String? = null
)
