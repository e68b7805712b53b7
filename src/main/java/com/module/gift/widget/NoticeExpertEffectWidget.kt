/*
 * Fills a horizontal notice row from a gift bean: avatar from the gift icon, nickname and title.
 * It inflates its binding into itself at construction, so setData can be called right away.
 */
package com.module.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.base.text.Logger2
import app.image.loader.ViewUtils
import app.image.loader.loadWithPlaceholder
import app.image.loader.setVisible
import com.common.app.data.bean.SendGiftBean
import com.module.gift.R
import app.gift.binding.GiftAnimationItemNoticeExpertPlanBinding

class NoticeExpertEffectWidget @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: GiftAnimationItemNoticeExpertPlanBinding

    init {
        binding = GiftAnimationItemNoticeExpertPlanBinding.inflateWithParent(LayoutInflater.from(context), this, true)
    }

    /**
     * Any Throwable is caught and only logged, so a failure midway leaves the fields set before it
     * in place.
     */
    fun setData(data: SendGiftBean) {
        try {
            setVisible(arrayOf(binding.contentTv))
            // Loads the gift icon into the avatar view, with the default avatar as placeholder.
            binding.avatarIv.loadWithPlaceholder(data.giftIcon,R.mipmap.ic_def_avatar)
            ViewUtils.setTextOrGone(binding.nicknameTv, data.userName)
            ViewUtils.setTextOrGone(binding.contentTv, data.title)
        } catch (e: Throwable) {
            Logger2.error("GiftNoticeItem setData failed.")
        }
    }
}
