/*
 * Holds one predictable match in list form, built from a PredictDetailBean.Detail by transform.
 * The odds lists become PredictGoalBean options, and each option is marked selected when its index
 * matches the pick saved in target.
 */
package com.common.app.data.bean.bet

import com.common.app.data.bean.nuggets.PredictDetailBean

/**
 * 一场可预测比赛。
 * goalBeans 为进球数选项；resultBeans 前三个为胜平负（篮球为大小分），后三个为让球胜平负，只有一组时即让球胜平负。
 * target 为已预测的选项：0 胜平负/1 让球胜平负/2 进球数(逗号分隔)/3 大小分；result "1" 中奖 "2" 未中
 */
class PredictBean(
    val leagueName: String = "",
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
    val goalBeans: List<PredictGoalBean> = emptyList(),
    val resultBeans: List<PredictGoalBean> = emptyList(),
    val target: List<String> = emptyList(),
    val result: String? = null,
    val prizeImg: String? = null,
    val prizeNum: String? = null
) {
    /**
     * An empty target list reads as not yet predicted.
     */
    val isTarget: Boolean get() = target.isNotEmpty()

    /**
     * The setter is renamed so that the explicit setHaveGoal below can compile. transform never
     * sets this flag or haveResult.
     */
    @set:JvmName("setHaveGoalValue")
    var haveGoal: Boolean = false

    @set:JvmName("setHaveResultValue")
    var haveResult: Boolean = false

    fun setHaveGoal(have: Boolean) {
        haveGoal = have
    }

    fun setHaveResult(have: Boolean) {
        haveResult = have
    }

    companion object {
        /**
         * Turns each odds string into an option whose selected flag comes from target. Only picked
         * options get detail.result, so the hit or miss mark shows just on the user's own choice.
         */
        fun transform(detail: PredictDetailBean.Detail): PredictBean {
            val target = detail.target.orEmpty()
            val rq = detail.rqspfOdds.orEmpty()
            val first = if (detail.sportsId == 2) detail.dxOdds.orEmpty() else detail.spfOdds.orEmpty()
            // Picks the slot of target that holds the first group's pick: basketball (sportsId 2)
            // uses 3, football with handicap odds uses 0, and football with no handicap odds uses
            // 1.
            val firstSlot = if (detail.sportsId == 2) 3 else if (rq.isEmpty()) 1 else 0
            // With target[2] = "0,3", goal options 0 and 3 are selected. A missing entry splits to
            // [""], which matches no index.
            val goalPicks = target.getOrNull(2).orEmpty().split(",")
            fun options(values: List<String>, picked: (Int) -> Boolean) =
                values.mapIndexed { i, v -> PredictGoalBean(v, picked(i), if (picked(i)) detail.result else null) }
            // With both groups present, resultBeans is first group plus handicap group. For
            // example, 3 + 3 options with target ["2","","",""] gives six options, and only the
            // third is selected.
            val results = if (first.isNotEmpty() && rq.isNotEmpty()) {
                options(first) { target.getOrNull(firstSlot) == it.toString() } +
                    options(rq) { target.getOrNull(1) == it.toString() }
            } else {
                // With only one group present, the non-empty list is used. It reads slot 1 when
                // first is empty, so a handicap-only match looks up target[1].
                options(first.ifEmpty { rq }) { target.getOrNull(if (first.isEmpty()) 1 else firstSlot) == it.toString() }
            }
            return PredictBean(
                leagueName = detail.leagueName.orEmpty(),
                matchTime = detail.matchTime,
                predictTime = detail.predictTime,
                matchScore = detail.matchScore,
                sportsId = detail.sportsId,
                hostName = detail.hostName,
                hostLogo = detail.hostLogo,
                guestName = detail.guestName,
                guestLogo = detail.guestLogo,
                goalLine = detail.goalLine,
                jqId = detail.jqId,
                spfId = detail.spfId,
                rqspfId = detail.rqspfId,
                dxId = detail.dxId,
                goalBeans = options(detail.jqOdds.orEmpty()) { it.toString() in goalPicks },
                resultBeans = results,
                target = target,
                result = detail.result,
                prizeImg = detail.prizeImg,
                prizeNum = detail.prizeNum
            )
        }
    }
}
