/*
 * Full-screen danmaku input: pressing Send posts the trimmed text on the event bus for the chat
 * room to send, then clears and closes the dialog.
 */
package com.module.live.player

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import app.base.text.KeyboardUtils
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import live.binding.LiveInputDialogBinding

/**
 * 全屏播放时的弹幕输入框：发送后交给聊天室发出
 */
class LiveInputDialogFragment : BaseDialogFragment<LiveInputDialogBinding>() {

    override fun getViewBinding() = LiveInputDialogBinding.inflate(layoutInflater)

    override fun getSelfHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        val input = mViewBinding.giftNumberEt
        input.imeOptions = EditorInfo.IME_ACTION_SEND
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            val text = input.text.toString().trim()
            // Blank input is still consumed, but the dialog stays open.
            if (text.isNotEmpty()) {
                LiveEventBus.get("key_message_live_dan_mu_send", String::class.java).post(text)
                input.setText("")
                dismiss()
            }
            true
        }
        // Posted so that focus and the keyboard are requested after the view is attached.
        input.post {
            input.requestFocus()
            KeyboardUtils.showKeyboard(input)
        }
    }

    companion object {
        fun getInstance() = LiveInputDialogFragment()
    }
}
