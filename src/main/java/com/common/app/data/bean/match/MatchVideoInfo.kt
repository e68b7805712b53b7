package com.common.app.data.bean.match

/**
 * 比赛视频源
 */
class MatchVideoInfo(
    val id: String,
    val name: String,
    val cover: String,
    val liveUrl: String
)
