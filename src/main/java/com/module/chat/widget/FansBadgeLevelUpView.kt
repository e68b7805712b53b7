/*
 * Shows a fan-badge level-up notice. setData passes the new level and the badge name to the badge
 * view and writes the level into the caption.
 */
package com.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.data.bean.live.FansBadgeLevelUpMsg
import app.binding2.ChatViewFansBadgesLevelUpBinding

/**
 * <pre>
 *     desc   : 粉丝徽章升级通知
 * </pre>
 */
class FansBadgeLevelUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ChatViewFansBadgesLevelUpBinding

    init {

        viewBinding =
            ChatViewFansBadgesLevelUpBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun setData(message: FansBadgeLevelUpMsg) {

        viewBinding?.apply {
            badgeView.setData(
                message.currentLevel,message.badgeName
            )
            // Example: a currentLevel of 5 produces "升级到5级".
            tvLevelUp.text = "升级到${message.currentLevel}级"
        }

    }

    fun reset() {

    }

}
