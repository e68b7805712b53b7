/*
 * Dialog for choosing the anchor's live experience. Each of the five option views reports its
 * position plus one, together with its text, to the registered listener, and the dialog then
 * closes.
 */
package com.module.user.ui.live.verify

import android.widget.TextView
import com.common.base.app.fragment.BaseDialogFragment
import user.view.binding.AnchorChooseDialogBinding

/** Picks the anchor's live experience; the choices are numbered 1 to 5 in their order. */
class AnchorVerifyExpChooseDialog : BaseDialogFragment<AnchorChooseDialogBinding>() {

    /**
     * Receives the chosen number and the option text the user saw.
     */
    interface OnExpChosenListener {
        fun onChosen(exp: Int, s: String)
    }

    private var listener: OnExpChosenListener? = null

    fun setOnExpChosenListener(listener: OnExpChosenListener) {
        this.listener = listener
    }

    override fun getViewBinding(): AnchorChooseDialogBinding = AnchorChooseDialogBinding.inflate(layoutInflater)

    override fun initEvent() {
        super.initEvent()
        mViewBinding.run {
            // The number comes from list order. For example, month12Text is index 2, so it reports
            // 3; reordering this list changes the numbers sent.
            listOf(month1Text, month3Text, month12Text, month36Text, month36sText).forEachIndexed { index, view ->
                view.setOnClickListener { choose(index + 1, view) }
            }
            cancelText.setOnClickListener { dismiss() }
        }
    }

    private fun choose(exp: Int, view: TextView) {
        // With no listener set, the choice is dropped, but the dialog still closes.
        listener?.onChosen(exp, view.text.toString())
        dismiss()
    }
}
