/*
 * Centered dialog fragment set up through chainable setters that only store values in fields.
 * initView later reads those fields once to build the title, then either a custom view or a text
 * view, then an optional rounded background, and finally a row of buttons or a close icon. Setter
 * calls made after initView has run leave the shown views unchanged. A tapped button goes through
 * onButtonClick, which reports its index in the full buttons list to the listener and then
 * dismisses, unless auto-dismiss was turned off.
 */
package com.common.app.dialog

import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.image.loader.ViewUtils
import app.ui.binding.CommonDialogBinding
import com.common.app.R
import com.common.app.data.bean.DialogButBean
import com.common.base.app.fragment.BaseDialogFragment

/**
 * 通用居中弹框：标题、文字或自定义内容、底部一排按钮。
 * 未设置按钮时为「取消」「确定」两个按钮，position 0 为取消；点击按钮先回调再（默认）关闭。
 */
open class CommonDialog : BaseDialogFragment<CommonDialogBinding>() {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var isHtml = false
    private var customView: View? = null
    /**
     * setButtons keeps the caller's list itself, not a copy, and onButtonClick later looks tapped
     * items up in it.
     */
    private var buttons: List<DialogButBean> = listOf(
        DialogButBean("取消", R.color.color_999999),
        DialogButBean("确定", R.color.colorPrimaryDark)
    )
    private var buttonsVisible = true
    private var showCancel = true
    private var cancelOutside = true
    private var dialogWidth = 0
    private var dialogHeight = 0
    /**
     * -1 means no radius was set; 0 is a valid value and gives square corners.
     */
    private var radius = -1
    @ColorRes
    private var backgroundColorRes = 0
    private var listener: OnCommonDialogListener? = null
    private var defDismiss = true

    /**
     * All three callbacks have empty defaults, and onButtonClick calls each of them on every tap
     * in declaration order. An implementation that overrides more than one therefore runs that
     * many times per tap.
     */
    interface OnCommonDialogListener {
        fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {}

        fun onCommonDialogClick(dialog: CommonDialog, position: Int, data: DialogButBean) {}

        fun onButtonClick(dialog: CommonDialog, which: Int, data: DialogButBean) {}
    }

    interface OnButtonClickListener : OnCommonDialogListener

    fun setTitle(title: CharSequence?): CommonDialog {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence?, isHtml: Boolean = false): CommonDialog {
        this.content = content
        this.isHtml = isHtml
        return this
    }

    fun setMessage(message: CharSequence?): CommonDialog = setContent(message)

    fun withContent(content: CharSequence?): CommonDialog = setContent(content)

    fun setCustomView(view: View): CommonDialog {
        customView = view
        return this
    }

    open fun setContentView(view: View): CommonDialog = setCustomView(view)

    open fun setButtons(buttons: List<DialogButBean>): CommonDialog {
        this.buttons = buttons
        return this
    }

    fun withButtons(buttons: List<DialogButBean>): CommonDialog = setButtons(buttons)

    fun setButtonsVisible(visible: Boolean): CommonDialog {
        buttonsVisible = visible
        return this
    }

    /**
     * false 时只保留最后一个按钮
     */
    fun setShowCancel(showCancel: Boolean): CommonDialog {
        this.showCancel = showCancel
        return this
    }

    fun setCancelOutside(cancel: Boolean): CommonDialog {
        cancelOutside = cancel
        return this
    }

    fun setOutsideCancelable(cancel: Boolean): CommonDialog = setCancelOutside(cancel)

    fun setOutsideCancel(cancel: Boolean): CommonDialog = setCancelOutside(cancel)

    fun setOutCancel(cancel: Boolean): CommonDialog = setCancelOutside(cancel)

    fun setWidth(width: Int): CommonDialog {
        dialogWidth = width
        return this
    }

    fun setDialogWidth(width: Int): CommonDialog = setWidth(width)

    fun setHeight(height: Int): CommonDialog {
        dialogHeight = height
        return this
    }

    fun setDialogHeight(height: Int): CommonDialog = setHeight(height)

    fun setRadius(radius: Int): CommonDialog {
        this.radius = radius
        return this
    }

    fun setBackgroundColorRes(@ColorRes color: Int): CommonDialog {
        backgroundColorRes = color
        return this
    }

    /**
     * @param defDismiss false 时点击按钮不自动关闭
     */
    fun setOnButtonClickListener(listener: OnCommonDialogListener, defDismiss: Boolean = true): CommonDialog {
        this.listener = listener
        this.defDismiss = defDismiss
        return this
    }

    /**
     * These aliases pass no defDismiss, so each one sets auto-dismiss back to true. show and
     * toDialogFragment likewise only store the listener and do not display the dialog.
     */
    fun setListener(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun setOnCommonDialogListener(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun setOnDialogListener(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun setOnDialogClickListener(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun show(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun toDialogFragment(listener: OnCommonDialogListener): CommonDialog = setOnButtonClickListener(listener)

    fun build(): CommonDialog = this

    /**
     * Reads the inherited isShowing() function; the JVM getter name differs so it does not clash
     * with that function's name.
     */
    @get:JvmName("isShowingNow")
    val isShowing: Boolean get() = isShowing()

    override fun getViewBinding(): CommonDialogBinding = CommonDialogBinding.inflate(layoutInflater)

    override fun setShowPosition() {
        setWindowCenter()
    }

    override fun isCanceledOnTouchOutside(): Boolean = cancelOutside

    /**
     * Widths of 0 or less fall back to 280dp converted to pixels; a positive width from setWidth
     * is used as pixels unchanged.
     */
    override fun getSelfWidth(): Int = if (dialogWidth > 0) dialogWidth else ViewUtils.dp2px(280)

    override fun getSelfHeight(): Int = if (dialogHeight > 0) dialogHeight else ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        val binding = mViewBinding
        val hasTitle = !title.isNullOrEmpty()
        binding.loadingTitle.text = title
        binding.loadingTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE
        binding.titleLine.visibility = if (hasTitle) View.VISIBLE else View.GONE

        // Cleared first so a repeated initView does not stack content. A custom view takes
        // precedence over text, and with neither the area stays empty.
        binding.contentLayout.removeAllViews()
        val custom = customView
        if (custom != null) {
            (custom.parent as? ViewGroup)?.removeView(custom)
            binding.contentLayout.addView(custom)
        } else if (!content.isNullOrEmpty()) {
            val text = TextView(view.context)
            text.textSize = 16f
            text.gravity = Gravity.CENTER
            text.setTextColor(AppUtils.getColor(R.color.color_333333))
            // With isHtml the content is turned into a String first, so any spans already on the
            // CharSequence are lost before HTML parsing.
            text.text = if (isHtml) Html.fromHtml(content.toString()) else content
            val h = ViewUtils.dp2px(20)
            val v = ViewUtils.dp2px(24)
            text.setPadding(h, v, h, v)
            binding.contentLayout.addView(
                text,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        // The layout's background is replaced only when a radius or a color was set. For example,
        // setRadius(0) alone gives a white fill with square corners, and a color alone gives that
        // color with 10dp corners.
        if (radius >= 0 || backgroundColorRes != 0) {
            binding.contentRoot.background = GradientDrawable().apply {
                cornerRadius = if (radius >= 0) radius.toFloat() else ViewUtils.dp2px(10).toFloat()
                setColor(AppUtils.getColor(if (backgroundColorRes != 0) backgroundColorRes else R.color.white))
            }
        }

        // With showCancel false only the last button stays, but its position still comes from the
        // full list: with the default pair, the confirm button reports 1.
        val shown = if (showCancel) buttons else buttons.takeLast(1)
        val hasButtons = buttonsVisible && shown.isNotEmpty()
        binding.recyclerList.visibility = if (hasButtons) View.VISIBLE else View.GONE
        binding.bottomLine.visibility = if (hasButtons) View.VISIBLE else View.GONE
        // The close icon appears only when no buttons are shown, so the dialog keeps a way to be
        // closed.
        binding.closeImage.visibility = if (hasButtons) View.GONE else View.VISIBLE
        binding.closeImage.setOnClickListener { dismiss() }
        if (hasButtons) {
            // The span count equals the button count, so all buttons share one row at equal
            // widths. GridLayoutManager needs at least one span, and hasButtons ensures that here.
            binding.recyclerList.layoutManager = GridLayoutManager(view.context, shown.size)
            binding.recyclerList.adapter = ButtonAdapter(shown)
        }
    }

    private fun onButtonClick(data: DialogButBean) {
        // indexOf returns the first item equal to data, so equal beans all report the first one's
        // index.
        val position = buttons.indexOf(data)
        listener?.let {
            it.onClick(this, position, data)
            it.onCommonDialogClick(this, position, data)
            it.onButtonClick(this, position, data)
        }
        // Callbacks run before dismissal; with defDismiss false, the listener must close the
        // dialog itself.
        if (defDismiss) {
            dismiss()
        }
    }

    private inner class ButtonAdapter(private val items: List<DialogButBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            text.textSize = 16f
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(48))
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val text = holder.itemView as TextView
            text.text = item.txt
            text.setTextColor(AppUtils.getColor(item.color))
            // Set on every bind so that a recycled row reports the item it currently shows.
            text.setOnClickListener { onButtonClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        fun newInstance(): CommonDialog = CommonDialog()

        fun builder(): CommonDialog = CommonDialog()
    }
}
