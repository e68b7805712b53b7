package com.module.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.gift.binding.GiftAnimationItemNoticePortBinding

/**
 * 系统通知飘屏: one line of notice text.
 */
class NoticeSystemEffectWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = GiftAnimationItemNoticePortBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    fun setData(title: String?) {
        binding.tvTitleStart.text = title.orEmpty()
    }
}
