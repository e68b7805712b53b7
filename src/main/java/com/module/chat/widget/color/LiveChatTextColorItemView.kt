/*
 * Shows one color swatch whose noble level comes from the noble XML attribute, defaulting to 0;
 * that level picks its background drawable and gates its use. Level-0 items start selected. The
 * inner layout is enabled only while the current user's level from UserManager is at least the
 * item's level, and this is rechecked on each window visibility change.
 */
package com.module.chat.widget.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.helper.UserManager
import com.module.chat.R
import app.binding2.LiveChatColorItemBinding as ChatLiveChatColorItemViewBinding

private val ChatLiveChatColorItemViewBinding.colorLayout get() = layout

/**
 * 聊天文本颜色项视图
 */
class LiveChatTextColorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mViewBinding = ChatLiveChatColorItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    var mNobelLevel = 0

    // 彩色背景
    private val mBgIds = arrayListOf(
        R.drawable.chat_selector_text_color_free,/* free*/ R.drawable.chat_selector_text_color_noble1,/* Knight*/ R.drawable.chat_selector_text_color_noble2,/*  Count*/ R.drawable.chat_selector_text_color_noble3/*Duke*/
    )

    init {
        // This must run before initBg, because mNobelLevel indexes mBgIds and decides the initial
        // selection; only levels 0 to 3 have a background entry.
        context.obtainStyledAttributes(attrs, R.styleable.MessageTextColorSelectView).apply {
            mNobelLevel = getInt(R.styleable.MessageTextColorSelectView_noble, mNobelLevel)
            recycle()
        }
        initBg()
        checkNobleLevel()
    }

     fun canUse(): Boolean {
        // 当前用户贵族等级是否满足
        return UserManager.getNobleLevel() >= mNobelLevel
    }

    private fun checkNobleLevel() {
        mViewBinding?.colorLayout?.isEnabled = canUse()
    }

    private fun initBg() {
        mViewBinding.colorLayout.setBackgroundResource(mBgIds[mNobelLevel])
        setSelected(mNobelLevel == 0)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        checkNobleLevel()
    }

    /**
     * Mirrors the state onto the inner layout so that its selector background shows the panel's
     * selection.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        mViewBinding.colorLayout.isSelected = selected
    }


}
