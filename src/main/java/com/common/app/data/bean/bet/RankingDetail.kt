package com.common.app.data.bean.bet

/**
 * 预测榜单，type 为请求的榜单类型
 */
class RankingDetail(
    var type: Int = 0,
    val issue: IssueBean? = null,
    val list: List<RankingUser> = emptyList()
)
