package com.common.app.data.bean.match

/**
 * 足球技术统计
 */
class MatchFootballTeamStat(
    val hostShotsOnGoal: Int = 0,
    val guestShotsOnGoal: Int = 0,
    val hostShotsOffGoal: Int = 0,
    val guestShotsOffGoal: Int = 0,
    val hostBallPossession: Int = 0,
    val guestBallPossession: Int = 0,
    val hostCornerKicks: Int = 0,
    val guestCornerKicks: Int = 0,
    val hostYellow: Int = 0,
    val guestYellow: Int = 0,
    val hostRed: Int = 0,
    val guestRed: Int = 0,
    val hostAttack: Int = 0,
    val guestAttack: Int = 0,
    val hostDangerousAttack: Int = 0,
    val guestDangerousAttack: Int = 0
)
