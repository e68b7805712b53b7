package com.common.app.data.bean.nuggets

/**
 * 多场方案
 */
class MatchPlanTradeMulti(
    val title: String? = null,
    val list: List<MatchPlanTrade> = emptyList()
)
