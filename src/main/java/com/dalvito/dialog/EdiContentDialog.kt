/*
 * Shows a dialog with a title and an editable text field, and hands the typed text to a
 * caller-supplied callback when confirm is tapped. newInstance stores the title, hint and callback
 * in fields, and initView copies them onto the views once the layout is inflated.
 */
package com.dalvito.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.DialogFragment
import com.common.app.databinding.AppDialogEditContentBinding
import com.common.base.app.fragment.BaseDialogFragment

class EdiContentDialog: BaseDialogFragment<AppDialogEditContentBinding>() {

    private var onConfirm: ((String, DialogFragment) -> Unit)? = null
    private var title = ""
    private var hintContent = ""
    override fun initView(view: View) {
        super.initView(view)
        binding.tvTitle.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTitle.text = title
        binding.tvContent.hint = hintContent

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Confirm does not dismiss the dialog. The callback gets the current text and this
        // fragment, so it decides whether to close, and a null callback makes the tap do nothing.
        binding.btnConfirm.setOnClickListener {  onConfirm?.invoke(binding.tvContent.text.toString(),this@EdiContentDialog) }
    }

    companion object {
        fun newInstance(title: String, hintContent: String, onConfirm: ((String, DialogFragment) -> Unit)? = null): EdiContentDialog {
            return EdiContentDialog().apply {
                this.title = title
                this.hintContent = hintContent
                this.onConfirm = onConfirm
            }
        }
    }

    override fun getViewBinding(): AppDialogEditContentBinding {
        return AppDialogEditContentBinding.inflate(layoutInflater)
    }

    override fun onRelease() {
    }

    override fun getStyle(): Int {
        return 0
    }
}
