/*
 * Checks that a tapped push opens the page its pageId names. tapped builds the push JSON,
 * broadcasts it to the app's notification receiver and waits for the next activity the application
 * starts. Each test clears the activities that start() queued first, so the one tapped returns is
 * the push's own page.
 */
package com.telbevel.sports

import android.content.Intent
import com.telbevel.sports.push.AppNotificationReceiver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification opens the page its pageId names, with the item of its param. */
class NotificationTest : AppTest() {

    /** Sends the push the app's notification carries when it is tapped, and returns what it started. */
    private fun tapped(pageId: String, param: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The pageId is sent with its prefix, and param is a JSON string, empty for pages that
        // need none.
        val push = JSONObject().put("pageId", "LYPageID$pageId").put("param", param)
        // setPackage keeps the broadcast to this app's receiver.
        app.sendBroadcast(Intent(AppNotificationReceiver.ACTION_NAME).setPackage(app.packageName).putExtra(AppNotificationReceiver.BUNDLE_KEY, push.toString()))
        var opened: Intent? = null
        // The first started activity is kept and returned, so each call sees only what its own
        // push opened.
        waitFor("page $pageId") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        return opened!!
    }

    @Test
    fun eachPageId_opensItsPage() {
        login()
        start()
        // Without this the first check would read an activity queued by start() instead of the
        // push's page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val pages = listOf(
            "001" to ("BaseWebActivity" to """{"url":"${backend.baseUrl()}h5/rule","title":"规则"}"""),
            "002" to ("SystemMessageActivity" to ""),
            "003" to ("LiveLandscapeActivity" to """{"roomId":"70001"}"""),
            "004" to ("MatchDetailActivity" to """{"matchId":"50001","sportType":"1"}"""),
            "005" to ("AnnouncementActivity" to """{"title":"维护公告","remark":"今晚停机维护"}"""),
            "006" to ("MainActivity" to ""),
            "007" to ("ExpertPlanDetailsActivity" to """{"planeId":"4003","sportType":"1"}"""),
            "008" to ("DynamicDetailActivity" to """{"dynamicId":"9001"}"""),
            "009" to ("CmsDetailActivity" to """{"cmsId":"8001"}"""))
        for ((id, page) in pages) {
            // Pages are compared by simple class name only; the extras each param carries are not
            // checked here.
            assertEquals(page.first, tapped(id, page.second).component!!.className.substringAfterLast('.'))
        }
    }

    @Test
    fun webPush_toAnotherSite_isOpenedWithoutTheToken() {
        login()
        start()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The URL must come back with "?device=android" appended and nothing else, so no token
        // travels to the other site.
        assertEquals("https://example.org/page?device=android", tapped("001", """{"url":"https://example.org/page"}""").getStringExtra("pathUrl"))
    }
}
