/*
 * Renders one dynamic post (avatar, nickname, content and time) and hides itself when given null.
 * setData stores the bean in data so that the click listeners set in init can act on it. A tap on
 * the avatar opens the author's page, and a tap anywhere else opens the post detail by subId. Both
 * listeners do nothing until a non-null bean has been set.
 */
package com.module.cms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.helper.AccountService
import app.image.loader.load
import com.dalvito.bean.DynamicListItemBean
import com.module.cms.R
import com.module.cms.databinding.CmsDynamicTopViewBinding

class CmsDynamicTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = CmsDynamicTopViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var data: DynamicListItemBean? = null

    init {
        binding.apply {
            ivLogo.setOnClickListener {
                data?.also {
                    AccountService.openUserPage(it.userId, it.expertId)
                }
            }

            this@CmsDynamicTopView.setOnClickListener {
                data?.also { app.helper.AccountService.openDetail(it.subId) }
            }
        }

    }

    fun setData(data: DynamicListItemBean?) {

        // A null bean hides the view and returns before data is touched, so any earlier bean stays
        // stored while the view is hidden.
        if (data == null) {
            isGone = true

            return
        }

        this.data = data

        binding.apply {
            ivLogo.load(data.headImage, 0f, R.mipmap.ic_def_avatar)
            tvTitle.text = data.nickname
            tvContent.text = data.content
            tvTime.text = data.targetTime
        }

        // The view is shown again here because an earlier null call may have hidden it.
        this.isVisible = true
    }
}
