/*
 * Match inside a plan; spiltTrade turns the comma-joined trade string into its option labels.
 */
package com.dalvito.bean

/**
 * 专家方案中的比赛：res 0 未开奖 1 红 2 黑；trade 为逗号分隔的玩法选项，
 * redIndex/recommendIndex 为命中/推荐的选项序号（从 1 开始，逗号分隔）
 */
class PlanMatchBean(
    val matchId: Long = 0,
    val sportsId: Int = 0,
    val league: String? = null,
    val date: String? = null,
    val homeName: String? = null,
    val homeLogo: String? = null,
    val awayName: String? = null,
    val awayLogo: String? = null,
    val matchScore: String? = null,
    val res: String? = null,
    val trade: String? = null,
    val redIndex: String? = null,
    val recommendIndex: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Blank pieces are dropped: "1, ,2," gives ["1", "2"], and a null trade gives an empty list.
     */
    fun spiltTrade(): List<String> = trade?.split(",")?.filter { it.isNotBlank() }.orEmpty()
}
