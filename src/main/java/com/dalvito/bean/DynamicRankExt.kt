package com.dalvito.bean

import com.common.app.data.bean.bet.IssueBean

/**
 * 红人榜附加信息：规则与期号
 */
class DynamicRankExt(
    val ruleTitle: String? = null,
    val ruleContent: String? = null,
    val dateStr: String? = null,
    val current: IssueBean? = null,
    val historyList: List<IssueBean>? = null
)
