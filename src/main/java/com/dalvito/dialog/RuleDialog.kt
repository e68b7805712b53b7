/*
 * Shows a title and body text with a close button, and can force the height of its content area.
 * setContent and setContentHeight store their values in fields. initView applies the text when the
 * view is built, and show applies a nonzero height after the dialog has been shown.
 */
package com.dalvito.dialog

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.common.app.databinding.AppDialogRuleBinding
import com.common.base.app.fragment.BaseDialogFragment
import app.image.loader.ThreadUtils

class RuleDialog:BaseDialogFragment<AppDialogRuleBinding>(){
    private var height = 0
    private var title = ""
    private var content = ""
    override fun initView(view: View) {
        super.initView(view)
        binding.titleText.text = title
        binding.contentText.text = content
        binding.close.setOnClickListener {
            this@RuleDialog.dismiss()
        }
    }

    companion object {
        fun newInstance(): RuleDialog {
            return RuleDialog()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // A height of 0 keeps the layout's own height, and setContentHeight must be called before
        // show for a value to take effect.
        if (height != 0){
            // The view only exists once the show transaction has run, so resize it later
            ThreadUtils.post {
                if (hasViewBinding()){
                    val contentLayout = binding.contentLayout
                    val params: ViewGroup.LayoutParams = contentLayout.layoutParams
                    // Only ConstraintLayout params get the new height, and any other params type
                    // is left unchanged.
                    if (params is ConstraintLayout.LayoutParams){
                        params.height = height
                    }
                }
            }
        }

    }

    override fun getViewBinding(): AppDialogRuleBinding {
        return AppDialogRuleBinding.inflate(layoutInflater)
    }

    fun setContent(title: String, content: String) = apply {
       this.title = title
       this.content = content
        // If the view already exists the text is updated at once, and otherwise initView applies
        // the stored values.
        if (hasViewBinding()){
            binding.titleText.text = title
            binding.contentText.text = content
        }
    }

    fun setContentHeight(height: Int) {
        this.height = height
    }

    override fun onRelease() {

    }

    override fun getStyle(): Int  = 0
}
