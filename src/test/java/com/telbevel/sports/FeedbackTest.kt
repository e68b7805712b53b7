/*
 * Sends feedback with a chosen question type, then checks the confirmation toast and the record
 * list held by the same activity's FeedBackRecordFragment.
 */
package com.telbevel.sports

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Feedback: a question sent with its type shows among the user's records. */
class FeedbackTest : AppTest() {

    @Test
    fun feedback_isSentAndListedInTheRecords() {
        login()
        val page = open<Activity>(start(), "/USER/FeedBackActivity")
        val types = page.findViewById<RecyclerView>(R.id.rvQuestionType)
        waitFor("the question types") { texts(types).contains("直播卡顿") }
        // The record is later expected to read "直播卡顿", so that type is expected at child index 1.
        types.getChildAt(1).performClick()
        page.findViewById<EditText>(R.id.etContent).setText("晚上直播画面一直卡顿")
        page.findViewById<View>(R.id.btnCommit).performClick()
        waitFor("the confirmation") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("提交成功") } == true }
        // first throws if the record fragment is absent.
        val records = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is com.module.user.ui.feedback.FeedBackRecordFragment }
        waitFor("the record, under review") { records.view?.let { texts(it).containsAll(listOf("直播卡顿", "处理中")) } == true }
    }
}
