/*
 * A dialog for typing a gift count. On setup it clears and focuses its number field. Its button
 * passes a positive count to the registered listener and closes the dialog. When its view is torn
 * down, it posts true under the key_gift_number_input_hind key of LiveEventBus.
 */
package com.module.gift.dialog

import android.view.View
import android.view.ViewGroup
import app.gift.binding.GiftGiftNumberInputDialogBinding
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 输入礼物数量: a number field over the keyboard; the button hands a positive number on.
 */
class GifNumberInputDialogFragment : BaseDialogFragment<GiftGiftNumberInputDialogBinding>() {

    interface OnInputListener {
        fun onInput(number: String)
    }

    /**
     * Optional; when unset, a valid count still closes the dialog but is handed to no one.
     */
    private var listener: OnInputListener? = null

    fun setInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    override fun getViewBinding(): GiftGiftNumberInputDialogBinding = GiftGiftNumberInputDialogBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        mViewBinding.numberInput.setText("")
        mViewBinding.numberInput.requestFocus()
        mViewBinding.numberInputButton.setOnClickListener {
            // Blank, non-numeric or out-of-Int-range text becomes 0 and is ignored, leaving the
            // dialog open; " 007 " becomes 7 and is passed on as "7".
            val number = mViewBinding.numberInput.text.toString().trim().toIntOrNull() ?: 0
            if (number > 0) {
                listener?.onInput(number.toString())
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Posted before super on every teardown, whether the dialog closed through the button or
        // any other way.
        LiveEventBus.get<Any>("key_gift_number_input_hind").post(true)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): GifNumberInputDialogFragment = GifNumberInputDialogFragment()
    }
}
