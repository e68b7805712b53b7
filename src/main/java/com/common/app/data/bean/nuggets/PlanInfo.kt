package com.common.app.data.bean.nuggets

/**
 * 方案详情头部信息
 */
class PlanInfo(
    val expertId: Long = 0,
    val name: String? = null,
    val picUrl: String? = null,
    val des: String? = null,
    val label: String? = null,
    val title: String? = null,
    val publishTime: Long = 0,
    val numM: Int = 0,
    val numN: Int = 0,
    val redNum: Int = 0,
    val historyRedNum: Int = 0,
    val rate: Int = 0,
    val isFollowExpert: Boolean = false,
    val touMark: String? = null,
    val price: Double = 0.0,
    val isUnlock: Boolean = false,
    val content: String? = null
)
