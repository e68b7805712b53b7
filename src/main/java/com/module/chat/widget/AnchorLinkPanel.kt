package com.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.ChatAnchorLinksBinding
import com.common.app.data.bean.live.Anchor

/**
 * The anchor's contact links (QQ, WeChat) over the live chat. The room's anchor data carries no
 * contact fields, so the panel stays hidden until an anchor is set and then shows only when it
 * has links.
 */
class AnchorLinkPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ChatAnchorLinksBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }

    fun setData(anchor: Anchor?) {
        binding.qqLayout.visibility = GONE
        binding.weChatLayout.visibility = GONE
        visibility = if (anchor == null) GONE else visibility
    }
}
