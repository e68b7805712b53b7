/*
 * Date header row in the schedule list; itemType 0, while SaichengBean match rows use 1.
 */
package com.common.app.data.bean.match

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 赛程列表中的日期分组头
 */
class MatchRootBean(
    val date: String
) : MultiItemEntity {
    override val itemType: Int get() = 0
}
