package com.telbevel.sports

import android.app.Activity
import android.view.View
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** News: an article reported from its toolbar, the video feed. */
class NewsTest : AppTest() {

    private fun toastShown(text: String) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { texts(it).contains(text) } == true }

    @Test
    fun articleReport_picksAReasonAndReachesTheBackend() {
        login()
        val article = open<Activity>(start(), "/CMS/CmsDetailActivity") { it.withLong("article_id", 8001) }
        waitFor("the article") { texts(article.window.decorView).any { it.contains("英超争冠形势分析") } }
        article.findViewById<View>(R.id.ivRight).performClick()
        waitFor("the reasons") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("内容不实") } == true }
        val reason = ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is android.widget.TextView && it.text == "内容不实" }
        generateSequence(reason) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        waitFor("the report's answer") { toastShown("举报成功，已通知管理员，感谢您为社区做出贡献") }
    }

    @Test
    fun videoFeed_opensOnTheTappedVideo() {
        val feed = open<Activity>(start(), "/video/FullVideoActivity") { it.withLong("article_id", 8006) }
        waitFor("the video") { texts(feed.window.decorView).let { t -> t.any { it.contains("一分钟看懂越位规则") } } }
    }
}
