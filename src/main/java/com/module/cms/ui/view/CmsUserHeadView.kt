/*
 * Profile header for a user page: a FrameLayout that inflates its own layout, shows avatar,
 * nickname and four counters (attention, fans, like, reward), and forwards each tap to an optional
 * OnClickListener. Callers fill it through chained setters that each return this; setData also
 * keeps the avatar URL, which the avatar tap then opens in PhotoActivity, so setData must run
 * before avatar preview works.
 */
package com.module.cms.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.common.app.ui.photo.preview.PhotoActivity
import com.module.cms.R
import app.base.text.FontUtil
import app.image.loader.load
import com.module.cms.databinding.CmsUserHomeHeadViewBinding

class CmsUserHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /**
     * Declared before init so the binding already exists when init sets fonts and listeners;
     * attachToParent true puts the inflated views inside this FrameLayout.
     */
    private val binding = CmsUserHomeHeadViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            tvAttention.typeface = FontUtil.getDinTypeface()
            tvFans.typeface = FontUtil.getDinTypeface()
            tvLike.typeface = FontUtil.getDinTypeface()
            tvReward.typeface = FontUtil.getDinTypeface()

            // Each view gets its own method reference; every one except the avatar only forwards
            // to listener.
            ivAvatar.setOnClickListener(this@CmsUserHeadView::previewAvatar)
            btnAttention.setOnClickListener(this@CmsUserHeadView::dispatchAttentionBtnClick)
            vgAttention.setOnClickListener(this@CmsUserHeadView::dispatchAttentionClick)
            vgFans.setOnClickListener(this@CmsUserHeadView::dispatchFansClick)
            vgLike.setOnClickListener(this@CmsUserHeadView::dispatchLikeClick)
            vgReward.setOnClickListener(this@CmsUserHeadView::dispatchRewardClick)
        }
    }

    /**
     * Set only by setData; a null or empty value makes avatar taps do nothing.
     */
    private var avatar: String? = null

    private fun previewAvatar(view: View) {
        // Guarantees a one-item, non-empty URL list for PhotoActivity, so the empty-string
        // fallback never takes effect.
        if (avatar.isNullOrEmpty()) return
        PhotoActivity.start(context, arrayListOf(avatar ?: ""))
    }

    private fun dispatchAttentionBtnClick(view: View) {
        listener?.onAttentionBtnClick()
    }

    private fun dispatchAttentionClick(view: View) {
        listener?.onAttentionClick()
    }

    private fun dispatchFansClick(view: View) {
        listener?.onFansClick()
    }

    private fun dispatchLikeClick(view: View) {
        listener?.onLikeClick()
    }

    private fun dispatchRewardClick(view: View) {
        // Listener is read at tap time, so replacing it later changes where future taps go; while
        // it is null taps are ignored.
        listener?.onRewardClick()
    }

    var listener: OnClickListener? = null

    fun setAttentionBtn(followed: Boolean? = false): CmsUserHeadView {
        // Any value other than true, including the default false and null, shows "+关注".
        binding.btnAttention.text = if (followed == true) "已关注" else "+关注"

        return this
    }

    fun setData(
            avatar: String?,
            nickname: String?,
            attentionNum: Int?,
            fansNum: Int?,
            likeNum: Int?,
            rewardNum: Int?
    ): CmsUserHeadView {
        this.avatar = avatar
        binding.ivAvatar.load(avatar, placeholder = R.mipmap.ic_def_avatar)
        binding.tvNickname.text = nickname
        binding.tvAttention.text = "${attentionNum ?: 0}"
        binding.tvFans.text = "${fansNum ?: 0}"
        binding.tvLike.text = "${likeNum ?: 0}"
        // Each null count falls back to 0, e.g. rewardNum null shows "0" and 5 shows "5".
        binding.tvReward.text = "${rewardNum ?: 0}"

        return this
    }

    @SuppressLint("SetTextI18n")
    fun setFansNum(number: Int?): CmsUserHeadView {
        // Lets a caller update the fans counter alone, leaving the other fields as set by setData;
        // null shows 0.
        binding.tvFans.text = "${number ?: 0}"

        return this
    }

    fun showAttentionBtn(isShow: Boolean): CmsUserHeadView {
        // isVisible false sets GONE rather than INVISIBLE, so the button frees its space.
        binding.btnAttention.isVisible = isShow
        return this
    }

    fun noOp() {

    }

    /**
     * One callback per tappable area; onRewardClick is the reward counter's tap.
     */
    interface OnClickListener {
        fun onAttentionBtnClick()
        fun onAttentionClick()
        fun onFansClick()
        fun onLikeClick()
        fun onRewardClick()
    }

}
