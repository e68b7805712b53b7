package com.common.app.data.bean.bet

/**
 * 规则说明
 */
class RuleDetail(
    val title: String? = null,
    val content: String? = null
)
