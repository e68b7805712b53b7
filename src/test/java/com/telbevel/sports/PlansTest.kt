/*
 * Covers expert plans: the amount formatters, buying a locked plan with gold, the lists of plans
 * and experts, and tabs kept after the system rebuilds their activity. Pages are opened by route
 * or shown as fragments; the rebuild tests select a tab, call rebuilt and look again in the new
 * activity's first fragment. The purchase is checked on screen and in the balance LiveApi reports.
 */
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

/** Expert plans: a paid plan is locked until the user buys it with gold through the pay dialog; the matches plans cover; amounts round a half up. */
class PlansTest : AppTest() {

    @Test
    fun amounts_roundAHalfUp() {
        // The string "1.005" rounds half up to 1.01, where half-even rounding would give 1.00.
        assertEquals("1.01", app.base.text.AppUtils.formatAmount("1.005"))
        assertEquals("1.01", app.base.text.StringUtils.formatPrice("1.005"))
        // 1150 is 1.15 thousand, which rounds half up to 1.2k.
        assertEquals("1.2k", com.lib.util.NumberFormatUtil.formatK(1150))
        // 11500 over ten thousand is 1.15, and one decimal rounded half up gives 1.2 followed by
        // the unit.
        assertEquals("1.2万", app.utils.NumFormatUtils.formatWanRoundHalfUp(11500, 1, "万"))
    }

    @Test
    fun buyingAPlan_unlocksItAndChargesTheGold() {
        login()
        val plan = open<Activity>(start(), "/NUGGETS/ExpertPlanDetailsActivity") { it.withLong("plane_id", 4003) }
        // The bottom pay bar being shown marks the plan as still locked.
        waitFor("the locked plan") { texts(plan.window.decorView).any { it.contains("利物浦vs切尔西") } && plan.findViewById<View>(R.id.viewBomPay).isShown }
        plan.findViewById<View>(R.id.tvPay).performClick()
        waitFor("the pay dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBuy).performClick()
        waitFor("the unlocked plan") { !plan.findViewById<View>(R.id.viewBomPay).isShown }
        // The starting gold of 500 less the plan's 88 leaves 412 in the backend.
        assertEquals(500L - 88L, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }

    @Test
    fun pickedMatches_listTheMatchesThatPlansCover() {
        // Built directly by Robolectric, without a route or a login.
        val picked = Robolectric.buildActivity(MatchExcellentActivity::class.java).setup().get()
        waitFor("the first covered match with its plan count") { texts(picked.window.decorView).containsAll(listOf("利物浦", "切尔西", "1条方案")) }
    }

    @Test
    fun planLists_showOnlyTheirKindOfPlan() {
        val main = start()
        // Each list must show its own plan and never the paid plan of the buying test.
        for ((route, plan) in listOf("SnapPlan" to "凯尔特人vs掘金", "VipPlan" to "切尔西vs曼城 VIP专享", "Ren9" to "本期任九", "FreePlan" to "国家德比 免费分享")) {
            val list = open<Activity>(main, "/NUGGETS/${route}Activity")
            waitFor("$plan alone") { texts(list.window.decorView).let { t -> t.any { it.contains(plan) } && t.none { it.contains("利物浦vs切尔西") } } }
        }
    }

    @Test
    fun betHelper_listsARowForEachMatchOfTheFootballPlansOnSale() {
        val helper = open<Activity>(start(), "/NUGGETS/BetHelperActivity")
        // Exactly four rows whose text starts with the numbered prefix must appear, neither more
        // nor fewer.
        waitFor("four numbered rows") { texts(helper.window.decorView).count { it.startsWith("周二00") } == 4 }
    }

    @Test
    fun matchPlans_listOnlyThePlansOfTheMatch() {
        start()
        // The fragment is shown with matchId 50010 in its arguments, which picks the match whose
        // plans are listed.
        val plans = show<androidx.fragment.app.Fragment>("/NUGGETS/MatchPlanFragment", android.os.Bundle().apply { putLong("matchId", 50010) })
        fun titles() = plans.requireView().all().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().mapNotNull { it.adapter as? app.adapter.ExpertPlantAdapter }
            .flatMap { a -> a.data.map { (it as com.common.app.data.bean.nuggets.PlanExpert).title } }
        // Both sides are sorted so the order the lists give does not matter, and null titles are
        // dropped first.
        waitFor("the match's three plans") { titles().filterNotNull().sorted() == listOf("切尔西vs曼城+国家德比 二串一", "切尔西vs曼城 VIP专享", "本期任九 三场胆码").sorted() }
    }

    @Test
    fun allExperts_listEveryExpert() {
        val experts = open<Activity>(start(), "/USER/ExpertActivity")
        waitFor("the three experts") { texts(experts.window.decorView).containsAll(listOf("足球老李", "数据分析师陈", "竞彩达人")) }
    }

    @Test
    fun basketballExperts_builtAgainBySystem_stillHaveATabOfTheirOwn() {
        val experts = open<androidx.fragment.app.FragmentActivity>(start(), "/USER/ExpertActivity")
        fun basketballTab(a: androidx.fragment.app.FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<com.module.user.ui.expert.list.ExpertFragment>()
            .any { f -> f.view?.let { texts(it).contains("竞彩达人") && !texts(it).contains("足球老李") } == true }
        // Page 2 of the first ViewPager is the basketball tab.
        experts.window.decorView.all().filterIsInstance<androidx.viewpager.widget.ViewPager>().first().currentItem = 2
        waitFor("the basketball expert alone in its tab") { basketballTab(experts) }
        // The rebuilt activity must still hold a tab that lists the basketball expert without the
        // football one.
        waitFor("the basketball expert alone again") { basketballTab(experts.rebuilt()) }
    }

    @Test
    fun basketballPlans_builtAgainBySystem_stillHaveATabOfTheirOwn() {
        start()
        val index = show<androidx.fragment.app.Fragment>("/NUGGETS/IndexFragment")
        fun basketballTab(host: androidx.fragment.app.Fragment) = host.childFragmentManager.fragments.filterIsInstance<com.module.nuggets.ui.index.IndexItemFragment>()
            .any { f -> f.getDataList().map { it.title } == listOf("凯尔特人vs掘金 大分") }
        // The pager is chosen as the one whose adapter's first item is a plan list, not any other
        // pager in the view.
        index.requireView().all().filterIsInstance<androidx.viewpager.widget.ViewPager>()
            .first { (it.adapter as? com.common.base.adapter.FragmentAdapter)?.getItem(0) is com.module.nuggets.ui.index.IndexItemFragment }.currentItem = 2
        waitFor("the basketball plan alone in its tab") { basketballTab(index) }
        val again = (index.requireActivity() as androidx.fragment.app.FragmentActivity).rebuilt()
        // After the rebuild the index is looked for as the first fragment of the new activity.
        waitFor("the basketball plan alone again") { again.supportFragmentManager.fragments.firstOrNull()?.let { basketballTab(it) } == true }
    }

    @Test
    fun footballExperts_builtAgainBySystem_areStillTheOnlyOnesListed() {
        start()
        val index = show<androidx.fragment.app.Fragment>("/NUGGETS/IndexFragment")
        fun footballOnly(host: androidx.fragment.app.Fragment) = host.childFragmentManager.fragments.filterIsInstance<com.module.nuggets.ui.index.IndexExpertFragment>()
            .any { f -> f.view?.let { texts(it).contains("足球老李") && !texts(it).contains("竞彩达人") } == true }
        waitFor("the football experts") { footballOnly(index) }
        val again = (index.requireActivity() as androidx.fragment.app.FragmentActivity).rebuilt()
        waitFor("the football experts again") { again.supportFragmentManager.fragments.firstOrNull()?.let { footballOnly(it) } == true }
    }
}
