/*
 * Expert home row, itemType 2, that pairs recent result strings with a nullable stats block.
 */
package com.common.app.data.bean.nuggets

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 专家主页方案战绩：近期结果与统计
 */
class ExpertHomeRecord(
    val list: List<String>,
    val stat: PlanExpertStat?
) : MultiItemEntity {
    override val itemType: Int get() = 2
}
