/*
 * Group title row for the league filter list; itemType 0, while league rows use 1.
 */
package com.common.app.data.bean.match

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 联赛筛选分组标题
 */
class LeagueRoot(
    val title: String
) : MultiItemEntity {
    override val itemType: Int get() = 0
}
