/*
 * Opens the main screen, switches to one tab by its label, and polls until texts from that tab's
 * page appear; without a switch, the default tab must be the score list. The Me tab test checks
 * the signed-out state before calling login, so the user's name has to appear on the page that is
 * already open.
 */
package com.telbevel.sports

import android.view.View
import android.widget.TextView
import com.telbevel.sports.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's tabs, each loading its page from the backend stand-in. */
class TabsTest : AppTest() {

    private fun MainActivity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun configDefaultTabIsScore_listsTheDaysMatches() {
        val main = start()
        waitFor("the score tab's matches") { main.shows("北京国安") && main.shows("成都蓉城") }
    }

    @Test
    fun liveTab_listsTheRoomsOnAir() {
        val main = start()
        main.tab("直播")
        waitFor("the live home's hot matches") { main.shows("曼城") }
    }

    @Test
    fun newsTab_listsTheColumnsArticles() {
        val main = start()
        main.tab("资讯")
        waitFor("the news columns and articles") { main.shows("足球") && main.shows("英超争冠形势分析") }
    }

    @Test
    fun communityTab_listsThePosts() {
        val main = start()
        main.tab("社区")
        waitFor("the community posts") { main.shows("曼城主场优势明显") }
    }

    @Test
    fun plansTab_listsTheExperts() {
        val main = start()
        main.tab("计划")
        waitFor("the experts") { main.shows("足球老李") }
    }

    @Test
    fun meTab_showsTheSignedInUser() {
        val main = start()
        main.tab("我的")
        // Checked once, without polling, right after the tab switch.
        assertTrue("signed out, the page offers to sign in", !main.shows("球迷小王"))
        login()
        waitFor("the user's name") { main.shows("球迷小王") }
    }
}
