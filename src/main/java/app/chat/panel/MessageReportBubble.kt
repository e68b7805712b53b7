/*
 * Shows a small popup with a report action above a chat message view and records a report when it
 * is tapped. showReportBubble remembers the message and replaces any open popup. Tapping the
 * report text calls AccountService and then closes the popup. dismissBubble and isShowing let the
 * caller close or query the popup from outside.
 */
package app.chat.panel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.helper.AccountService
import com.common.app.data.bean.live.ReceiveChatMessage
import com.module.chat.R

class MessageReportBubble(private val context: Context) {
    private var reportPopup: PopupWindow? = null
    private var currentMessage: ReceiveChatMessage? = null

    fun showReportBubble(anchor: View, message: ReceiveChatMessage) {
        currentMessage = message
        // Closes any earlier popup first so at most one bubble is open, while keeping the message
        // just stored.
        dismissBubble()

        val bubbleView = LayoutInflater.from(context).inflate(R.layout.layout_message_report_bubble, null)
        bubbleView.findViewById<TextView>(R.id.tvReport).setOnClickListener {
            reportCurrentMessage()
        }

        reportPopup = PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(null)
            isOutsideTouchable = true
            isFocusable = true
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            // The offsets place the popup above the anchor rather than below it. For an anchor 40
            // px tall, yoff is -45, so the popup's top sits 5 px above the anchor's top and 10 px
            // to the left.
            showAsDropDown(anchor, -10, -anchor.height - 5, Gravity.START)
        }
    }

    fun dismissBubble() {
        // Dismisses only a visible popup, but clears the reference in every case.
        reportPopup?.takeIf { it.isShowing }?.dismiss()
        reportPopup = null
    }

    fun isShowing(): Boolean {
        return reportPopup?.isShowing == true
    }

    private fun reportCurrentMessage() {
        currentMessage?.let {
            // The id is built from the sender's userId, so every message from the same user maps
            // to the same report key.
            val messageId = "chat_message_${it.userId}"
            AccountService.markReported(messageId)
        }
        dismissBubble()
    }
}
