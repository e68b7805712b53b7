package com.common.app.data.bean.nuggets

/**
 * 方案玩法选项：index 为选项在玩法中的位置；isRecommend 专家推荐；hitStatus 1 命中
 */
class PlanTradeBean(
    val index: Int = 0,
    val name: String? = null,
    val odds: String? = null,
    val isRecommend: Boolean = false,
    val hitStatus: Int = 0
)
