/*
 * Shows a membership card for the signed-in user. The avatar and nickname are read from
 * UserManager once, at construction, and are not refreshed afterwards. Callers then pick the VIP
 * or normal layout, set the validity date and set the button text; the two builder-style setters
 * return the view so calls can be chained.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.helper.UserManager
import app.image.loader.load
import app.ui.binding.VipCardBinding
import com.common.app.R

/**
 *    desc   : 会员卡
 */
@SuppressLint("SetTextI18n")
class VipCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = VipCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The user is read only here, so a card built before sign-in keeps the default avatar
        // until it is created again.
        val bean = UserManager.getUser()
        binding.ivAvatar.load(bean?.headImage, resId = R.mipmap.ic_def_avatar)
        // A signed-out user shows no name.
        binding.tvNickname.text = "${bean?.nickName.orEmpty()} "
    }

    /**
     * INVISIBLE rather than GONE keeps both groups' space reserved, so the card's size does not
     * change when switching between VIP and normal.
     */
    fun isVip(vip: Boolean): VipCardView {
        if (vip) {
            binding.groupNormal.visibility = INVISIBLE
            binding.groupVip.visibility = VISIBLE
        } else {
            binding.groupNormal.visibility = VISIBLE
            binding.groupVip.visibility = INVISIBLE
        }
        return this
    }

    fun setData(date: String?) {
        binding.tvDate.text = "有效期：" + date
    }

    fun setMoreText(text: String?): VipCardView {
        // A null text clears the label instead of keeping the previous one.
        binding.tvPay.text = text ?: ""
        return this
    }
}
