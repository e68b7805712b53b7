package com.module.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.gift.binding.GiftAnimationItemFullscreenBinding

/**
 * 礼物全屏飘屏: who sent which gift to whom.
 */
class NoticeGiftEffectWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = GiftAnimationItemFullscreenBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    fun setData(userName: String?, receiverName: String?, giftName: String?) {
        binding.tvUserName.text = userName.orEmpty()
        binding.tvAnchorName.text = receiverName.orEmpty()
        binding.tvGiftName.text = giftName.orEmpty()
    }
}
