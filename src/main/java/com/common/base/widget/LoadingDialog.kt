/*
 * A dialog fragment that shows a spinner above a line of text, built in code, not from a layout.
 * newInstance stores the text in the fragment arguments and getViewBinding reads it back when the
 * view is built, so the text comes back if the fragment is recreated. The window wraps its content
 * and is centred in initView.
 */
package com.common.base.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.common.base.app.fragment.BaseDialogFragment

/**
 * Centred spinner with a line of text; it cannot be dismissed by touching outside.
 */
class LoadingDialog : BaseDialogFragment<ViewBinding>() {

    override fun getViewBinding(): ViewBinding {
        val density = resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                // About 80% opaque black (alpha 0xCC of 0xFF) behind the white text.
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = arguments?.getString(KEY_CONTENT)
                setTextColor(Color.WHITE)
                setPadding(0, padding / 2, 0, 0)
            })
        }
        // ViewBinding has the single method getRoot, so this lambda hands the built layout to the
        // base class as the binding's root.
        return ViewBinding { layout }
    }

    override fun getSelfWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getSelfHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * With false, only the dialog's own cancel paths can close it.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun initView(view: View) {
        setWindowCenter()
    }

    companion object {
        private const val KEY_CONTENT = "content"

        fun newInstance(content: String) = LoadingDialog().apply {
            arguments = Bundle().apply { putString(KEY_CONTENT, content) }
        }
    }
}
