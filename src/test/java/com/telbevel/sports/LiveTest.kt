/*
 * Exercises live room 70001 opened by route: the chat round trip, the anchor level dialog across a
 * rebuild, paid gifts and the large animation player. room() signs in, opens the room and returns
 * only once the room id, the anchor and a join line in the chat all show, so each test starts from
 * a joined room. The gift tests open the gift dialog through LiveChatFragment.onPresentClick and
 * find it among the chat fragment's child fragments.
 */
package com.telbevel.sports

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.repository.LiveApi
import com.module.chat.base.LiveChatFragment
import com.module.gift.dialog.GiftDialogFragment
import com.module.gift.player.AnimationPlayerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live room: it opens by route, its chat goes through the socket stand-in, and gifts are paid and shown. */
class LiveTest : AppTest() {

    /**
     * The default account is wang01, and the trophy test passes another.
     */
    private fun room(account: String = "wang01"): FragmentActivity {
        login(account)
        val room = open<FragmentActivity>(start(), "/LIVE/LiveLandscapeActivity") { it.withLong("room_id", 70001) }
        waitFor("the room's anchor and the joined chat") {
            // The join line is any text ending with "：进入直播间", whatever name precedes it.
            texts(room.window.decorView).let { it.containsAll(listOf("房间ID：70001", "足球老李")) && it.any { t -> t.endsWith("：进入直播间") } }
        }
        return room
    }

    @Test
    fun chatMessage_reachesTheRoom() {
        val room = room()
        room.findViewById<EditText>(R.id.inputEt).setText("国安加油")
        // The send button is the first TextView reading "发送" anywhere in the window.
        room.window.decorView.all().filterIsInstance<TextView>().first { it.text == "发送" }.performClick()
        waitFor("the message back from the room") { texts(room.window.decorView).any { it.contains("国安加油") } }
    }

    @Test
    fun anchorLevel_isShownAgainWhenTheRoomIsBuiltAgain() {
        val room = room()
        // Several views may carry the levelView id, so the first one shown is clicked.
        room.window.decorView.all().first { it.id == R.id.levelView && it.isShown }.performClick()
        // Looks for the level dialog among the child fragments of each top-level fragment. It
        // counts as shown when its dialog window holds a text starting with "LV.".
        fun levelShown(r: FragmentActivity) = r.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.module.live.ui.room.anchor.AnchorLevelUpExpDialog>()
            .any { it.dialog?.window?.decorView?.let { v -> texts(v).any { t -> t.startsWith("LV.") } } == true }
        waitFor("the anchor's level") { levelShown(room) }
        val again = room.rebuilt()
        waitFor("the anchor's level again") { levelShown(again) }
    }

    @Test
    fun gift_isPaidAndShownInTheChat() {
        val room = room()
        // The balance is read straight from LiveApi before sending, so the later read shows the
        // change.
        val before = runBlocking { LiveApi.getUserBalance() }.getUgoldNum()
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()
        chat.onPresentClick()
        var dialog: View? = null
        waitFor("the gift list") {
            // dialog is assigned inside the condition, so the view found on the passing check is
            // kept for the taps below.
            dialog = chat.childFragmentManager.fragments.filterIsInstance<GiftDialogFragment>().firstOrNull()?.view
            dialog?.let { texts(it).containsAll(listOf("足球", "$before")) } == true
        }
        dialog!!.tap("足球")
        dialog!!.findViewById<View>(R.id.giftSendTv).performClick()
        waitFor("the gift in the chat") { texts(room.window.decorView).contains("X1") }
        // The gift must cost 10: a balance of 100 must read 90 afterwards.
        assertEquals(before - 10, runBlocking { LiveApi.getUserBalance() }.getUgoldNum())
    }

    @Test
    fun trophy_playsItsAnimationToTheEnd() {
        val room = room("chen06")
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()
        chat.onPresentClick()
        var dialog: View? = null
        waitFor("the gift list") { dialog = chat.childFragmentManager.fragments.filterIsInstance<GiftDialogFragment>().firstOrNull()?.view; dialog?.let { texts(it).contains("冠军奖杯") } == true }
        dialog!!.tap("冠军奖杯")
        dialog!!.findViewById<View>(R.id.giftSendTv).performClick()
        val player = chat.requireView().findViewById<com.module.gift.player.AnimationPlayerView>(R.id.largeAnimationPlayerView)
        waitFor("the trophy's animation laid out") { player.isShown && player.all().any { it is android.widget.ImageView && it.width > 0 } }
        // Each check advances the main looper by 500 ms of simulated time, letting the animation
        // run until the player is hidden.
        waitFor("the animation's end") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); !player.isShown }
    }

    @Test
    fun giftAnimation_stoppedWhileItsImageLoads_startsNoTimeline() {
        val room = room()
        val player = room.findViewById<AnimationPlayerView>(R.id.largeAnimationPlayerView)
        // shown as a large gift shows it
        (player.parent.parent as View).visibility = View.VISIBLE
        var calls = 0
        player.setListener(object : AnimationPlayerView.Callback {
            override fun onGiftPlayerPrepared() { calls++ }
            override fun onGiftPlayerStep(frame: Int, percentage: Double) { calls++ }
            override fun onGiftPlayerFinished() { calls++ }
            override fun onGiftPlayerError() {}
        })
        player.setUrl(backend.baseUrl() + "img/27AE60/300x300.gif")
        player.play()
        // stop is called only once an ImageView in the player has a width, so the image load is
        // under way.
        waitFor("the image laid out, its load begun") { player.all().any { it is android.widget.ImageView && it.width > 0 } }
        player.stop()
        // About one second of real time, with the main looper drained every 20 ms, gives any late
        // load result the chance to reach the callbacks.
        repeat(50) { Thread.sleep(20); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        // No callback may fire after stop, not even prepared.
        assertEquals(0, calls)
    }
}
