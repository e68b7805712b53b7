/*
 * Checks match detail behaviour for football and basketball matches. Fragments are shown alone by
 * route with a matchId argument, and MatchDetailActivity is opened by route or from a list row.
 * The tests read header views by id, walk the view tree for WebViews, tabs and rows, and call the
 * WebView's chrome client directly to act as the page asking for the camera or a full-screen
 * video. Score pushes come from backend.setScore inside a wait condition.
 */
package com.telbevel.sports

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.module.match.ui.schedule.detail2.SelectLiveListBottomDialog
import com.module.match.ui.schedule.base.index.MatchIndexRootFragment
import com.common.app.dialog.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A match's detail pages, shown by route with the match's id as the match detail shows them. */
class MatchTest : AppTest() {

    private fun page(route: String, matchId: Long): Fragment = show(route, Bundle().apply { putLong("matchId", matchId) })

    @Test
    fun basketballOuts_showTheTextLiveOfEachQuarter() {
        val outs = page("/MATCH/BasketballOutsFragment", 50007)
        waitFor("the first quarter's text live") { texts(outs.requireView()).containsAll(listOf("比赛开始，湖人跳球获胜", "第一节结束 28-30")) }
        outs.requireView().tap("第二节")
        // Idles the main looper for 100 ms after the tab tap, so the quarter switch is handled
        // before the text is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        waitFor("the second quarter's text live") { texts(outs.requireView()).contains("库里三分命中") }
    }

    @Test
    fun endedMatchDetail_showsTheFinalScore_andPlaysThePickedHighlights() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50004).withInt("sportType", 1) }
        fun text(id: Int) = match.findViewById<TextView>(id)?.text?.toString()
        // Ended match 50004 must show both scores and the status "完", compared as one list.
        waitFor("the final score") { listOf(text(R.id.tvMatchScore1), text(R.id.tvMatchScore2), text(R.id.tvMatchStatus)) == listOf("2", "0", "完") }
        val tabs = match.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The plans tab must carry a badge numbering 2.
        waitFor("the plan count on the plans tab") { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "方案" && tabs.getTabAt(it)!!.badge?.number == 2 } }
        match.findViewById<View>(R.id.tvMoreVideo).performClick()
        // The latest dialog must be a SelectLiveListBottomDialog that lists the highlights.
        waitFor("the highlights among the streams") { ShadowDialog.getLatestDialog().let { it is SelectLiveListBottomDialog && texts(it.window!!.decorView).contains("马竞2-0皇家社会 全场集锦") } }
        val streams = ShadowDialog.getLatestDialog()
        streams.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).getChildAt(0).performClick()
        // Picking the first row must close the dialog and show videoView.
        waitFor("the highlights playing") { !streams.isShowing && match.findViewById<View>(R.id.videoView).isShown }
    }

    @Test
    fun matchAnimationPage_isRefusedTheCamera() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50004).withInt("sportType", 1) }
        // single() requires exactly one MatchWebView on the page and exactly one WebView inside
        // it.
        val page = match.window.decorView.all().filterIsInstance<com.module.match.ui.schedule.widgets.MatchWebView>().single()
            .all().filterIsInstance<android.webkit.WebView>().single()
        // answer stays empty unless grant or deny is called, so the assertion fails if the request
        // goes unanswered.
        var answer = ""
        val camera = object : android.webkit.PermissionRequest() {
            override fun getOrigin() = android.net.Uri.parse("https://example.org")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { answer = "granted" }
            override fun deny() { answer = "denied" }
        }
        org.robolectric.Shadows.shadowOf(page).webChromeClient.onPermissionRequest(camera)
        org.junit.Assert.assertEquals("denied", answer)
    }

    @Test
    fun matchAnimationPage_showsAFullScreenVideoInItsPlace() {
        val match = open<Activity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50004).withInt("sportType", 1) }
        val frame = match.window.decorView.all().filterIsInstance<com.module.match.ui.schedule.widgets.MatchWebView>().single()
        val page = frame.all().filterIsInstance<android.webkit.WebView>().single()
        val video = View(match)
        org.robolectric.Shadows.shadowOf(page).webChromeClient.onShowCustomView(video, null)
        // The custom view must sit in the MatchWebView frame while the WebView is GONE. Hiding the
        // view must detach it and make the WebView visible again.
        org.junit.Assert.assertTrue(video.parent === frame && page.visibility == View.GONE)
        org.robolectric.Shadows.shadowOf(page).webChromeClient.onHideCustomView()
        org.junit.Assert.assertTrue(video.parent == null && page.visibility == View.VISIBLE)
    }

    @Test
    fun basketballDetail_openedFromItsListRow_showsTheQuarters_takesScorePushes_andItsOddsTabListsTheCompaniesOdds() {
        val main = start()
        main.tab("篮球")
        waitFor("the NBA match on now") { texts(main.window.decorView).contains("洛杉矶湖人") }
        var row: View = main.window.decorView.all().first { it is TextView && it.isShown && it.text == "洛杉矶湖人" }
        // Walks up from the team name to the view whose parent is the RecyclerView, which is the
        // row itself, so the click reaches the row's handler.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val match = org.robolectric.Robolectric.buildActivity(com.module.match.ui.schedule.detail.MatchDetailActivity::class.java,
            org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity).setup().get()
        waitFor("the tabs and the quarters' text live") { texts(match.window.decorView).containsAll(listOf("指数", "第一节结束 28-30")) }
        // Joins the two score views with ":", using an empty string for a missing view.
        fun header() = listOf(R.id.tvMatchScore1, R.id.tvMatchScore2).joinToString(":") { match.findViewById<TextView>(it)?.text ?: "" }
        // setScore runs on every check. Setting 63 then 66 for match 50007 must read "66:63", so
        // the third argument is expected in the first score view.
        waitFor("the pushed score in the header, the guest's first") { backend.setScore(50007, 63, 66); header() == "66:63" }
        match.window.decorView.tap("指数")
        // Finds the odds root fragment by type after the tap. first throws if it is absent.
        val index = match.supportFragmentManager.fragments.first { it is MatchIndexRootFragment }.requireView()
        waitFor("the odds of each company") { texts(index).containsAll(listOf("澳门", "威廉希尔")) && !texts(index).contains("加载失败，点击重试") }
    }

    @Test
    fun europeanOdds_tabTakesTheMark_namesTheSummaryRows_andCountsTheRisesAndFalls() {
        val index = show<Fragment>("/MATCH/MatchIndexRootFragment", Bundle().apply { putLong("matchId", 50001); putBoolean("is_football", true) }).requireView()
        // The summary line must start by counting three companies.
        waitFor("the odds") { texts(index).any { it.startsWith("*综述：3家机构") } }
        index.tap("欧赔")
        waitFor("the summary rows' names") { texts(index).containsAll(listOf("最高值", "最低值", "平均值")) }
        // After the tap on "欧赔", the DslTabLayout must have index 1 selected.
        assertEquals(1, index.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.tabLayout).currentItemIndex)
        // 主胜 of the three companies: two rose (威廉希尔 2.0 to 2.05, 立博 2.1 to 2.15), one fell (澳门 1.95 to 1.9)
        waitFor("the home win's rises and falls") { texts(index).containsAll(listOf("上升2家", "不变0家", "降低1家")) }
    }

    @Test
    fun share_handsTheMatchToThePickedTarget() {
        val match = open<androidx.fragment.app.FragmentActivity>(start(), "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        waitFor("the teams") { texts(match.window.decorView).contains("阿森纳") }
        match.findViewById<View>(R.id.ivShare).performClick()
        var share: androidx.fragment.app.DialogFragment? = null
        // share keeps the dialog from the passing check, and that dialog must list all four
        // targets.
        waitFor("the share targets") { share = match.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().firstOrNull(); share?.view?.let { texts(it).containsAll(listOf("微信", "朋友圈", "QQ", "QQ空间")) } == true }
        share!!.requireView().all().first { it is TextView && it.text == "微信" }.performClick()
        val sent = org.robolectric.Shadows.shadowOf(match).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SEND, sent.action)
        // The !! fails the test if the sent intent has no text extra.
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("曼城VS阿森纳"))
    }
}
