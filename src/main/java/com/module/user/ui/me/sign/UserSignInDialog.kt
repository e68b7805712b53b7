/*
 * Dialog showing the seven sign-in days in a four-column grid, with the sign button reflecting
 * whether today is signed. The caller's onSignClick does the signing; the dialog closes itself
 * only when today is already signed.
 */
package com.module.user.ui.me.sign

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.common.app.data.bean.user.Chest
import com.common.base.app.fragment.BaseDialogFragment
import user.ui.signin.UserSignInAdapter
import user.view.binding.DialogSignInBinding

/**
 * The seven sign-in days; [onSignClick] gets the sign button. Once today is signed ([isSigned])
 * the button only closes the dialog.
 */
class UserSignInDialog(
    private val lastIndex: Int,
    private val isSigned: Boolean,
    private val chests: MutableList<Chest>,
    private val onSignClick: (View) -> Unit,
) : BaseDialogFragment<DialogSignInBinding>() {

    override fun getViewBinding(): DialogSignInBinding = DialogSignInBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        // lastIndex and the chest list go straight to the adapter, which draws the days.
        val adapter = UserSignInAdapter(lastIndex, chests)
        val manager = GridLayoutManager(requireContext(), 4)
        // Day 7 takes the two cells left in the second row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // An item whose indexs is 7 spans 2 cells and every other item spans 1; a position
            // with no item also spans 1.
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemOrNull(position)?.indexs == 7) 2 else 1
        }
        mViewBinding.rvList.layoutManager = manager
        mViewBinding.rvList.adapter = adapter
        mViewBinding.tvSign.text = if (isSigned) "今日已签到" else "立即签到"
        mViewBinding.tvSign.isSelected = isSigned
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvSign.setOnClickListener {
            // onSignClick runs on every tap, signed or not; only the signed case also closes the
            // dialog.
            onSignClick(it)
            if (isSigned) dismiss()
        }
    }
}
