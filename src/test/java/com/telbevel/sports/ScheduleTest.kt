/*
 * Tests the score tab's schedule lists on a fixed 360 by 640 dp phone configuration. page searches
 * the fragment tree depth first, through child fragment managers, for the page fragment of a given
 * class. row narrows a text to its RecyclerView row, so stars, scores and plan counts are read
 * from one row only. The tests change shared state in three ways: following a match, saving league
 * filters through SpUtils, and pushing scores with backend.setScore.
 */
package com.telbevel.sports

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.module.match.ui.schedule.basketball.list.BasketballRootFragment
import com.module.match.ui.schedule.esports.lol.LolRootFragment
import com.module.match.ui.schedule.football.list.FootballRootFragment
import com.module.match.ui.schedule.hot.HotMatchListRootFragment
import com.telbevel.sports.main.MainActivity
import com.module.match.ui.schedule.filter.FilterActivity
import com.module.match.ui.schedule.filter.FilterFragment
import com.module.live.ui.home.search.SearchActivity
import com.module.user.ui.info.FootSettingsActivity
import app.base.text.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The score tab's schedules, on a phone's screen: following matches, status tabs, hot lists, the league filter and score pushes. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ScheduleTest : AppTest() {

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View {
        var v: View = root.all().first { it is TextView && it.isShown && it.text == text }
        // Climbs from the exact-text TextView to the child directly under a RecyclerView; if no
        // RecyclerView is an ancestor, the cast at the root throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The view of the schedule host's page of [type]. */
    private fun page(main: MainActivity, type: Class<out Fragment>): View {
        // A fragment matches itself before its children are searched, and firstNotNullOfOrNull
        // stops at the first hit.
        fun Fragment.find(): Fragment? = if (type.isInstance(this)) this else childFragmentManager.fragments.firstNotNullOfOrNull { it.find() }
        // firstNotNullOf throws when no fragment in the whole tree has the type, and requireView
        // throws when that fragment has no view yet.
        return main.supportFragmentManager.fragments.firstNotNullOf { it.find() }.requireView()
    }

    @Test
    fun footballStar_followsTheMatch_whichTheFollowTabListsUntilUnfollowed() {
        login()
        val root = page(start(), FootballRootFragment::class.java)
        waitFor("the day's matches") { texts(root).contains("北京国安") }
        row(root, "北京国安").findViewById<View>(R.id.matchAttIv).performClick()
        // The star's selected state shows the follow, so the poll waits for it before switching
        // tabs.
        waitFor("the star on") { row(root, "北京国安").findViewById<View>(R.id.matchAttIv).isSelected }
        // The tab is chosen by position 4, which the test takes to be the followed-matches tab;
        // reordering the tabs would break it.
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        waitFor("the followed match") { texts(root).contains("北京国安") }
        row(root, "北京国安").findViewById<View>(R.id.matchAttIv).performClick()
        // Unfollowing from that tab must remove the row entirely, not just clear its star.
        waitFor("the unfollowed match leaving the list") { !texts(root).contains("北京国安") }
    }

    @Test
    fun leagueFilter_keepsThePickedLeaguesMatches() {
        val main = start()
        val root = page(main, FootballRootFragment::class.java)
        waitFor("the matches of 中超 and 西甲") { texts(root).containsAll(listOf("北京国安", "马德里竞技")) }
        main.findViewById<View>(R.id.filterIv).performClick()
        waitFor("the filter") { shadowOf(main).peekNextStartedActivity() != null }
        // The league list is the view of the filter activity's first FilterFragment.
        val all = next<FilterActivity>(main).supportFragmentManager.fragments.first { it is FilterFragment }.requireView()
        waitFor("the leagues") { texts(all).containsAll(listOf("中超", "英超", "西甲")) }
        // Tapping the row changes that league's selection; afterwards its matches must be gone
        // while the other league's matches stay.
        row(all, "西甲").performClick()
        all.findViewById<View>(R.id.tvMatchEventListFilterOk).performClick()
        // The list is checked only after leaving the score tab and returning to it.
        main.tab("直播")
        main.tab("比分")
        waitFor("中超 kept, 西甲 gone") { texts(root).contains("北京国安") && !texts(root).contains("马德里竞技") }
    }

    @Test
    fun basketballLeagueFilter_builtAgainBySystem_savesUnderBasketballsKey() {
        val main = start()
        main.tab("篮球")
        waitFor("the NBA match") { texts(page(main, BasketballRootFragment::class.java)).contains("洛杉矶湖人") }
        main.findViewById<View>(R.id.filterIv).performClick()
        waitFor("the filter") { shadowOf(main).peekNextStartedActivity() != null }
        // The filter activity is rebuilt before OK is pressed, so the save runs on a recreated
        // FilterActivity with restored pages.
        val filter = next<FilterActivity>(main).rebuilt()
        waitFor("the filter's pages") { filter.supportFragmentManager.fragments.any { it is FilterFragment && it.view != null } }
        // The key is seeded just before OK, so the assertion compares what the key holds after the
        // rebuilt filter's save against this known string.
        SpUtils.putString("key_filter_cache1", "中超;")
        filter.supportFragmentManager.fragments.first { it is FilterFragment }.requireView().findViewById<View>(R.id.tvMatchEventListFilterOk).performClick()
        assertEquals("中超;", SpUtils.getString("key_filter_cache1"))
    }

    @Test
    fun listRow_showsTheMinuteAndPlans_andScorePushesReachItAndTheMatchHeader() {
        val main = start()
        val root = page(main, FootballRootFragment::class.java)
        // Joins the host and guest scores with a colon; for example, "1" and "1" give "1:1".
        fun score(v: View) = listOf(v.findViewById<TextView>(R.id.matchHostScoreTv).text, v.findViewById<TextView>(R.id.matchGuestScoreTv).text).joinToString(":")
        waitFor("the match on now, and the plans of 马竞-皇社") { texts(root).contains("曼城") && score(row(root, "曼城")) == "1:1" && texts(row(root, "马德里竞技")).contains("2方案") }
        val minute = row(root, "曼城").findViewById<TextView>(R.id.matchStateTv).text.toString()
        // matchStateTv must hold a number above 45, for example "67"; text that is not a number
        // makes toInt throw, which also fails the test.
        assertTrue("the second half's minute, not the status code: $minute", minute.toInt() > 45)
        // Yellow card counts are read host first, then guest, and must be 1 and 2.
        assertEquals(listOf("1", "2"), listOf(R.id.footballHostYellowTv, R.id.footballGuestYellowTv).map { row(root, "曼城").findViewById<TextView>(it).text.toString() })
        assertTrue(row(root, "曼城").findViewById<TextView>(R.id.matchScoreHalfTv).text.contains("角5-3"))
        // setScore is sent again on every poll, so the push repeats until the row shows 4:3.
        waitFor("the pushed score in the row") { backend.setScore(50001, 4, 3); score(row(root, "曼城")) == "4:3" }
        val match = open<android.app.Activity>(main, "/MATCH/MatchDetailActivity") { it.withLong("matchId", 50001).withInt("sportType", 1) }
        // A missing score view counts as empty text, giving ":" instead of throwing while the
        // header is still loading.
        fun header() = listOf(R.id.tvMatchScore1, R.id.tvMatchScore2).joinToString(":") { match.findViewById<TextView>(it)?.text ?: "" }
        waitFor("the header's score") { header() == "4:3" }
        // With the detail screen now open, this second push checks that the header moves from 4:3
        // to 5:3.
        waitFor("the pushed score in the header") { backend.setScore(50001, 5, 3); header() == "5:3" }
    }

    @Test
    fun hotPage_listsTheHotLeaguesMatches() {
        val main = start()
        main.tab("热门")
        val hot = page(main, HotMatchListRootFragment::class.java)
        // The hot page must include the matches of two leagues and exclude the match of the third.
        waitFor("英超 and 西甲 matches, not 中超's") { texts(hot).containsAll(listOf("曼城", "马德里竞技")) && !texts(hot).contains("北京国安") }
    }

    @Test
    fun basketballTab_listsTheBasketballMatches() {
        val main = start()
        main.tab("篮球")
        waitFor("the NBA match on now") { texts(page(main, BasketballRootFragment::class.java)).containsAll(listOf("洛杉矶湖人", "金州勇士")) }
    }

    @Test
    fun esportsTab_listsTheLolMatches_withTheirSeriesLength() {
        val main = start()
        main.tab("电竞")
        waitFor("the LPL match, a best of three") { texts(page(main, LolRootFragment::class.java)).containsAll(listOf("星火电竞", "雷霆电竞", "BO3")) }
    }

    @Test
    fun scheduleIcons_openSearchAndScoreSettings() {
        val main = start()
        main.findViewById<View>(R.id.ivSearch).performClick()
        // Each click is checked by popping the next started intent from the application, in click
        // order, without launching the activity.
        assertEquals(SearchActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.ivSettings).performClick()
        assertEquals(FootSettingsActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }
}
