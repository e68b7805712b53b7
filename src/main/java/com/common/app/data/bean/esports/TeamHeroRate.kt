package com.common.app.data.bean.esports

/**
 * 战队英雄使用数据，resultList 为近期胜负
 */
class TeamHeroRate(
    val avatar: String,
    val name: String,
    val usageCount: Int,
    val winCount: Int,
    val resultList: List<String>
)
