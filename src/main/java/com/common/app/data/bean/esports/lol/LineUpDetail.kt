/*
 * Holds a lineup comparison: two nullable lists that are read separately, one with team ability
 * scores and one with per-hero statistics for both sides. Every field has a default, so a missing
 * key gives an empty string or 0.0 instead of failing.
 */
package com.common.app.data.bean.esports.lol

/**
 * 阵容：scoreList 下标 0 主队、1 客队的能力评分；heroList 双方英雄数据（isHome 1 主队）
 */
class LineUpDetail(
    val scoreList: List<GameTeamScoreVO>? = null,
    val heroList: List<GameMatchTeamHeroVO>? = null
) {
    /**
     * Six ability values for one team; the row carries no side flag, so its side depends only on
     * its list position.
     */
    class GameTeamScoreVO(
        val teamName: String = "",
        val abilityOutbreak: Double = 0.0,
        val abilityLate: Double = 0.0,
        val abilityAdvance: Double = 0.0,
        val abilityWild: Double = 0.0,
        val abilityWander: Double = 0.0,
        val abilityControl: Double = 0.0
    )

    /**
     * Rows for both teams share one flat list and must be split by isHome.
     */
    class GameMatchTeamHeroVO(
        val logo: String = "",
        val name: String = "",
        val isHome: Int = 0,
        val winRate: Double = 0.0,
        val tenKillRate: Double = 0.0,
        val firstBloodRate: Double = 0.0,
        val firstTowerRate: Double = 0.0,
        val fiveKillRate: Double = 0.0,
        val recentlyRecord: String = "",
        val currentTeamWinNum: Double = 0.0,
        val currentTeamNum: Double = 0.0,
        val currentTeamWinRate: Double = 0.0,
        val tournamentWinNum: Double = 0.0,
        val tournamentNum: Double = 0.0,
        val tournamentWinRate: Double = 0.0,
        val allTeamWinNum: Double = 0.0,
        val allTeamNum: Double = 0.0,
        val allTeamWinRate: Double = 0.0
    )
}
