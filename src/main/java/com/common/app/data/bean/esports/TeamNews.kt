package com.common.app.data.bean.esports

/**
 * 战队资讯
 */
class TeamNews(
    val title: String,
    val time: String,
    val cover: String
)
