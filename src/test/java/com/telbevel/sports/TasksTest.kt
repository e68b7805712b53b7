/*
 * Tests gold bean tasks against the backend's wallet. beans reads the bean balance straight from
 * UserApi, so each claim is judged by the server's number before and after the tap. button finds a
 * task row among the list's attached children by name prefix and returns that row's TextView with
 * the exact button label, or null; a row scrolled off screen is not found. beanPage opens the bean
 * page from the Me tab.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.repository.UserApi
import com.module.user.ui.me.task.TaskRewardSuccessDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Gold beans: a finished task's reward claimed in the task centre or on the bean page and credited once; the asset flows, gains apart from spending. */
class TasksTest : AppTest() {

    private fun beans() = runBlocking { UserApi.getUserWallet() }.ubeanNum

    /** The task row's button in [list] that reads [button], in the row showing [name]. */
    private fun button(list: RecyclerView, name: String, button: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(name) } }
            ?.all()?.firstOrNull { it is android.widget.TextView && it.text == button }

    /** The bean page, opened from the Me tab. */
    private fun beanPage(): Activity {
        val main = start()
        main.tab("我的")
        waitFor("the user's page") { main.findViewById<View>(R.id.vgBean)?.isShown == true }
        main.findViewById<View>(R.id.vgBean).performClick()
        return next(main)
    }

    @Test
    fun taskCentre_claimsAFinishedTaskOnce() {
        login()
        val tasks = open<Activity>(start(), "/USER/TaskCenterActivity")
        val novice = tasks.findViewById<RecyclerView>(R.id.rvNoviceTasks)
        waitFor("the finished task") { button(novice, "首次打赏", "领取") != null }
        val before = beans()
        button(novice, "首次打赏", "领取")!!.performClick()
        waitFor("the task done") { button(novice, "首次打赏", "已完成") != null }
        // The claim must add exactly 30 beans, compared as doubles with zero tolerance.
        assertEquals(before + 30, beans(), 0.0)
    }

    @Test
    fun beanPage_listsTheTasksAndClaimsAFinishedOne() {
        // Signs in with the account "chen06" instead of the default login.
        login("chen06")
        val page = beanPage() as androidx.fragment.app.FragmentActivity
        val list = page.findViewById<RecyclerView>(R.id.rvContent)
        waitFor("the tasks") {
            (list.adapter as? user.ui.me.assets.BeanAssetsAdapter)?.data?.indexOfFirst { it.name == "设置昵称" }?.takeIf { it >= 0 }?.let { list.scrollToPosition(it) }
            list.adapter?.itemCount == 13 && button(list, "设置昵称", "领取") != null
        }
        val before = beans()
        button(list, "设置昵称", "领取")!!.performClick()
        waitFor("the reward dialog") { page.supportFragmentManager.fragments.any { it is TaskRewardSuccessDialog } }
        // Exactly 20 beans are added, and the row's button then reads done.
        assertEquals(before + 20, beans(), 0.0)
        assertEquals("已完成", (button(list, "设置昵称", "已完成") as android.widget.TextView).text)
        // Rebuilding the page must bring the reward dialog back with its +20 text, so the dialog
        // has to survive recreation.
        val again = page.rebuilt()
        waitFor("the reward dialog again") { again.supportFragmentManager.fragments.any { it is TaskRewardSuccessDialog && it.view?.let { v -> texts(v).contains("+20金豆") } == true } }
    }

    @Test
    fun assetDetails_listGainsApartFromSpending() {
        login()
        val page = beanPage()
        waitFor("the bean page") { texts(page.window.decorView).isNotEmpty() }
        page.findViewById<View>(R.id.vpBean).performClick()
        val details = next<androidx.fragment.app.FragmentActivity>(page)
        val gold = runBlocking { UserApi.getUserWallet() }.ugoldNum
        // the pages in their pagers' order (their tags end in the position): gold gains, gold spending, bean gains, bean spending
        fun pages(): List<Fragment> = details.supportFragmentManager.fragments.sortedBy { it.tag }
        // Flattens the child pages of every outer page in tag order: index 0 is gold gains, 1 is
        // gold spending, 2 is bean gains and 3 is bean spending. A missing page gives an empty
        // list, so polls simply retry.
        fun rows(page: Int) = pages().flatMap { it.childFragmentManager.fragments.sortedBy { f -> f.tag } }.getOrNull(page)?.view?.let { texts(it) } ?: emptyList()
        waitFor("the gold balance and the bean gains") { texts(details.window.decorView).contains("金币：$gold") && rows(2).contains("+5") }
        details.findViewById<ViewPager>(R.id.mViewPager).currentItem = 0
        waitFor("the gold gains") { rows(0).contains("+600") }
        // The 38 spent must not show up as a gain.
        assertFalse(rows(0).contains("+38"))
        pages()[0].requireView().findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        waitFor("the gold spending") { rows(1).contains("-38") }
        // The spending page lists only gold spending: neither the 600 gain written as negative nor
        // the bean amount.
        assertFalse(rows(1).contains("-600") || rows(1).contains("-5"))
    }
}
