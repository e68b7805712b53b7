/*
 * Covers the article page's report menu and follow button and the video feed, each opened by route
 * with an article id. Reports are checked through the toast the app shows, found by the texts
 * inside each toast's view, and following is checked by opening the article again and reading the
 * button anew.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import com.common.app.widget.FollowButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** News: an article reported from its toolbar, its author followed from it, the video feed. */
class NewsTest : AppTest() {

    /**
     * Only toasts with a custom view are matched, by the texts inside it; toasts without a view
     * never match.
     */
    private fun toastShown(text: String) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { texts(it).contains(text) } == true }

    @Test
    fun articleReport_picksAReasonAndReachesTheBackend() {
        login()
        val article = open<Activity>(start(), "/CMS/CmsDetailActivity") { it.withLong("article_id", 8001) }
        waitFor("the article") { texts(article.window.decorView).any { it.contains("英超争冠形势分析") } }
        article.findViewById<View>(R.id.ivRight).performClick()
        waitFor("the reasons") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("内容不实") } == true }
        val reason = ShadowDialog.getLatestDialog().window!!.decorView.all().first { it is android.widget.TextView && it.text == "内容不实" }
        // Walks up from the reason's text to the first ancestor that has a click listener or is a
        // direct RecyclerView child, the row that takes the tap.
        generateSequence(reason) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        waitFor("the report's answer") { toastShown("举报成功，已通知管理员，感谢您为社区做出贡献") }
    }

    @Test
    fun articleAuthor_followedFromTheArticle_staysFollowed() {
        login()
        // Each call opens a fresh article page, so the second call reads the follow state the
        // backend now reports.
        fun button(): FollowButton {
            val article = open<Activity>(start(), "/CMS/CmsDetailActivity") { it.withLong("article_id", 8001) }
            waitFor("the article") { texts(article.window.decorView).any { it.contains("英超争冠形势分析") } }
            return article.window.decorView.all().filterIsInstance<FollowButton>().first()
        }
        val follow = button()
        assertEquals(listOf("关注"), texts(follow))
        follow.tap("关注")
        // The first child being enabled again is taken as the sign that the follow request has
        // answered.
        waitFor("the follow's answer") { follow.getChildAt(0).isEnabled }
        assertEquals(listOf("已关注"), texts(button()))
    }

    @Test
    fun videoFeed_opensOnTheTappedVideo() {
        val feed = open<Activity>(start(), "/video/FullVideoActivity") { it.withLong("article_id", 8006) }
        waitFor("the video") { texts(feed.window.decorView).let { t -> t.any { it.contains("一分钟看懂越位规则") } } }
    }
}
