/*
 * Mutable holder with a no-argument constructor; every field starts as empty, 0 or false until it
 * is assigned.
 */
package com.common.app.data.bean.match

/**
 * 正在直播该场比赛的主播；isPay 付费房间
 */
class MatchAnchor {
    var matchId: String = ""
    var roomId: Int = 0
    var authorId: String = ""
    var headImg: String = ""
    var nickName: String = ""
    var isOpen: Boolean = false
    var isPay: Boolean = false
}
