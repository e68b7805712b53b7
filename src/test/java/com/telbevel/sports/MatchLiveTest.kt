/*
 * Opens football match 50001 signed in, taps a tab once its title shows, and checks the match chat
 * round trip and the lives covering the match.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Test

/** A match's live side, from its detail page: the match's chat and the lives showing the match. */
class MatchLiveTest : AppTest() {

    private fun match(tab: String): Activity {
        login()
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        waitFor("the match's tabs") { texts(match.window.decorView).contains(tab) }
        match.window.decorView.tap(tab)
        return match
    }

    @Test
    fun chatMessage_reachesTheMatchsRoom() {
        val match = match("聊天")
        // The chat counts as joined once a join line naming "球迷小王" shows.
        waitFor("the joined chat") { texts(match.window.decorView).contains("球迷小王：进入直播间") }
        match.findViewById<EditText>(R.id.inputEt).setText("曼城必胜")
        // Sends with the first TextView reading "发送" in the window.
        match.window.decorView.all().filterIsInstance<TextView>().first { it.text == "发送" }.performClick()
        waitFor("the message back from the room") { texts(match.window.decorView).any { it.contains("曼城必胜") } }
    }

    @Test
    fun lives_listTheRoomsOnTheMatch() {
        val match = match("直播")
        waitFor("the room showing the match") { texts(match.window.decorView).contains("曼城vs阿森纳 焦点战全程解说") }
    }
}
