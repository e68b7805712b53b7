/*
 * Drives the Me tab of the main screen through its jobs: the daily sign-in and its bean reward,
 * the level and coupon pages, the invite code copied from the bean page's task list, and the
 * push-settings page. Most tests sign in, reach the tab with meTab, then tap a row and build the
 * page it opens with fromMe. Dialogs are found through dialogs, which looks one level into child
 * fragment managers and keeps only those whose dialog is showing. The bean and invite checks read
 * the backend through UserApi or the clipboard rather than trusting the screen alone.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.repository.UserApi
import com.module.user.ui.me.sign.UserSignInDialog
import com.telbevel.sports.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Me tab's own jobs: the daily sign-in, the user's level, coupons, the invite code and the push settings. */
class MeTest : AppTest() {

    /** The main screen on the Me tab, once it shows the signed-in user. */
    private fun meTab(): MainActivity {
        val main = start()
        main.tab("我的")
        // Waiting for the coupon value to have text as well as the sign-in row being shown means
        // the user's data has arrived, not just the layout, and the tests that read or tap the tab
        // afterwards rely on that.
        waitFor("the user's page") { main.findViewById<View>(R.id.signLayout)?.isShown == true && main.findViewById<android.widget.TextView>(R.id.tvCouponValue).text.isNotEmpty() }
        return main
    }

    /** Taps [id] on the Me tab and builds the page it opens. */
    private fun fromMe(main: MainActivity, id: Int): Activity {
        main.findViewById<View>(id).performClick()
        return next(main)
    }

    /**
     * Only the activity's fragments and each one's direct children are searched, so a dialog
     * nested deeper is not found; dismissed dialogs drop out because their dialog is null or no
     * longer showing.
     */
    private fun dialogs(main: MainActivity): List<DialogFragment> =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    @Test
    fun signIn_givesTheDaysBeansOnce_whoseRewardStaysWhenBuiltAgain() {
        login("yu04")
        val main = meTab()
        // The wallet is read from the API before the tap, so the later check compares backend
        // counts: for example 20 beans before must become 25 after.
        val before = runBlocking { UserApi.getUserWallet() }.ubeanNum
        main.findViewById<View>(R.id.signLayout).performClick()
        waitFor("the sign-in dialog") { dialogs(main).any { it is UserSignInDialog } }
        dialogs(main).first { it is UserSignInDialog }.dialog!!.findViewById<View>(R.id.tvSign).performClick()
        // A reward dialog counts only when one of its texts ends in "*5", the five beans the
        // wallet check expects; the dialog is matched by its simple class name.
        fun reward(m: MainActivity) = dialogs(m).firstOrNull { it.javaClass.simpleName == "SignInRewardDialog" }?.dialog?.window?.decorView?.let { texts(it).any { t -> t.endsWith("*5") } } == true
        waitFor("the reward") { reward(main) }
        // The delta of 0.0 makes this an exact comparison of the bean counts, which are compared
        // as doubles.
        assertEquals(before + 5, runBlocking { UserApi.getUserWallet() }.ubeanNum, 0.0)
        // Rebuilding the activity must bring the reward dialog back, so the reward survives a
        // recreate of the main screen.
        waitFor("the reward again") { reward(main.rebuilt()) }
    }

    @Test
    fun signIn_isOfferedByItselfOnTheDaysFirstVisit() {
        login("jie03")
        val main = meTab()
        // Nothing is tapped here: for this account the dialog has to appear by itself on the day's
        // first visit.
        waitFor("the sign-in dialog, untapped") { dialogs(main).any { it is UserSignInDialog } }
    }

    @Test
    fun level_showsTheUsersLevelAndPrivileges() {
        login()
        val main = meTab()
        val level = fromMe(main, R.id.levelView)
        waitFor("the level") { texts(level.window.decorView).contains("球迷小王") }
    }

    @Test
    fun coupons_listTheUsersUnusedAndExpiredCoupons() {
        login()
        val main = meTab()
        val coupons = fromMe(main, R.id.vgCoupon)
        waitFor("the unused coupon") { texts(coupons.window.decorView).contains("新人方案券") }
        // The expired list is reached by tapping the tab whose text matches, after which only that
        // list's coupon is awaited.
        coupons.window.decorView.tap("已过期")
        waitFor("the expired coupon") { texts(coupons.window.decorView).contains("五一方案券") }
    }

    @Test
    fun pushSettings_showTheSystemStateAndOpenItsSettings() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val notifications = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Notifications are switched off through Robolectric's NotificationManager shadow before
        // the page is built, so its first read shows the off state.
        notifications.setNotificationsEnabled(false)
        val page = org.robolectric.Robolectric.buildActivity(com.module.user.ui.settings.NotificationSettingsActivity::class.java).setup()
        assertEquals("未开启", page.get().findViewById<android.widget.TextView>(R.id.tvOpenState).text)
        page.get().findViewById<View>(R.id.vgNotification).performClick()
        // The tap must start the system's per-app notification settings, checked by the action of
        // the next started activity.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, org.robolectric.Shadows.shadowOf(page.get()).nextStartedActivity.action)
        notifications.setNotificationsEnabled(true)
        // Pausing and resuming the page is what lets it read the system state again; the label
        // flips only if the page re-checks when it resumes.
        page.pause().resume()
        assertEquals("已开启", page.get().findViewById<android.widget.TextView>(R.id.tvOpenState).text)
    }

    @Test
    fun invite_copiesTheUsersInviteCode() {
        login()
        val main = meTab()
        // the bean page's invite task leads to the Me tab's invite dialog
        val beans = fromMe(main, R.id.vgBean)
        val tasks = beans.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvContent)
        waitFor("the invite task, the last") {
            // Scrolling to the last position on each attempt makes the list lay out its final
            // rows, where the invite task sits; only laid-out children are searched.
            tasks.adapter?.let { if (it.itemCount > 0) tasks.scrollToPosition(it.itemCount - 1) }
            (0 until tasks.childCount).any { texts(tasks.getChildAt(it)).contains("邀请好友") }
        }
        // The row is looked up again among the laid-out children so its own go button, not another
        // row's, is tapped.
        val row = (0 until tasks.childCount).map { tasks.getChildAt(it) }.first { texts(it).contains("邀请好友") }
        row.findViewById<View>(R.id.tvGo).performClick()
        waitFor("the invite dialog") { dialogs(main).any { it.javaClass.simpleName == "InviteCodeCopySucceedDialog" } }
        dialogs(main).first { it.javaClass.simpleName == "InviteCodeCopySucceedDialog" }.requireView().findViewById<View>(R.id.tvCopy).performClick()
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // The copied text must be exactly the invite code the backend holds for this user.
        assertEquals("INV10001", clipboard.primaryClip?.getItemAt(0)?.text)
    }
}
