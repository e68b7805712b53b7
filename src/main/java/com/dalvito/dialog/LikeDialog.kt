/*
 * Shows a like-count message with one button that closes the dialog. The count can be set through
 * setData before or after the view exists, because both setData and initView go through
 * setContent.
 */
package com.dalvito.dialog

import android.annotation.SuppressLint
import android.view.View
import com.common.app.databinding.AppDialogLikeBinding
import com.common.base.app.fragment.BaseDialogFragment

class LikeDialog: BaseDialogFragment<AppDialogLikeBinding>() {
    private var likeNumber = 0
    @SuppressLint("SetTextI18n")
    private fun setContent() = apply {
        // Before the view is created this write is skipped, and initView calls setContent again to
        // fill it in.
        if (hasViewBinding()) binding.tvContent.text = "他累计获得${likeNumber}个赞"
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.tvConfirm.setOnClickListener {  dismiss() }
        setContent()
    }

    companion object {
        fun newInstance(): LikeDialog {
            return LikeDialog()
        }
    }

    override fun getViewBinding(): AppDialogLikeBinding {
        return AppDialogLikeBinding.inflate(layoutInflater)
    }

    fun setData(likeNumber: Int?) = apply {
        // A null count is stored as 0, so setData(null) shows a zero count.
        this.likeNumber = likeNumber ?: 0
        setContent()
    }

    override fun onRelease() {
    }

    override fun getStyle(): Int {
        return 0
    }
}
