package com.common.app.data.bean.live

/**
 * 主播某天的直播回放
 */
class LivePlayback(
    val time: String? = null,
    val detailList: List<LivePlaybackDetail>? = null
)
