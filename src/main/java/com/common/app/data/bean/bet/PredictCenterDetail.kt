package com.common.app.data.bean.bet

/**
 * 预测中心：规则、大神与可预测次数
 */
class PredictCenterDetail(
    val rule: RuleDetail? = null,
    val bigGuyList: List<BigGuy>? = null,
    val totalPlayNum: Int = 0,
    val okPlayNum: Int = 0
)
