package com.common.app.data.bean.nuggets

/**
 * 专家历史方案
 */
class PlanExpertHistory(
    val data: List<PlanExpert>? = null
)
