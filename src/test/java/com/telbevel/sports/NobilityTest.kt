/*
 * Covers the nobility index and buying a level with gold for account mei09. The index must show
 * the first level and a visible open button before anything is tapped; the tap leads to the open
 * page, whose pay button raises a confirmation dialog and then a success dialog. The gold balance
 * is read from LiveApi afterwards to prove the charge reached the backend.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.data.repository.LiveApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Nobility: a level opened with gold, which the user's balance pays. */
class NobilityTest : AppTest() {

    /**
     * Only the activity's top-level fragments are searched, and the last one whose dialog is
     * showing is taken, so the newest dialog wins.
     */
    private fun dialog(page: FragmentActivity) = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    @Test
    fun levels_builtAgainBySystem_showTheirPrivilegesAgain() {
        login("mei09")
        val index = open<Activity>(start(), "/USER/NobilityActivity")
        // A page counts as shown once an open button is visible and the first level's name appears
        // among its texts.
        val shown = { a: Activity -> a.window.decorView.all().any { it.id == R.id.openButton && it.isShown } && texts(a.window.decorView).contains("骑士") }
        waitFor("the first level") { shown(index) }
        // The texts are captured here so the rebuilt page must show every one of them again.
        val privileges = texts(index.window.decorView)
        val again = index.rebuilt()
        waitFor("the first level again") { shown(again) && texts(again.window.decorView).containsAll(privileges) }
    }

    @Test
    fun nobility_isOpenedWithGold() {
        login("mei09")
        val index = open<Activity>(start(), "/USER/NobilityActivity")
        waitFor("the first level's open button") { index.window.decorView.all().any { it.id == R.id.openButton && it.isShown } && texts(index.window.decorView).contains("骑士") }
        index.window.decorView.all().first { it.id == R.id.openButton && it.isShown }.performClick()
        val open = next<FragmentActivity>(index)
        waitFor("the price") { texts(open.window.decorView).contains("400") }
        open.findViewById<View>(R.id.openNobilityPay).performClick()
        waitFor("the confirmation") { dialog(open)?.view?.let { texts(it).contains("确定") } == true }
        // The confirm button is found by its exact text inside the dialog's view.
        dialog(open)!!.requireView().all().first { it is android.widget.TextView && it.text == "确定" }.performClick()
        waitFor("the new knight") { dialog(open)?.view?.let { texts(it).contains("恭喜您成为骑士") } == true }
        // After paying the price of 400 shown on the open page, the backend balance must be
        // exactly 100.
        assertEquals(100L, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }
}
