/*
 * Covers the launch path: the splash screen's privacy consent, the handoff to the main screen with
 * an advert, the first-launch guide, the live tab's float window and the match module's own
 * launcher. The consent test runs the splash twice in one test, so the second run sees what the
 * first agreement left behind. nextStarted polls for up to ten seconds, idling the main looper and
 * sleeping 20 ms between checks.
 */
package com.telbevel.sports

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.common.app.data.bean.user.AdvertConfigData
import com.telbevel.sports.main.MainActivity
import com.telbevel.sports.splash.SplashActivity
import com.telbevel.sports.splash.UserPrivacyProtectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<UserPrivacyProtectionDialog>().firstOrNull()

    /** Idles the main looper until the activity starts another one; the app's requests answer on other threads. */
    private fun nextStarted(activity: Activity): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so each start is returned only once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    @Test
    fun firstLaunchAsksConsentThenOpensMainWithAdvert_laterLaunchSkipsDialog() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = privacyDialog(first)
        assertNotNull("first launch shows the privacy dialog", dialog)
        assertTrue(dialog!!.dialog!!.isShowing)

        dialog.dialog!!.findViewById<View>(R.id.tvAgree).performClick()
        // Agreeing must start MainActivity with the backend's advert attached under bundle_key.
        val main = nextStarted(first)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        @Suppress("DEPRECATION")
        val advert = main.getParcelableExtra<AdvertConfigData>("bundle_key")
        assertNotNull("the backend's advert is handed to the main screen", advert)
        // The main screen is built from the exact intent the splash started, so it runs with that
        // extra.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()

        // This is a second splash within the same test; with consent already given, it must show
        // no dialog and go straight to the main screen.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, privacyDialog(second))
        assertEquals(MainActivity::class.java.name, nextStarted(second).component!!.className)
    }

    @Test
    fun guideShowsOnTheFirstLaunchUntilTapped_notOnLaterLaunches() {
        val guide = start().findViewById<View>(R.id.ivGuide)
        assertTrue("the first launch shows the guide", guide.isShown)
        guide.performClick()
        assertEquals(View.GONE, guide.visibility)
        // A fresh start must keep the guide hidden, so dismissing it has to be remembered between
        // launches.
        assertEquals(View.GONE, start().findViewById<View>(R.id.ivGuide).visibility)
    }

    @Test
    fun liveTabShowsTheActivityFloatWindow() {
        val main = start()
        main.tab("直播")
        waitFor("the activity entry") { main.window.decorView.all().any { it is com.common.app.widget.ActivityFloatWindowView && it.isShown } }
    }

    @Test
    fun matchModuleLauncherOpensTheSchedule() {
        val launcher = Robolectric.buildActivity(com.module.match.ui.splash.SplashActivity::class.java).setup().get()
        // The match module's splash starts the schedule host, which is taken with next.
        val host = next<Activity>(launcher)
        waitFor("the schedule's matches") { texts(host.window.decorView).contains("北京国安") }
    }
}
