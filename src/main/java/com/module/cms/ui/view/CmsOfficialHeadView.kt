/*
 * Profile header for a user: a FrameLayout that inflates its own layout, shows avatar, nickname
 * and three counters, and turns taps into calls on a caller-supplied OnClickListener. Callers fill
 * it through chained setters that each return this; setData also keeps the avatar URL that a later
 * avatar tap opens in PhotoActivity.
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
import com.module.cms.databinding.CmsOfficialHomeHeadViewBinding

class CmsOfficialHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true so the layout's views become children of this view; it
     * sits above init so it is already set when init wires the listeners.
     */
    private val binding = CmsOfficialHomeHeadViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            attentionText.typeface = FontUtil.getDinTypeface()
            fansText.typeface = FontUtil.getDinTypeface()
            likeText.typeface = FontUtil.getDinTypeface()

            ivAvatar.setOnClickListener(this@CmsOfficialHeadView::previewAvatar)
            btnAttention.setOnClickListener(this@CmsOfficialHeadView::dispatchAttentionBtnClick)
            attentionLayout.setOnClickListener(this@CmsOfficialHeadView::dispatchAttentionClick)
            fansLayout.setOnClickListener(this@CmsOfficialHeadView::dispatchFansClick)
            likeLayout.setOnClickListener(this@CmsOfficialHeadView::dispatchLikeClick)
        }
    }

    /**
     * Written only by setData and read by previewAvatar; it stays null until setData runs, so
     * earlier avatar taps do nothing.
     */
    private var avatar: String? = null

    private fun previewAvatar(view: View) {
        // After this guard PhotoActivity always gets a one-item list with a non-empty URL, so the
        // empty-string fallback below is never used.
        if (avatar.isNullOrEmpty()) return
        PhotoActivity.start(context, arrayListOf(avatar ?: ""))
    }

    private fun dispatchAttentionBtnClick(view: View) {
        // With no listener assigned the tap is simply dropped.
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

    var listener: OnClickListener? = null

    fun setAttentionBtn(followed: Boolean? = false): CmsOfficialHeadView {
        // Only an explicit true shows the followed label; false and null both show "+关注".
        binding.btnAttention.text = if (followed == true) "已关注" else "+关注"

        return this
    }

    fun setData(
            avatar: String?,
            nickname: String?,
            attentionNum: Int?,
            fansNum: Int?,
            likeNum: Int?
    ): CmsOfficialHeadView {
        this.avatar = avatar
        binding.ivAvatar.load(avatar, placeholder = R.mipmap.ic_def_avatar)
        binding.nicknameText.text = nickname
        // Null counts display as 0: attentionNum null gives "0", 12 gives "12".
        binding.attentionText.text = "${attentionNum ?: 0}"
        binding.fansText.text = "${fansNum ?: 0}"
        binding.likeText.text = "${likeNum ?: 0}"

        return this
    }

    @SuppressLint("SetTextI18n")
    fun setFansNum(number: Int?): CmsOfficialHeadView {
        // Refreshes only the fans counter without reloading the other fields; null shows 0.
        binding.fansText.text = "${number ?: 0}"

        return this
    }

    fun showAttentionBtn(isShow: Boolean): CmsOfficialHeadView {
        // False sets the button GONE, so it also stops taking layout space.
        binding.btnAttention.isVisible = isShow
        return this
    }

    fun noOp() {

    }

    interface OnClickListener {
        fun onAttentionBtnClick()
        fun onAttentionClick()
        fun onFansClick()
        fun onLikeClick()
    }

}
