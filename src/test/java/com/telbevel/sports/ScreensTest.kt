package com.telbevel.sports

import android.app.Activity
import org.junit.Test

/** Screens opened by route, the way the app opens them, each loading its items from the backend stand-in. */
class ScreensTest : AppTest() {

    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun articleDetail_showsTheArticle() {
        val article = open<Activity>(start(), "/CMS/CmsDetailActivity") { it.withLong("article_id", 8001) }
        waitFor("the article's title") { article.shows("英超争冠形势分析") }
    }

    @Test
    fun matchDetail_showsBothTeamsAndItsKeyEvents() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        waitFor("the teams and the latest of the key events, at the top of their list") { match.shows("曼城(主)") && match.shows("阿森纳") && match.shows("关键事件") && match.shows("周航") }
    }

    @Test
    fun matchDetail_keyEvents_keepTheirNumbersWhenScrolledBackTo() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        fun list() = match.window.decorView.all().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is football.live.event.LiveEventAdapter }
        waitFor("the latest card at the top") { list()?.let { texts(it).contains("黄牌 第3张") } == true }
        val events = list()!!
        for (by in listOf(10_000, -10_000)) {
            events.scrollBy(0, by)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        org.junit.Assert.assertTrue(texts(events).contains("黄牌 第3张"))
    }

    @Test
    fun search_findsTheLiveRoomAndTheMatchesOfAKeyword() {
        val search = open<Activity>(start(), "/LIVE/SearchActivity")
        val input = search.findViewById<android.widget.EditText>(R.id.edTxSearch)
        input.setText("曼城")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("the room whose title has the keyword and the match on now") { search.shows("曼城vs阿森纳 焦点战全程解说") && search.shows("进行中") }
    }
}
