/*
 * Checks the lists reached from the live tab and by route, several of them again after rebuilt().
 * The route tests pass another user's id as an extra and expect only that user's entries,
 * including after a rebuild.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Test

/** Lists of the live section: the anchor and fans boards, "more" (reservations and followed anchors), the red persons a user follows. */
class LiveListsTest : AppTest() {

    /** Signs in, opens the live tab and the page its button [id] leads to. */
    private fun fromLiveHome(id: Int): Activity {
        login()
        val main = start()
        main.tab("直播")
        // The click waits for the button to be shown, not just present in the tree.
        waitFor("the live home") { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        return next(main)
    }

    @Test
    fun sportColumns_builtAgainBySystem_eachListTheirOwnRooms() {
        val main = start()
        main.tab("直播")
        // Gives one list of RoomDataBean titles for each LiveIndexFragment nested in a top-level
        // fragment, so each list is one column's rooms.
        fun columns(a: Activity) = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.module.live.ui.home.index.LiveIndexFragment>()
            .map { f -> f.getDataList().filterIsInstance<com.common.app.data.bean.live.RoomDataBean>().map { it.title } }
        val basketball = listOf("湖人vs勇士 阿杰实时解说")
        // The column pager is the ViewPager whose FragmentAdapter holds a LiveIndexFragment at
        // position 1. It is looked up until the live home has built it.
        fun pager() = main.window.decorView.all().filterIsInstance<androidx.viewpager.widget.ViewPager>()
            .firstOrNull { (it.adapter as? com.common.base.adapter.FragmentAdapter)?.getItem(1) is com.module.live.ui.home.index.LiveIndexFragment }
        waitFor("the sport columns") { pager() != null }
        // Page 2 is expected to be the column whose rooms equal the basketball list exactly.
        pager()!!.currentItem = 2
        waitFor("the basketball column") { columns(main).contains(basketball) }
        // After the rebuild, some column must still list exactly the basketball room, and no
        // column may list four rooms.
        waitFor("the basketball column again") { columns(main.rebuilt()).let { it.contains(basketball) && it.none { c -> c.size == 4 } } }
    }

    @Test
    fun boards_showTheirRanksAndNoFailure() {
        val boards = fromLiveHome(R.id.listIv)
        waitFor("the week's anchors") { texts(boards.window.decorView).containsAll(listOf("人气主播榜", "足球老李")) }
        boards.window.decorView.tap("壕气达人榜")
        waitFor("the week's fans") { texts(boards.window.decorView).contains("球迷小王") }
        // Once both boards have shown their entries, the retry text must be absent.
        assertFalse(texts(boards.window.decorView).contains("加载失败，点击重试"))
    }

    @Test
    fun boards_builtAgainBySystem_showTheWeeksAnchorsAgain() {
        val boards = fromLiveHome(R.id.listIv)
        waitFor("the week's anchors") { texts(boards.window.decorView).contains("足球老李") }
        val again = boards.rebuilt()
        waitFor("the week's anchors again") { texts(again.window.decorView).containsAll(listOf("人气主播榜", "足球老李")) }
    }

    @Test
    fun more_listsTheReservationsAndTheFollowedAnchors() {
        val more = fromLiveHome(R.id.moreIv)
        waitFor("the reserved match") { texts(more.window.decorView).contains("皇家马德里") }
        more.window.decorView.tap("我关注的主播")
        waitFor("the followed anchor") { texts(more.window.decorView).contains("足球老李") }
    }

    @Test
    fun anotherUsersAnchors_builtAgainBySystem_areStillTheirs() {
        login()
        val list = open<Activity>(start(), "/LIVE/LiveAttentionActivity") { it.withString("attention_userId", "10007") }
        waitFor("the anchor the other user follows") { texts(list.window.decorView).contains("篮球解说阿杰") }
        val again = list.rebuilt()
        waitFor("the same anchor again") { texts(again.window.decorView).contains("篮球解说阿杰") }
        // "足球老李" is an anchor the signed-in user follows in the test above, so its absence shows
        // the rebuilt page kept user 10007's list.
        assertFalse(texts(again.window.decorView).contains("足球老李"))
    }

    @Test
    fun anotherUsersFans_builtAgainBySystem_areStillTheirs() {
        login()
        // With attention_index 3, the same page is expected to list 10006's fans.
        val list = open<Activity>(start(), "/LIVE/LiveAttentionActivity") { it.withString("attention_userId", "10006").withInt("attention_index", 3) }
        waitFor("the other user's fan") { texts(list.window.decorView).contains("球迷小王") }
        val again = list.rebuilt()
        waitFor("the same fan again") { texts(again.window.decorView).contains("球迷小王") }
    }

    @Test
    fun followedRedPersons_areThoseTheUserFollows() {
        login()
        val list = open<Activity>(start(), "/LIVE/AttentionRedListActivity") { it.withString("user_id", "10006") }
        waitFor("the followed red person") { texts(list.window.decorView).contains("足球老李") }
        // "数据分析师陈" must be absent, so only 10006's follows are listed.
        assertFalse(texts(list.window.decorView).contains("数据分析师陈"))
    }
}
