package com.common.app.data.bean.esports

/**
 * 常用英雄：使用率与场次
 */
class HeroCommonlyBean(
    val avatar: String,
    val percent: String,
    val count: String
)
