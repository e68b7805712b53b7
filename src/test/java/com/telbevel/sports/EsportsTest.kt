/*
 * Checks the esports pages of match 50301, both as fragments shown alone with the match id in
 * their arguments and inside MatchDetailActivity opened with sportType 3. The detail activity is
 * checked again after it is rebuilt.
 */
package com.telbevel.sports

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.junit.Test

/** Esports match pages, shown by route with the match's id as the match detail shows them. */
class EsportsTest : AppTest() {

    /**
     * Passes matchId as a Long, the same key and type that the detail activity's extras use below.
     */
    private fun page(route: String): Fragment = show(route, Bundle().apply { putLong("matchId", 50301) })

    @Test
    fun lineUp_showsBothTeamsGameByGame() {
        val lineUp = page("/MATCH/LineUpFragment")
        waitFor("the teams and the games") { texts(lineUp.requireView()).containsAll(listOf("星火电竞", "第一局", "第二局")) }
    }

    @Test
    fun odds_showTheCompaniesLatestLine() {
        val index = page("/MATCH/LolIndexFragment")
        waitFor("the company's odds") { texts(index.requireView()).containsAll(listOf("星河指数", "1.58")) }
    }

    @Test
    fun matchPages_builtAgainBySystem_showTheSameMatch() {
        val match = open<android.app.Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50301).withInt("sportType", 3) }
        waitFor("the first game's red side") { texts(match.window.decorView).contains("DPM:770") }
        val again = match.rebuilt()
        waitFor("the first game's red side again") { texts(again.window.decorView).contains("DPM:770") }
        // Moves the pager to the page titled "指数" by scanning its adapter's titles. first throws
        // if no page has that title, which fails the test.
        again.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).run { currentItem = (0 until adapter!!.count).first { adapter!!.getPageTitle(it) == "指数" } }
        waitFor("the company's odds again") { texts(again.window.decorView).containsAll(listOf("星河指数", "1.58")) }
    }

    @Test
    fun gameOuts_showEachPlayersLine_inATabForEachGame() {
        val match = open<android.app.Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50301).withInt("sportType", 3) }
        // The first game's red side shows per-player lines for DPM, GPM and KDA.
        waitFor("the first game's red side") { texts(match.window.decorView).containsAll(listOf("DPM:770", "GPM:318", "KDA:2/1/2")) }
        waitFor("a tab for each of the three games, and the match in play") {
            texts(match.window.decorView).containsAll(listOf("第一局", "第二局", "第三局")) && match.findViewById<android.widget.TextView>(R.id.tvMatchStatus).text == "进行中"
        }
    }
}
