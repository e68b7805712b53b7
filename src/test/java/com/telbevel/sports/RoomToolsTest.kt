/*
 * Exercises two tools from the live room's title bar. The report test grants the camera and image
 * permissions up front, opens the report activity, and picks a picture through a popup. It then
 * hands a real 8 by 8 PNG back as the picker's result and waits for the commit button to enable
 * before sending. The cast test only checks that the device search dialog ends in its no-device
 * state.
 */
package com.telbevel.sports

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The live room's title-bar tools: reporting the room with a picked picture, and casting it to a TV. */
class RoomToolsTest : AppTest() {

    private fun room(): FragmentActivity {
        login()
        val room = open<FragmentActivity>(start(), "/LIVE/LiveLandscapeActivity") { it.withLong("room_id", 70001) }
        waitFor("the room") { texts(room.window.decorView).contains("足球老李") }
        return room
    }

    @Test
    fun report_isSentWithItsTextAndAPickedPicture() {
        val room = room()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        room.findViewById<View>(R.id.liveReport).performClick()
        // Peeks at the started intent without consuming it, so the report screen can still be
        // taken with next.
        waitFor("the report form") { shadowOf(room).peekNextStartedActivity() != null }
        val report = next<Activity>(room)
        report.findViewById<EditText>(R.id.inputEt).setText("直播内容违规")
        report.findViewById<View>(R.id.addImgIv).performClick()
        var choices: View? = null
        waitFor("the picture choices") {
            choices = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
            choices?.all()?.any { it is TextView && it.text == "从手机相册选择" } == true
        }
        choices!!.tap("从手机相册选择")
        val pick = shadowOf(report).nextStartedActivityForResult
        // A real PNG file is written so the returned Uri points at a decodable image; at 8 by 8
        // pixels it stays tiny.
        val picture = File(report.cacheDir, "report.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The commit button becoming enabled is taken as the sign that the picked picture has been
        // handled, and only then is it clicked.
        waitFor("the picture uploaded") { report.findViewById<View>(R.id.commitBtn).isEnabled }
        report.findViewById<View>(R.id.commitBtn).performClick()
        waitFor("the report sent") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("举报成功") } == true && report.isFinishing }
    }

    @Test
    fun castToTv_searchEndsWithNoDeviceFound() {
        val room = room()
        room.findViewById<View>(R.id.liveTvPush).performClick()
        waitFor("the search ended without a device") {
            // Any DialogFragment on the activity qualifies, as long as its window shows both the
            // device-choice title and the retry label.
            room.supportFragmentManager.fragments.any { f -> (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { texts(it).containsAll(listOf("选择投屏的设备", "点击重试")) } == true }
        }
    }
}
