/*
 * Shows a title and body text, where both the close icon and the confirm button only dismiss the
 * dialog. setContent stores the text and, if the view already exists, writes it straight into the
 * views. Otherwise initView applies the stored values when the layout is inflated.
 */
package com.dalvito.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.common.app.databinding.AppDialogRule2Binding
import com.common.base.app.fragment.BaseDialogFragment

class RuleDialog2: BaseDialogFragment<AppDialogRule2Binding>() {
    private var title = ""
    private var content = ""
    override fun initView(view: View) {
        super.initView(view)
        // Lets a title longer than its TextView scroll inside it.
        binding.tvTitle.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): RuleDialog2 {
            return RuleDialog2()
        }
    }

    override fun getViewBinding(): AppDialogRule2Binding {
        return AppDialogRule2Binding.inflate(layoutInflater)
    }

    fun setContent(title: String, content: String) = apply {
        this.title = title

        this.content = content

        if (hasViewBinding()) {
            binding.tvTitle.text = title
            binding.tvContent.text = content
        }


    }

    /**
     * Does the same as setContent and returns this dialog for chaining.
     */
    fun setTitleAndContent(title: String, content: String) = setContent(title, content)

    override fun onRelease() {
    }

    override fun getStyle(): Int {
        return 0
    }
}
