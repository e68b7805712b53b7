/*
 * Covers the prediction centre: a guess made on the list, the best guessers, a user's prizes and
 * their guesses. centre opens the centre by route, and fromCentre signs in, waits until the
 * remaining-guesses counter shows, taps a row and builds the page it leads to. The guess test
 * opens the centre again afterwards so the counter is read anew from the backend.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.user.ui.me.predict.PredictListActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The prediction centre: a guess made on the list is stored and counts against the day's guesses; its best guessers, a user's guesses and prizes. */
class PredictTest : AppTest() {

    private fun centre(main: Activity) = open<Activity>(main, "/USER/PredictActivityCenterActivity")

    /** Signs in as [account], opens the prediction centre and the page its [id] leads to. */
    private fun fromCentre(account: String, id: Int): Activity {
        login(account)
        val centre = centre(start())
        // A text starting with the remaining-guesses prefix means the counter has loaded.
        waitFor("the centre") { texts(centre.window.decorView).any { it.startsWith("剩余") } }
        centre.findViewById<View>(id).performClick()
        return next(centre)
    }

    @Test
    fun guess_isSubmittedAndUsesOneOfTheDaysGuesses() {
        login()
        val main = start()
        val centre = centre(main)
        waitFor("three guesses left") { texts(centre.window.decorView).contains("剩余3次") }
        centre.findViewById<View>(R.id.tvNowJoin).performClick()
        // The list page is built from the intent the centre started, so it gets that intent's
        // extras.
        val list = Robolectric.buildActivity(PredictListActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        var options: RecyclerView? = null
        waitFor("the matches to guess") {
            // The options list is found inside the matches list, and waiting stops once it has
            // laid out a row.
            options = list.findViewById<RecyclerView>(R.id.rvContent).findViewById(R.id.rvResult)
            (options?.childCount ?: 0) > 0
        }
        // The first option is picked before confirming, so the submit carries one choice.
        options!!.getChildAt(0).performClick()
        list.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the confirmation") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("提交预测成功") } == true }
        // A fresh centre reloads the counter, which must drop from 3 to 2.
        val again = centre(main)
        waitFor("two guesses left") { texts(again.window.decorView).contains("剩余2次") }
    }

    @Test
    fun bigGuys_listTheGuessersWithTheMostHits() {
        login()
        val centre = centre(start())
        waitFor("the centre's best guessers") { texts(centre.window.decorView).contains("竞彩达人") }
        centre.findViewById<View>(R.id.tvMore).performClick()
        val guys = next<Activity>(centre)
        waitFor("the whole list") { texts(guys.window.decorView).containsAll(listOf("竞彩达人", "路人甲", "数据分析师陈", "足球老李")) }
    }

    @Test
    fun rewards_listTheUsersPrizes() {
        val rewards = fromCentre("jc07", R.id.tvRewardCenter)
        waitFor("the user's prizes") { texts(rewards.window.decorView).containsAll(listOf("预测周榜第1名", "奖励 500金豆", "预测周榜第3名")) }
    }

    @Test
    fun myPredictions_listTheUsersGuessesWithTheirOdds() {
        val mine = fromCentre("jc07", R.id.tvMyPredict)
        // the win guess on 50004, then the goals guess on 50006 (3.50 for 3 goals), each with its goals grid
        waitFor("the won win guess and its prize") { texts(mine.window.decorView).containsAll(listOf("马德里竞技", "2:0", "7+", "+50")) }
        val list = mine.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter is app.predict.filter.MyPredictAdapter }
        // Scrolling to the second item makes the list lay it out, and exactly two items are
        // expected.
        list.scrollToPosition(1)
        waitFor("the goals guess") { list.adapter!!.itemCount == 2 && texts(list).containsAll(listOf("1:2", "3.50")) }
    }
}
