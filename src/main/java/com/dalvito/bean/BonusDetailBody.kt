package com.dalvito.bean

/**
 * 奖金详细表的一行：排名、用户与各列数据
 */
class BonusDetailBody(
    val sortStr: String? = null,
    val nickName: String? = null,
    val userId: String? = null,
    val expertId: Long? = null,
    val valueList: List<String>? = null
)
