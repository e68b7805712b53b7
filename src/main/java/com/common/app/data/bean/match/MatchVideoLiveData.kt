/*
 * Stores both lists exactly as passed in.
 */
package com.common.app.data.bean.match

/**
 * 比赛的主播直播与视频源
 */
class MatchVideoLiveData(
    liveList: List<MatchLiveInfo>,
    videoList: List<MatchVideoInfo>
) {
    val lives: List<MatchLiveInfo> = liveList
    val videos: List<MatchVideoInfo> = videoList

    /**
     * True only when both lists are empty; a single live room or video makes it false.
     */
    fun isEmpty(): Boolean = lives.isEmpty() && videos.isEmpty()
}
