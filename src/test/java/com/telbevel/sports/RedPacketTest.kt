/*
 * Checks red packets in a live room's chat, with both tests starting from room. room signs in,
 * opens the landscape live activity for room 70001 by route, and waits until the room id line and
 * the entry message are in the chat. The send test reads the balance directly through LiveApi
 * before and after the form is submitted. The open test pauses the choreographer and then advances
 * the main looper by hand on each poll.
 */
package com.telbevel.sports

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.data.repository.LiveApi
import com.module.chat.base.LiveChatFragment
import com.module.chat.redpacket.RedPacketOpenDialog
import com.module.chat.redpacket.RedPacketRecordDialog
import com.module.chat.redpacket.RedPacketSendDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Red packets of a live room's chat: one sent is paid from the balance, one opened pays its share (a class of its own: packets stay in the room). */
class RedPacketTest : AppTest() {

    private fun room(): FragmentActivity {
        login()
        val room = open<FragmentActivity>(start(), "/LIVE/LiveLandscapeActivity") { it.withLong("room_id", 70001) }
        waitFor("the room's chat") { texts(room.window.decorView).containsAll(listOf("房间ID：70001", "球迷小王：进入直播间")) }
        return room
    }

    @Test
    fun redPacket_isPaidFromTheBalance() {
        val room = room()
        // Read before the form opens, so the final comparison covers only this packet's cost.
        val before = runBlocking { LiveApi.getUserBalance() }.getUgoldNum()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()
        room.findViewById<View>(R.id.msgBlockSet).performClick()
        var dialog: View? = null
        waitFor("the red packet form") {
            // The send form is a child fragment of the chat fragment, so it is found through the
            // chat's child fragment manager and not the activity's.
            dialog = chat.childFragmentManager.fragments.filterIsInstance<RedPacketSendDialog>().firstOrNull()?.view
            dialog != null
        }
        dialog!!.findViewById<EditText>(R.id.dialogRedPacketMoneyEt).setText("20")
        dialog!!.findViewById<EditText>(R.id.dialogRedPacketCountEt).setText("10")
        dialog!!.findViewById<View>(R.id.dialogRedPacketSendButton).performClick()
        // Success is judged by the latest toast. The balance must then drop by exactly the 20
        // typed into the amount field; for example, 100 becomes 80.
        waitFor("the red packet sent") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("发布成功") } == true }
        assertEquals(before - 20, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }

    @Test
    fun redPacket_isOpenedAndItsGrabsListed() {
        val room = room()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()
        waitFor("the room's red packet") { room.findViewById<View>(R.id.redPacketView).isShown }
        // the open button pulses for good: frames then run only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        room.findViewById<View>(R.id.redPacketView).performClick()
        // Each call moves the paused clock by 50 ms, so the animated dialog gets frames between
        // checks.
        fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        var packet: View? = null
        waitFor("the packet to open") { frames(); packet = chat.childFragmentManager.fragments.filterIsInstance<RedPacketOpenDialog>().firstOrNull()?.dialog?.window?.decorView; packet?.findViewById<View>(R.id.redPacketOpenButton) != null }
        packet!!.findViewById<View>(R.id.redPacketOpenButton).performClick()
        // The opened packet must show a share of exactly "10" and make the fourth hint view
        // visible; that view leads to the grabs list.
        waitFor("the share won") { frames(); packet!!.findViewById<TextView>(R.id.redPacketOpenAmountTv).text == "10" && packet!!.findViewById<View>(R.id.redPacketHintTv4).isShown }
        packet!!.findViewById<View>(R.id.redPacketHintTv4).performClick()
        // The record dialog lists each grab as name, two spaces and amount, and the line for the
        // signed-in user's 10 coins must appear exactly.
        waitFor("the grabs") { frames(); chat.childFragmentManager.fragments.filterIsInstance<RedPacketRecordDialog>().firstOrNull()?.dialog?.window?.decorView?.let { texts(it).contains("球迷小王  10金币") } == true }
    }
}
