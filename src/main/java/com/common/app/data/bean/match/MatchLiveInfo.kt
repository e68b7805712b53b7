package com.common.app.data.bean.match

/**
 * 正在直播比赛的主播房间
 */
class MatchLiveInfo(
    val roomId: Long = 0,
    val nickName: String? = null,
    val headImg: String? = null,
    val onlineCounts: Long = 0
)
