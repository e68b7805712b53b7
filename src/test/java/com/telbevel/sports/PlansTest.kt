package com.telbevel.sports

import android.app.Activity
import android.view.View
import app.data.repository.LiveApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.module.nuggets.ui.index.MatchExcellentActivity

/** Expert plans: a paid plan is locked until the user buys it with gold through the pay dialog; the matches plans cover. */
class PlansTest : AppTest() {

    @Test
    fun buyingAPlan_unlocksItAndChargesTheGold() {
        login()
        val plan = open<Activity>(start(), "/NUGGETS/ExpertPlanDetailsActivity") { it.withLong("plane_id", 4003) }
        waitFor("the locked plan") { texts(plan.window.decorView).any { it.contains("利物浦vs切尔西") } && plan.findViewById<View>(R.id.viewBomPay).isShown }
        plan.findViewById<View>(R.id.tvPay).performClick()
        waitFor("the pay dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBuy).performClick()
        waitFor("the unlocked plan") { !plan.findViewById<View>(R.id.viewBomPay).isShown }
        assertEquals(500L - 88L, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }

    @Test
    fun pickedMatches_listTheMatchesThatPlansCover() {
        val picked = Robolectric.buildActivity(MatchExcellentActivity::class.java).setup().get()
        waitFor("the first covered match with its plan count") { texts(picked.window.decorView).containsAll(listOf("利物浦", "切尔西", "1条方案")) }
    }
}
