/*
 * Opens screens by route through the test base and polls until expected texts show. Two key-event
 * tests go further. One scrolls the match detail's LiveEventAdapter list down and back and expects
 * the latest card's text to still be there. The other binds a single adapter row by hand with
 * successive events, checking that a reused row shows only what its current event needs.
 */
package com.telbevel.sports

import android.app.Activity
import org.junit.Test

/** Screens opened by route, the way the app opens them, each loading its items from the backend stand-in. */
class ScreensTest : AppTest() {

    /**
     * Substring match, so a title inside a longer label still counts.
     */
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
        // The events list is found by its adapter type rather than by an id; it returns null until
        // that adapter is attached, which keeps the poll going.
        fun list() = match.window.decorView.all().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.adapter is football.live.event.LiveEventAdapter }
        waitFor("the latest card at the top") { list()?.let { texts(it).contains("黄牌 第3张") } == true }
        val events = list()!!
        // Scrolls far down and then back, with one second of main-looper time after each scroll,
        // so rows are recycled and bound again before the check.
        for (by in listOf(10_000, -10_000)) {
            events.scrollBy(0, by)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        org.junit.Assert.assertTrue(texts(events).contains("黄牌 第3张"))
    }

    @Test
    fun matchDetail_keyEventRowBoundAgain_showsOnlyItsOwnParts() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        // A detached RecyclerView gives the adapter a parent to create a row in; the row is never
        // laid out, and every bind reuses this same holder.
        val list = androidx.recyclerview.widget.RecyclerView(match).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(match) }
        val events = football.live.event.LiveEventAdapter().also { list.adapter = it }
        val row = events.onCreateViewHolder(list, 0)
        // Each bean replaces the list with just itself and rebinds position 0, so the row carries
        // over whatever the previous bean set.
        fun bind(vararg beans: com.common.app.data.bean.match.FootballEventBean) = beans.forEach { events.setList(listOf(it)); events.onBindViewHolder(row, 0) }
        fun shown(id: Int) = row.getView<android.view.View>(id).visibility == android.view.View.VISIBLE
        // a card and a goal with no player, each followed in the same row by a row that names its player or counts
        bind(com.common.app.data.bean.match.FootballEventBean(1, 18, time = 600), com.common.app.data.bean.match.FootballEventBean(1, 18, time = 900, player1 = "赵刚"))
        org.junit.Assert.assertTrue(shown(R.id.hostCardText1))
        bind(com.common.app.data.bean.match.FootballEventBean(1, 9, time = 600, bifen = "1:0"), com.common.app.data.bean.match.FootballEventBean(1, 30, time = 900))
        org.junit.Assert.assertTrue(shown(R.id.hostGoalText1))
        // An event whose first argument is 0 instead of 1; after it is bound, neither side's event
        // block may be visible.
        bind(com.common.app.data.bean.match.FootballEventBean(0, 13, time = 2700, bifen = "1:0"))
        org.junit.Assert.assertFalse(shown(R.id.rlHostEvent) || shown(R.id.rlGuestEvent))
    }

    @Test
    fun search_findsTheLiveRoomAndTheMatchesOfAKeyword() {
        val search = open<Activity>(start(), "/LIVE/SearchActivity")
        val input = search.findViewById<android.widget.EditText>(R.id.edTxSearch)
        input.setText("曼城")
        // The search is fired through the IME search action, the same path as the keyboard's
        // search key.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("the room whose title has the keyword and the match on now") { search.shows("曼城vs阿森纳 焦点战全程解说") && search.shows("进行中") }
    }
}
