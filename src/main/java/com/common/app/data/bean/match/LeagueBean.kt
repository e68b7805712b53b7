/*
 * League filter row, itemType 1; count and isSelected are var and can change after construction.
 */
package com.common.app.data.bean.match

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 联赛筛选项，count 为该联赛的比赛数
 */
class LeagueBean(
    val leagueName: String,
    val leagueColor: String?,
    var count: Int,
    var isSelected: Boolean,
    val isHot: Boolean
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
