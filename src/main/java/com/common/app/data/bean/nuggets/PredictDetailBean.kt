package com.common.app.data.bean.nuggets

import com.common.app.data.bean.bet.RuleDetail

/**
 * 竞猜预测数据：可预测比赛、规则与次数
 */
class PredictDetailBean(
    val data: List<Detail?>? = null,
    val rule: RuleDetail? = null,
    val totalPlayNum: Int? = null,
    val okPlayNum: Int? = null
) {
    /**
     * 一场比赛的预测玩法：各玩法 id 与赔率（jq 进球数、spf 胜平负、rqspf 让球胜平负、dx 大小分），target 为已选
     */
    class Detail(
        val leagueName: String? = null,
        val matchTime: String? = null,
        val predictTime: String? = null,
        val matchScore: String? = null,
        val sportsId: Int = 0,
        val hostName: String? = null,
        val hostLogo: String? = null,
        val guestName: String? = null,
        val guestLogo: String? = null,
        val goalLine: String? = null,
        val jqId: String? = null,
        val spfId: String? = null,
        val rqspfId: String? = null,
        val dxId: String? = null,
        val jqOdds: List<String>? = null,
        val spfOdds: List<String>? = null,
        val rqspfOdds: List<String>? = null,
        val dxOdds: List<String>? = null,
        val target: List<String>? = null,
        val result: String? = null,
        val prizeImg: String? = null,
        val prizeNum: String? = null
    )
}
