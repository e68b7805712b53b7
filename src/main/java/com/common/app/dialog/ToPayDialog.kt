/*
 * Dialog with one tap target that runs a callback the host supplies; the click handler reads the
 * field at tap time, so the callback may be set before or after the dialog is shown.
 */
package com.common.app.dialog

import android.view.ViewGroup
import app.ui.binding.ToPayDialogBinding
import com.common.base.app.fragment.BaseDialogFragment

/**
 * 余额不足时底部弹出的「去充值」入口
 */
class ToPayDialog : BaseDialogFragment<ToPayDialogBinding>() {
    private var onPayClick: (() -> Unit)? = null

    fun setOnPayClickListener(listener: () -> Unit) {
        onPayClick = listener
    }

    /**
     * Writes the same field as setOnPayClickListener, so whichever setter is called last wins.
     */
    fun setOnConfirmClickListener(listener: () -> Unit) {
        onPayClick = listener
    }

    override fun getViewBinding(): ToPayDialogBinding = ToPayDialogBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initEvent() {
        mViewBinding.toPayTv.setOnClickListener { onPayClick?.invoke() }
    }

    companion object {
        fun newInstance(): ToPayDialog = ToPayDialog()
    }
}
