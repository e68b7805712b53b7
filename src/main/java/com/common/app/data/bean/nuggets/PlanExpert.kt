/*
 * An expert plan used as a list row and also nested in chat-room data and search results. The
 * status fields are integer codes, and purchase is the only mutable field. The plan's matches come
 * in two nullable lists: expertTeams carries the hit status of each match, and planItems carries
 * tournament and team names with a string match time.
 */
package com.common.app.data.bean.nuggets

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.live.ExpertPlanItem

/**
 * 专家方案。
 * hitStatus 0 未开奖 1 红 2 黑 3 走；isFree 1 免费；isSelf 1 自己的方案；isWalking 1 走盘；purchase 已购买；
 * numM 中 numN（近 M 中 N），redNum 连红
 */
class PlanExpert(
    val planId: Long = 0,
    val expertId: Long = 0,
    val name: String? = null,
    val picUrl: String? = null,
    val headPic: String? = null,
    val label: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val lotteryClass: String? = null,
    val lotteryClassName: String? = null,
    val price: Double = 0.0,
    val hitStatus: Int = 0,
    val isFree: Int = 0,
    val isSelf: Int = 0,
    val isWalking: Int = 0,
    val isGuarantee: Boolean = false,
    var purchase: Boolean = false,
    val numM: Int = 0,
    val numN: Int = 0,
    val redNum: Int = 0,
    val publishTime: Long = 0,
    val expertTeams: List<ExpertTeam>? = null,
    val planItems: List<ExpertPlanItem>? = null
) : MultiItemEntity {
    /**
     * Always 0, so every plan uses one row layout; the expert home rows use 1 to 3.
     */
    override val itemType: Int get() = 0

    /**
     * 方案中的比赛：matchHitStatus 0 未开奖 1 中 2 未中
     */
    class ExpertTeam(
        val matchId: Long = 0,
        val sportType: Int = 0,
        val matchHitStatus: Int = 0,
        val leagueName: String? = null,
        val homeTeamName: String? = null,
        val guestTeamName: String? = null,
        val matchTime: Long = 0
    )
}
