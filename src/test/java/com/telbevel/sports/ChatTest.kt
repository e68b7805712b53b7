/*
 * Enters live room 70001 as the default user and checks the chat's offers. Each test finds its
 * dialog in the chat fragment's child fragment manager and polls until the expected texts show.
 * Several tests then rebuild the activity from saved state and look up the new chat fragment,
 * since the old one no longer belongs to it.
 */
package com.telbevel.sports

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.common.app.ui.firstrecharge.FirstRechargeDialog
import com.module.chat.badge.MyBadgeDialog
import com.module.chat.base.LiveChatFragment
import com.module.chat.box.TreasureBoxDialog
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The live chat's offers: the treasure boxes, the fans badge, the first-recharge gift and the expert's plan card. */
class ChatTest : AppTest() {

    private fun room(): Pair<FragmentActivity, LiveChatFragment> {
        login()
        val room = open<FragmentActivity>(start(), "/LIVE/LiveLandscapeActivity") { it.withLong("room_id", 70001) }
        // The room is ready once the chat shows the user's entry message.
        waitFor("the joined chat") { texts(room.window.decorView).contains("球迷小王：进入直播间") }
        return room to chatOf(room)
    }

    private fun chatOf(room: FragmentActivity) = room.supportFragmentManager.fragments.filterIsInstance<LiveChatFragment>().first()

    private inline fun <reified T : DialogFragment> dialogOf(chat: LiveChatFragment, what: String, crossinline shows: (View) -> Boolean): View {
        var view: View? = null
        // Keeps the decor view of the first dialog of type T, if any, and stops only when shows
        // accepts it; view!! then cannot fail, because a timeout throws first.
        waitFor(what) { view = chat.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.dialog?.window?.decorView; view?.let(shows) == true }
        return view!!
    }

    @Test
    fun treasureBox_opensOnceItsCountdownEnds_andStaysOpenedWhenBuiltAgain() {
        val (room, chat) = room()
        waitFor("the treasure box counting down") { room.findViewById<View>(R.id.ivBox)?.isShown == true && room.findViewById<TextView>(R.id.tvCountDown).text.contains(":") }
        // Runs 61 seconds of main looper time at once, so the box's countdown can run out without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        room.findViewById<View>(R.id.ivBox).performClick()
        val dialog = dialogOf<TreasureBoxDialog>(chat, "the first box ready") { texts(it).containsAll(listOf("直播宝箱", "领取")) }
        dialog.all().filterIsInstance<TextView>().first { it.text == "领取" }.performClick()
        waitFor("the box's reward") { texts(dialog).contains("点赞x5") }
        // The rebuilt room has a new chat fragment, so chatOf is called again; the claimed reward
        // must still show there.
        dialogOf<TreasureBoxDialog>(chatOf(room.rebuilt()), "the box's reward again") { texts(it).containsAll(listOf("直播宝箱", "点赞x5")) }
    }

    @Test
    fun fansBadge_dialogOffersTheRoomsBadge_evenWhenBuiltAgain() {
        val (room, chat) = room()
        room.findViewById<View>(R.id.badgeView).performClick()
        dialogOf<MyBadgeDialog>(chat, "the room's badge") { texts(it).any { t -> t.contains("老李英超") } }
        dialogOf<MyBadgeDialog>(chatOf(room.rebuilt()), "the room's badge again") { texts(it).any { t -> t.contains("老李英超") } }
    }

    @Test
    fun firstRecharge_showsTheOffer_whosePayButtonOpensThePaySheet() {
        val (room, chat) = room()
        val icons = room.findViewById<ViewGroup>(R.id.inputRightLayout)
        // More than one icon means the first-recharge icon has been added, and it is taken to be
        // the first child.
        waitFor("the first-recharge icon") { icons.childCount > 1 }
        icons.getChildAt(0).performClick()
        val offer = dialogOf<FirstRechargeDialog>(chat, "the offer and its pay button") { texts(it).containsAll(listOf("首次充值6元，即可获得首充大礼包", "改名卡")) && it.findViewById<View>(R.id.tvRecharge).isShown }
        offer.findViewById<View>(R.id.tvRecharge).performClick()
        val pay = dialogOf<com.module.gift.dialog.PayDialog>(chat, "the pay sheet of 6") { texts(it).contains("6") }
        pay.findViewById<View>(R.id.backView).performClick()
        // Closing the sheet removes its dialog fragment but must not close the room.
        waitFor("the sheet closed, the room still open") { chat.childFragmentManager.fragments.none { it is com.module.gift.dialog.PayDialog } && !room.isFinishing }
    }

    @Test
    fun planCard_closedComesBackFromTheInput_andOpensTheExpertsPlan() {
        val (room, _) = room()
        val card = room.findViewById<View>(R.id.chatPlanView)
        waitFor("the plan card") { card.isShown && texts(card).any { it.contains("利物浦") } }
        // Once closed, the card must come back through the plan icon in the input.
        card.findViewById<View>(R.id.ivClose).performClick()
        room.findViewById<View>(R.id.vgPlan).performClick()
        waitFor("the card again from the input's plan icon") { card.isShown }
        card.performClick()
        // Tapping the card starts the expert's plan page, which next builds.
        val plan = next<android.app.Activity>(room)
        waitFor("the plan's match") { texts(plan.window.decorView).any { it.contains("利物浦") } }
    }
}
