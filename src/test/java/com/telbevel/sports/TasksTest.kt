package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Gold beans: a finished task's reward claimed in the task centre and credited once. */
class TasksTest : AppTest() {

    private fun beans() = runBlocking { UserApi.getUserWallet() }.ubeanNum

    /** The task row's button in [list] that reads [button], in the row showing [name]. */
    private fun button(list: RecyclerView, name: String, button: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(name) } }
            ?.all()?.firstOrNull { it is android.widget.TextView && it.text == button }

    @Test
    fun taskCentre_claimsAFinishedTaskOnce() {
        login()
        val tasks = open<Activity>(start(), "/USER/TaskCenterActivity")
        val novice = tasks.findViewById<RecyclerView>(R.id.rvNoviceTasks)
        waitFor("the finished task") { button(novice, "首次打赏", "领取") != null }
        val before = beans()
        button(novice, "首次打赏", "领取")!!.performClick()
        waitFor("the task done") { button(novice, "首次打赏", "已完成") != null }
        assertEquals(before + 30, beans(), 0.0)
    }
}
