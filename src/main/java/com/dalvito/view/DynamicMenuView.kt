/*
 * Hosts a share, collect and like menu inflated from a binding, and forwards a tap on each area to
 * one optional callback when the user is logged in, or opens login instead. Callers push display
 * state through setData and attach the callback through setListener, independently and in any
 * order.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.R
import com.common.app.databinding.AppDynamicMenuViewBinding
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.load

class DynamicMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame at
     * construction.
     */
    private val binding = AppDynamicMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnClickListener? = null

    /**
     * Can be set or cleared at any time, because each click handler reads the field when the tap
     * happens; with null, logged-in taps do nothing.
     */
    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    init {
        // Each action requires a logged-in user; otherwise the login flow is opened
        binding.vgShare.setOnClickListener {
            if (UserManager.isLogin()) {
                listener?.onShareClick()
            } else {
                AccountService.toLogin()
            }
        }

        binding.vgCollected.setOnClickListener {
            if (UserManager.isLogin()) {
                listener?.onCollectedClick()
            } else {
                AccountService.toLogin()
            }
        }

        binding.vgLike.setOnClickListener {
            if (UserManager.isLogin()) {
                listener?.onLikeClick()
            } else {
                AccountService.toLogin()
            }
        }
    }

    /**
     * Null flags count as not set and a null count shows 0, so setData(null, null, null) shows
     * both normal icons and a like count of 0.
     */
    fun setData(isLike: Boolean?, isCollected: Boolean?, likeCount: Int?) {
        if (isLike == true) {
            binding.ivLike.load(R.drawable.app_ic_dynamic_menu_like_selected)
        } else {
            binding.ivLike.load(R.drawable.app_ic_dynamic_menu_like_normal)
        }

        binding.tvLike.text = (likeCount ?: 0).toString()
        if (isCollected == true) {
            binding.ivCollect.load(R.drawable.app_ic_dynamic_menu_collected_selected)
            binding.tvCollect.text = "收藏"
        } else {
            binding.ivCollect.load(R.drawable.app_ic_dynamic_menu_collected_normal)
            binding.tvCollect.text = "收藏"
        }
    }

    interface OnClickListener {
        fun onShareClick()
        fun onCollectedClick()
        fun onLikeClick()
    }
}
