/*
 * Shows a follow/followed toggle and runs an optimistic click cycle with a host listener. set
 * stores the listener, draws the state and wires the container's click. A click asks the listener
 * first, then flips isFollow, reports the new value and disables the container until
 * responseSuccess or responseFail is called.
 */
package com.common.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.app.R
import com.common.app.databinding.BaseViewFollowButtonBinding
import app.image.loader.ViewUtils
import app.base.text.AppUtils

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mViewBinding: BaseViewFollowButtonBinding =
        BaseViewFollowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Host callback: onFollowButtonPre gates each click, and onFollowButton receives the state
     * after it has been flipped.
     */
    interface FollowButtonListener {
        fun onFollowButton(isFollow: Boolean, view: FollowButton)
        fun onFollowButtonPre(): Boolean
    }

    private var followButtonListener: FollowButtonListener? = null
    private var isFollow: Boolean = false

    private fun reversal() {
        isFollow = !this.isFollow
        setFollow(this.isFollow)
    }

    private fun handleClick(view: View) {
        // With no listener, or when onFollowButtonPre returns false, a click changes nothing.
        val handle = followButtonListener != null && followButtonListener!!.onFollowButtonPre()
        if (!handle) {
            return
        }
        reversal()
        followButtonListener?.onFollowButton(isFollow, this)
        // The disable runs after the callback returns, so a response method called synchronously
        // inside onFollowButton is followed by this disable.
        mViewBinding.container.isEnabled = false
    }

    private fun setFollow(isFollow: Boolean) {
        this.isFollow = isFollow
        if (isFollow) {
            ViewUtils.show(mViewBinding.ivAdd)
            mViewBinding.tvTip.text = AppUtils.getString(R.string.followed)
        } else if (!isFollow) {
            ViewUtils.hide(mViewBinding.ivAdd)
            mViewBinding.tvTip.text = AppUtils.getString(R.string.follow)
        }
        // Exposes isFollow as the selected state of the container and the label.
        mViewBinding.container.isSelected = isFollow
        mViewBinding.tvTip.isSelected = isFollow
    }

    /**
     * Re-enables clicks and flips isFollow once more.
     */
    fun responseSuccess() {
        mViewBinding.container.isEnabled = true
        reversal()
    }

    fun responseFail() {
        mViewBinding.container.isEnabled = true
    }

    fun set(isFollow: Boolean, listener: FollowButtonListener) {
        this.followButtonListener = listener
        setFollow(isFollow)
        mViewBinding.container.setOnClickListener { view: View -> this.handleClick(view) }
    }

    fun set(isFollow: Boolean) {
        this.setFollow(isFollow)
    }

    /** isAttention as the server sends it: 1 = already followed. */
    fun setFollowListener(isAttention: Int, listener: FollowButtonListener) {
        set(isAttention == 1, listener)
    }
}
