/*
 * Drives the ranking and reward screens end to end. Each test reaches a screen by clicking an
 * entry on the community home fragment or by routing with extras through open, then polls waitFor
 * until expected texts appear in the window's views. fromSquareMenu calls start, finds the
 * community home fragment by route, clicks the entry view it is given and returns the activity
 * that click started. rulesShownWhenBuiltAgain checks the rules dialog on the recreated activity
 * rather than the first one.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Test

/** Red-person rankings and their history reached from the square's menu; the rank and reward page; a poster's prize weeks; league records. */
class RankTest : AppTest() {

    /**
     * Substring match over every text under the decor view, so a name embedded in a longer row
     * text still counts.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    private fun fromSquareMenu(entry: Int): Activity {
        start()
        val square = show<Fragment>("/CMS/CommunityHomeFragment")
        square.requireView().findViewById<View>(entry).performClick()
        return next(square.requireActivity())
    }

    @Test
    fun footballRanking_listsThePosters() {
        val rank = fromSquareMenu(R.id.vgFootballRank)
        // Both posters must be present, so the poll ends only once the list holds both.
        waitFor("the ranked posters") { rank.shows("足球老李") && rank.shows("数据分析师陈") }
    }

    /** Opens the ranking behind [entry], has the system build it again, and taps its rules. */
    private fun rulesShownWhenBuiltAgain(entry: Int, poster: String) {
        val rank = fromSquareMenu(entry)
        waitFor("the ranked posters") { rank.shows(poster) }
        // again is a separate Activity instance, and every later lookup goes through it rather
        // than rank.
        val again = rank.rebuilt()
        waitFor("the ranked posters again") { again.shows(poster) }
        again.findViewById<View>(R.id.tvRule).performClick()
        // The rules open as a RuleDialog2 fragment whose dialog window sits outside the activity's
        // view tree, so its texts are read from the dialog's own decor view; the title must match
        // one of them exactly.
        waitFor("the rules") {
            (again as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .any { it is com.dalvito.dialog.RuleDialog2 && it.dialog?.window?.decorView?.let { v -> texts(v).contains("红人榜规则") } == true }
        }
    }

    @Test
    fun footballRanking_builtAgainBySystem_stillShowsItsRules() = rulesShownWhenBuiltAgain(R.id.vgFootballRank, "足球老李")

    @Test
    fun weeklyHistory_builtAgainBySystem_stillShowsItsRules() = rulesShownWhenBuiltAgain(R.id.vgWeekRank, "数据分析师陈")

    @Test
    fun weeklyHistory_listsTheIssuesPosters() {
        val history = fromSquareMenu(R.id.vgWeekRank)
        waitFor("a past week's posters") { history.shows("数据分析师陈") }
    }

    @Test
    fun rankAndReward_showsTheLastWeeksPrizes() {
        val reward = open<Activity>(start(), "/CMS/RankRewardActivity")
        waitFor("the page title and the prize table") { reward.shows("排行和奖励") && reward.shows("数据分析师陈") }
    }

    @Test
    fun postersHome_opensTheirPrizeWeeks() {
        val home = open<Activity>(start(), "/CMS/UserHomeActivity") { it.withString("user_id", "10006") }
        waitFor("the poster") { home.shows("数据分析师陈") }
        home.findViewById<View>(R.id.vgReward).performClick()
        val prizes = next<Activity>(home)
        waitFor("the weekly prizes") { prizes.shows("获奖期次") && prizes.shows("周榜") }
    }

    @Test
    fun leagueRecords_openALeaguesRecord() {
        val records = open<Activity>(start(), "/CMS/LeagueRecordActivity") { it.withString("user_id", "10006").withString("expert_id", "3002") }
        waitFor("the expert's leagues") { records.shows("西甲") }
        // Takes the first TextView containing the league name and walks up its parents until one
        // has a click listener, because the handler can sit on a row container rather than on the
        // text; first throws if no ancestor has one.
        records.window.decorView.all().first { it is android.widget.TextView && it.text.contains("西甲") }.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The started intent is popped from the application and an activity of the class it names
        // is built from it with setup, so the league screen actually runs.
        val started = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val league = org.robolectric.Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        waitFor("the expert's plans of the league") { league.shows("西甲") && league.shows("马竞vs皇社 小球") }
    }
}
