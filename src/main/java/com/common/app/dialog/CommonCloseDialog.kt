/*
 * Shows a fixed-width confirmation dialog whose body is either a centered text line or a
 * caller-supplied view, with a confirm button and a close image. Callers chain the setters on an
 * instance from newInstance and then show it. Each setter only stores a field, and initView reads
 * them all when the view is built, so values set after that do not reach the shown dialog. Both
 * buttons report through one listener with a DialogButtonPosition, then dismiss unless defDismiss
 * was turned off.
 */
package com.common.app.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.common.app.R
import com.common.app.databinding.BaseCommonCloseDialogBinding
import com.common.base.app.fragment.BaseDialogFragment
import app.image.loader.ViewUtils
import app.image.loader.isNoEmpty
import app.base.text.AppUtils
import app.base.text.DensityUtils

class CommonCloseDialog : BaseDialogFragment<BaseCommonCloseDialogBinding>() {
    private var contentLayout: View? = null
    private var backgroundIsTransparent: Boolean = false
    private var onCommonDialogListener: OnCommonCloseDialogListener? = null
    private var dialogHeight = 0
    /**
     * Pixels per dp. At zero or below, getSelfWidth falls back to dp2px, and only getSelfWidth
     * writes it, when density adaptation is off.
     */
    var scale = 0f

    enum class DialogButtonPosition {
        MIDDLE, BOTTOM
    }


    /**
     * In initView a non-empty text from the other overload wins over this view. isCenter places
     * the view in a centered wrap-content slot.
     */
    fun setContent(view: View, isCenter: Boolean = true): CommonCloseDialog {
        contentLayout = view
        contentCenter = isCenter
        return this
    }

    private var contentTxt: String = ""

    private var contentColor: Int = R.color.color_333333

    private var confirmTxtColor: Int = R.color.white

    private var contentCenter: Boolean = true

    fun setContent(text: String, @ColorRes color: Int = R.color.color_333333, isCenter: Boolean = true): CommonCloseDialog {
        contentTxt = text
        contentColor = color
        contentCenter = isCenter
        return this
    }


    fun setDialogHeight(dialogHeight: Int): CommonCloseDialog {
        this.dialogHeight = dialogHeight
        return this
    }

    private var defDismiss = true //点击Item时候 默认消失
    fun setOnCommonDialogListener(
        onCommonDialogListener: OnCommonCloseDialogListener,
        defDismiss: Boolean = true
    ): CommonCloseDialog {
        this.defDismiss = defDismiss
        this.onCommonDialogListener = onCommonDialogListener
        return this
    }


    private var showConfirm = true

    fun setShowConfirm(showConfirm: Boolean): CommonCloseDialog {
        this.showConfirm = showConfirm
        return this
    }

    private var showClose = true

    fun setShowClose(showClose: Boolean): CommonCloseDialog {
        this.showClose = showClose
        return this
    }

    override fun getSelfHeight(): Int {
        // Zero, the default, or any negative value lets the window wrap its content.
        return if (dialogHeight > 0) dialogHeight else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getSelfWidth(): Int {
        // With adaptation on and scale 2.75, the width is 293 * 2.75 + 0.5 = 806.25, truncated to
        // 806 px, so the added 0.5 rounds to the nearest pixel.
        if (DensityUtils.isAdapted()) {
            return if (scale > 0)
                (293 * scale + 0.5f).toInt()
            else
                ViewUtils.dp2px(293)
        } else {
            val dm = context?.resources?.displayMetrics
            // Caches the real density so that later calls made while adaptation is on can use it.
            // This branch itself still returns dp2px below.
            scale = dm?.density!!
        }
        return ViewUtils.dp2px(293)
    }

    override fun initEvent() {
        binding.confirmButton.setOnClickListener { onMiddleClick(it) }
        binding.closeImage.setOnClickListener { onBottomClick(it) }
    }

    override fun getTheme(): Int {
        return R.style.dialog
    }

    override fun initView(view: View) {
        // Back presses and outside taps no longer close the dialog, so only the two buttons, when
        // shown, can dismiss it.
        isCancelable = false
        setWindowCenter()
        // Drops any children the container already holds, so that exactly one content view is
        // added below.
        binding.contentLayout.removeAllViews()
        binding.confirmButton.text = confirmBtTxt
        binding.confirmButton.setTextColor(
            AppUtils.getColor(
                confirmTxtColor
            )
        )
        DensityUtils.setVisible(binding.confirmButton, showConfirm)
        DensityUtils.setVisible(binding.closeImage, showClose)
        // -2 is WRAP_CONTENT on both sides. These centered params are used only when contentCenter
        // is true.
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = Gravity.CENTER

        if (backgroundIsTransparent) {
            binding.rootLayout.delegate.backgroundAlpha = 0
        }
        // Text takes priority, and the custom view is added only when contentTxt is empty.
        if (contentTxt.isNoEmpty) {
            val content = TextView(context)
            content.setTextColor(AppUtils.getColor(contentColor))
            content.textSize = 16f
            content.text = contentTxt
            content.gravity = Gravity.CENTER
            // The text gets 43 dp of padding left and right and 13 dp top and bottom.
            val margin = ViewUtils.dp2px(13)
            val margin2 = ViewUtils.dp2px(43)
            content.setPadding(margin2, margin, margin2, margin)
            if (contentCenter) {
                binding.contentLayout.addView(content, layoutParams)
            } else {
                binding.contentLayout.addView(content)
            }
        } else {
            contentLayout?.let {
                if (contentCenter) {
                    binding.contentLayout.addView(it, layoutParams)
                } else {
                    binding.contentLayout.addView(it)
                }
            }
        }
    }

    override fun getViewBinding(): BaseCommonCloseDialogBinding {
        return BaseCommonCloseDialogBinding.inflate(layoutInflater)
    }

    fun setBackgroundIsTransparent(backgroundIsTransparent: Boolean): CommonCloseDialog {
        this.backgroundIsTransparent = backgroundIsTransparent
        return this
    }


    private var confirmBtTxt: String = ""

    fun setConfirm(text: String, @ColorRes color: Int = R.color.white): CommonCloseDialog {
        confirmBtTxt = text
        confirmTxtColor = color
        return this
    }


    interface OnCommonCloseDialogListener {
        fun onClick(buttonPosition: DialogButtonPosition)
    }

    private fun onMiddleClick(view: View) {
        // The listener is told first. With defDismiss false the caller must close the dialog
        // itself.
        onCommonDialogListener?.onClick(DialogButtonPosition.MIDDLE)
        if (defDismiss) {
            dismiss()
        }
    }


    private fun onBottomClick(view: View) {
        // The close image reports BOTTOM and follows the same dismiss rule as the confirm button.
        onCommonDialogListener?.onClick(DialogButtonPosition.BOTTOM)
        if (defDismiss) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): CommonCloseDialog = CommonCloseDialog()
    }

}
