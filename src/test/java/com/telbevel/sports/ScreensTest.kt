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
}
