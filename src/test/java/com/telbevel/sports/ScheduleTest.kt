package com.telbevel.sports

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.module.match.ui.schedule.football.list.FootballRootFragment
import com.telbevel.sports.main.MainActivity
import org.junit.Test

/** The score tab's schedules: following matches, status tabs, hot lists, the league filter and score pushes. */
class ScheduleTest : AppTest() {

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View {
        var v: View = root.all().first { it is TextView && it.isShown && it.text == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The view of the schedule host's page of [type]. */
    private fun page(main: MainActivity, type: Class<out Fragment>): View {
        fun Fragment.find(): Fragment? = if (type.isInstance(this)) this else childFragmentManager.fragments.firstNotNullOfOrNull { it.find() }
        return main.supportFragmentManager.fragments.firstNotNullOf { it.find() }.requireView()
    }

    @Test
    fun footballStar_followsTheMatch_whichTheFollowTabListsUntilUnfollowed() {
        login()
        val root = page(start(), FootballRootFragment::class.java)
        waitFor("the day's matches") { texts(root).contains("北京国安") }
        row(root, "北京国安").findViewById<View>(R.id.matchAttIv).performClick()
        waitFor("the star on") { row(root, "北京国安").findViewById<View>(R.id.matchAttIv).isSelected }
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        waitFor("the followed match") { texts(root).contains("北京国安") }
        row(root, "北京国安").findViewById<View>(R.id.matchAttIv).performClick()
        waitFor("the unfollowed match leaving the list") { !texts(root).contains("北京国安") }
    }
}
