/*
 * Nests the per-game data for a match. Each GameBox holds the red and blue players' statistics,
 * and each player carries a list of equipment given as name and logo.
 */
package com.common.app.data.bean.esports.lol

/**
 * 英雄联盟赛况：box 为局数，boxList 为每局红蓝双方选手数据
 */
class GameDetail(
    var box: Int? = null,
    val boxList: List<GameBox>? = null
) {
    /**
     * boxNum identifies the game, and either side's list may be null.
     */
    class GameBox(
        val boxNum: Int = 0,
        val redList: List<GameBoxPlayDetail>? = null,
        val blueList: List<GameBoxPlayDetail>? = null
    )

    /**
     * Holds one player's numbers for a single game. Every numeric field defaults to 0 when absent.
     */
    class GameBoxPlayDetail(
        val heroLogo: String? = null,
        val level: Int = 0,
        val economic: Int = 0,
        val kill: Int = 0,
        val die: Int = 0,
        val assists: Int = 0,
        val gpm: Int = 0,
        val dpm: Int = 0,
        val equipmentList: List<GameDetailHero>? = null
    )

    /** 装备 */
    class GameDetailHero(
        val name: String? = null,
        val logo: String? = null
    )
}
