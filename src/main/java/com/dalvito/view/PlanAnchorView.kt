/*
 * Renders a post author's header: avatar, nickname, notice count, publish time, and either the
 * ranking labels or an official badge. Avatar and menu taps are forwarded to one optional
 * OnClickListener, and the menu tap first requires a logged-in user. The bean overload only maps
 * DynamicListItemBean fields onto the full setData.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.common.app.R
import com.common.app.databinding.AppPlanAnchorBinding
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.load
import com.dalvito.bean.DynamicListItemBean

class PlanAnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnClickListener {

        fun onAvatarClick()

        fun onMenuClick()
    }

    private val binding = AppPlanAnchorBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    init {
        binding.ivAvatar.setOnClickListener {
            listener?.onAvatarClick()
        }
        binding.ivMenu.setOnClickListener {
            // Without a login, the menu tap opens the login flow and the listener is not called.
            if (UserManager.isLogin()) {
                listener?.onMenuClick()
            } else {
                AccountService.toLogin()
            }
        }
    }

    fun setData(avatar: String?, nickname: String?, count: Int?, time: String?, showMNLabel: String?, redNumber: Int?, isOfficial: Boolean?) {
        binding.ivAvatar.load(avatar, placeholder = R.mipmap.ic_def_avatar)
        binding.nickname.text = nickname
        binding.count.text = count.toString()
        // The count badge shows only for a positive value, so null, zero and negative counts all
        // hide it.
        binding.count.isVisible = count != null && count > 0
        binding.publishTime.text = time
        // Only an explicit true counts as official; null or false takes the label branch, where a
        // missing red number is passed as 0.
        if (isOfficial == true) {
            binding.tvRecent.isVisible = false
            binding.tvRowRed.isVisible = false
            binding.vgOfficial.isVisible = true
        } else {
            binding.tvRecent.setData2(showMNLabel)
            binding.tvRowRed.setData(redNumber ?: 0)
            binding.vgOfficial.isVisible = false
        }
    }

    fun setData(data: DynamicListItemBean) {
        setData(data.headImage, data.nickname, data.noticeNum, data.targetTime, data.showMNLabel, data.showRedLabel, data.isOfficial)
    }

    fun showMenu(isShowMenu: Boolean) {
        binding.ivMenu.isVisible = isShowMenu
    }
}
