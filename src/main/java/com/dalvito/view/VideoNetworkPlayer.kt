/*
 * Overlays a prompt asking whether to play video on mobile data instead of Wi-Fi. process runs the
 * playback block at once on Wi-Fi, with no connection, or when the prompt is suppressed. On mobile
 * data with the prompt due, it shows this view and stores the block for the two buttons. Either
 * button runs the stored block and hides the view. The prompt button also records the current
 * time, so the prompt stays hidden until that time is more than 30 days old.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.base.text.SpUtils
import app.ui.binding.NetworkPlayerBinding
import app.lib.common.net.NetworkUtils
import com.common.base.app.BaseApplication

class VideoNetworkPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var noPromptBlock: (() -> Unit)? = null
    var backBlock: (() -> Unit)? = null
    private var playerBlock: (() -> Unit)? = null

    private val binding = NetworkPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.playerText.setOnClickListener {
            playerBlock?.invoke()
            visibility = GONE
        }
        binding.promptText.setOnClickListener {
            setPromptTime(System.currentTimeMillis())
            noPromptBlock?.invoke()
            visibility = GONE
        }
        binding.backButton.setOnClickListener {
            backBlock?.invoke()
        }
    }

    fun process(activity: FragmentActivity, block: () -> Unit) {
        if (NetworkUtils.isWifiConnected(BaseApplication.context)) {
            block()
        } else if (NetworkUtils.isMobileConnected(BaseApplication.context)) {
            if (isShowPrompt()) {
                visibility = VISIBLE
                playerBlock = block
                noPromptBlock = block
            } else {
                block()
            }
        } else {
            block()
        }
    }

    companion object {

        private const val KEY_NETWORK_NO_PROMPT_TIME = "key_network_no_prompt_time"

        fun getPromptTime(): Long = SpUtils.instance.getLong(KEY_NETWORK_NO_PROMPT_TIME, 0L)

        fun setPromptTime(time: Long) {
            SpUtils.instance.putLong(KEY_NETWORK_NO_PROMPT_TIME, time)
        }

        /**
         * A stored time of 0, as on first use, always counts as expired, so the prompt shows;
         * expiry also resets the stored time to 0.
         */
        fun isShowPrompt(): Boolean {
            val lastTime = getPromptTime()
            // 30 days in milliseconds
            if (System.currentTimeMillis() - lastTime > 2592000000L) {
                setPromptTime(0L)
                return true
            }
            return false
        }
    }
}
