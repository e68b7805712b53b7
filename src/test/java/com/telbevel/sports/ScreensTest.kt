package com.telbevel.sports

import android.app.Activity
import org.junit.Test

/** Detail screens opened by route, the way the lists open them, each loading its item from the backend stand-in. */
class ScreensTest : AppTest() {

    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun articleDetail_showsTheArticle() {
        val article = open<Activity>(start(), "/CMS/CmsDetailActivity") { it.withLong("article_id", 8001) }
        waitFor("the article's title") { article.shows("英超争冠形势分析") }
    }

    @Test
    fun matchDetail_showsBothTeamsAndItsTabs() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        waitFor("the teams and the outs tab") { match.shows("曼城(主)") && match.shows("阿森纳") && match.shows("关键事件") }
    }
}
