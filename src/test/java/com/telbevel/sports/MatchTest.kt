package com.telbevel.sports

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.junit.Test

/** A match's detail pages, shown by route with the match's id as the match detail shows them. */
class MatchTest : AppTest() {

    private fun page(route: String, matchId: Long): Fragment = show(route, Bundle().apply { putLong("matchId", matchId) })

    @Test
    fun basketballOuts_showTheTextLiveOfTheQuarter() {
        val outs = page("/MATCH/BasketballOutsFragment", 50007)
        waitFor("the first quarter's text live") { texts(outs.requireView()).containsAll(listOf("比赛开始，湖人跳球获胜", "第一节结束 28-30")) }
    }
}
