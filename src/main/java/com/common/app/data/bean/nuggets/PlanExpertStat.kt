package com.common.app.data.bean.nuggets

import com.dalvito.bean.AdeptLeague

/**
 * 专家主页统计：numM 中 numN，n7d/n30d 为近 7/30 天，status10Info 为近 10 场结果，touMark 擅长联赛(分号分隔)
 */
class PlanExpertStat(
    val nickName: String? = null,
    val headPic: String? = null,
    val introduction: String? = null,
    val publicUserId: String? = null,
    var focus: Boolean = false,
    val fansNum: Int = 0,
    val planNum: Int = 0,
    val redNum: Int = 0,
    val numM: Int = 0,
    val numN: Int = 0,
    val rate: Int = 0,
    val n7dTotal: Int = 0,
    val n7dHit: Int = 0,
    val n7dHitRate: Int = 0,
    val n30dTotal: Int = 0,
    val n30dHit: Int = 0,
    val touMark: String? = null,
    val status10Info: List<String>? = null,
    val adeptLeagueList: List<AdeptLeague>? = null
)
