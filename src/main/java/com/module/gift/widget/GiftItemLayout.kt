package com.module.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.gift.binding.GiftItemBinding
import app.image.loader.load
import app.image.loader.loadAvatar
import com.common.app.data.bean.SendGiftBean
import com.module.gift.GiftAnimListener
import com.module.gift.R

/**
 * One slot of the small gift bar: slides in with sender, gift and count, stays for the gift's
 * show time (a repeat of the same gift raises the count and restarts it), then slides out.
 */
class GiftItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GiftLittleLayoutBase(context, attrs, defStyleAttr) {

    private val binding = GiftItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var count = 0

    init {
        visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animListener == null) animListener = parent as? GiftAnimListener
    }

    override fun setData(giftBean: SendGiftBean) {
        super.setData(giftBean)
        myTag = giftBean.cacheFindKey
        state = GIFT_ITEM_STATE_OUTING
        count = giftBean.sendGiftSize
        binding.tvUserName.text = giftBean.userName
        binding.tvGiftName.text = giftBean.giftName.orEmpty()
        binding.rivGiftMyAvatar.loadAvatar(giftBean.userImage, R.mipmap.ic_def_avatar)
        binding.ivGiftImg.load(giftBean.giftIcon)
        binding.numberTextViewCombCount.setNumber(count)
        startInAnimation()
        scheduleOut()
    }

    fun increaseGiftCount(size: Int) {
        count += size
        binding.numberTextViewCombCount.setNumber(count)
        scheduleOut()
    }

    private fun scheduleOut() {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, giftBean?.giftShowTime ?: SHOW_TIME)
    }

    override fun onAllAnimationEnd() {
        super.onAllAnimationEnd()
        visibility = INVISIBLE
        animListener?.onGiftHideEnd(index, giftBean)
    }

    companion object {
        private const val SHOW_TIME = 3000L
    }
}
