/*
 * Reserves a match that has not started from the live tab, then cancels it from the Me tab's
 * reservation list, checking toasts and row texts along the way. row finds a shown TextView with
 * the exact text and climbs to the row view directly under a RecyclerView, so buttons are looked
 * up only inside that one row.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbevel.sports.main.MainActivity
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Reserving a match that has not started from the live home, and cancelling it among the user's reservations. */
class ReservesTest : AppTest() {

    private fun toast(text: String) = ShadowToast.getLatestToast()?.view?.let { texts(it).contains(text) } == true

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View {
        var v: View = root.all().first { it is TextView && it.isShown && it.text == text }
        // If the text is not inside a RecyclerView, the climb reaches the root, whose parent is
        // not a View, and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun reservation_isListedAndCancelled() {
        login()
        val main = start()
        main.tab("直播")
        waitFor("the hot matches") { texts(main.window.decorView).contains("利物浦") }
        row(main.window.decorView, "利物浦").findViewById<View>(R.id.llReceiver).performClick()
        waitFor("the reservation") { toast("已预约成功") && texts(row(main.window.decorView, "利物浦")).contains("已预约") }

        main.tab("我的")
        waitFor("the user's page") { texts(main.window.decorView).contains("球迷小王") }
        main.findViewById<View>(R.id.llPredict).performClick()
        val list = next<Activity>(main)
        // The list must hold both the match just reserved and an earlier reservation, so the
        // cancel can be seen to remove only its own row.
        waitFor("the new and the earlier reservation") { texts(list.window.decorView).containsAll(listOf("利物浦", "皇家马德里")) }
        row(list.window.decorView, "利物浦").findViewById<View>(R.id.reservesIv).performClick()
        waitFor("the cancelled row gone") { toast("已取消成功") && !texts(list.window.decorView).contains("利物浦") && texts(list.window.decorView).contains("皇家马德里") }
    }
}
