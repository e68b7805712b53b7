package com.common.app.data.bean

/**
 * 赛程列表请求参数：status 0 全部，4 关注；isHostList 为只看主客队联赛
 */
class MatchParam(
    val sportId: Int,
    val date: String,
    val status: Int,
    val isHostList: Boolean,
    val needFirstDate: Boolean = true
) {
    constructor(sportId: Int, status: Int, date: String, isHostList: Boolean) :
        this(sportId, date, status, isHostList, true)

    constructor(sportId: Int, date: Int, status: Int, isHostList: Boolean, needFirstDate: Boolean) :
        this(sportId, date.toString(), status, isHostList, needFirstDate)
}
