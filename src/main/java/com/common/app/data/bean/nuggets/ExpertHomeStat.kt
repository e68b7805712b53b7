/*
 * League statistics row on the expert home page, itemType 3; list may be null.
 */
package com.common.app.data.bean.nuggets

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 专家主页联赛统计
 */
class ExpertHomeStat(
    val list: List<ExpertLeagueTotal>?
) : MultiItemEntity {
    override val itemType: Int get() = 3
}
