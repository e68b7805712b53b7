package com.dalvito.bean

/**
 * 红人榜附加信息：规则与期号
 */
class DynamicRankExt(
    val ruleTitle: String? = null,
    val ruleContent: String? = null,
    val dateStr: String? = null
)
