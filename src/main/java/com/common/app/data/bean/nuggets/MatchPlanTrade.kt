/*
 * One match inside a multi-match plan; its option list is private and is read only through
 * getPlanTrades.
 */
package com.common.app.data.bean.nuggets

/**
 * 多场方案中的一场：matchHitStatus 0 未开奖 1 中 2 未中；playIndex 让球数
 */
class MatchPlanTrade(
    val matchId: Long = 0,
    val sportType: Int = 0,
    val leagueName: String? = null,
    val matchTimeStr: String? = null,
    val homeTeamName: String? = null,
    val guestTeamName: String? = null,
    val matchScore: String? = null,
    val matchHitStatus: Int = 0,
    val tradeDesc: String? = null,
    val tradeDescColor: String = "#333333",
    val playIndex: String? = null,
    private val tradeList: List<PlanTradeBean>? = null
) {
    /**
     * @param ordered 为 true 时按选项位置排序
     */
    fun getPlanTrades(ordered: Boolean): List<PlanTradeBean> {
        // A null tradeList is treated as empty, so callers always get a list.
        val list = tradeList.orEmpty()
        // sortedBy returns a new list by index and keeps the original order for equal indexes; for
        // example, indexes 2, 0, 1 come back as 0, 1, 2. Without ordering, the stored list is
        // returned as is.
        return if (ordered) list.sortedBy { it.index } else list
    }
}
