package com.telbevel.sports

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.data.repository.LiveApi
import com.module.chat.base.LiveChatFragment
import com.module.chat.redpacket.RedPacketSendDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A red packet sent in a live room's chat is paid from the balance (a class of its own: the packet stays in the room). */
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
        val before = runBlocking { LiveApi.getUserBalance() }.getUgoldNum()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()
        room.findViewById<View>(R.id.msgBlockSet).performClick()
        var dialog: View? = null
        waitFor("the red packet form") {
            dialog = chat.childFragmentManager.fragments.filterIsInstance<RedPacketSendDialog>().firstOrNull()?.view
            dialog != null
        }
        dialog!!.findViewById<EditText>(R.id.dialogRedPacketMoneyEt).setText("20")
        dialog!!.findViewById<EditText>(R.id.dialogRedPacketCountEt).setText("10")
        dialog!!.findViewById<View>(R.id.dialogRedPacketSendButton).performClick()
        waitFor("the red packet sent") { ShadowToast.getLatestToast()?.view?.let { texts(it).contains("发布成功") } == true }
        assertEquals(before - 20, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }
}
