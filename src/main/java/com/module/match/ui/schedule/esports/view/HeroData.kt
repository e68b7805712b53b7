package com.module.match.ui.schedule.esports.view

/** 英雄胜率图上的一点：percent 为纵向位置比例，highlighted 为主队 */
class HeroData(
    val imageUrl: String?,
    val highlighted: Boolean,
    val percent: Float
)
