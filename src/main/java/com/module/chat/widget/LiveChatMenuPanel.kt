/*
 * Builds a menu bar with two selectable text buttons (plain message and barrage), a delete button
 * and a color panel. Clicks on the two text buttons go through onClick, which clears both buttons
 * with resetColors, marks the clicked one selected and tints it. The color panel is shown only
 * while the barrage button is selected. That selected flag also decides whether getSelectedColor
 * returns the panel's color or a fixed default. Later color picks from the panel retint the
 * barrage button directly.
 */
package com.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.base.widget.round.RoundTextView
import com.module.chat.R
import app.binding2.LiveMenuPanelBinding as ChatLiveMenuPanelBinding
import com.module.chat.widget.color.LiveChatColorPanel
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.base.text.AppUtils
import app.base.text.StringUtils
import app.image.loader.ViewUtils
import kotlin.jvm.JvmOverloads

/**
 * 弹幕菜单栏面板
 */
class LiveChatMenuPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Although declared lazy, the init block reads it at once, so inflation and attachment to this
     * layout happen during construction.
     */
    private val mBinding: ChatLiveMenuPanelBinding by lazy {
        ChatLiveMenuPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }


    init {
        // 普通消息
        mBinding.liveMenuMessageTv.setOnClickListener(this)
        // 弹幕消息
        mBinding.liveMenuBarrageTv.setOnClickListener(this)

        // 设置颜色监听
        mBinding.liveMenuColorPanel.setOnColorChangeListener(object : LiveChatColorPanel.OnColorChangeListener {
            // Applies a newly picked color to both the background and the text of the barrage
            // button, with #FF4A4A passed to parseColor as the fallback.
            override fun onColorChange(color: String) {
                val textColor = StringUtils.parseColor(color, "#FF4A4A")

                mBinding.liveMenuBarrageTv.delegate.setBackgroundColor(textColor)
                mBinding.liveMenuBarrageTv.setTextColor(textColor)
            }
        })
    }

    /**
     * 还原样式颜色
     */
    private fun resetColors() {
        // 默认颜色
        val defColor = AppUtils.getColor(R.color.color_57708B)

        // 重置颜色
        mBinding.liveMenuMessageTv.delegate.setBackgroundColor(defColor)
        // Both buttons get the same neutral color and lose their selected flag, so at most the
        // clicked button ends up highlighted after onClick.
        mBinding.liveMenuBarrageTv.delegate.setBackgroundColor(defColor)

        mBinding.liveMenuMessageTv.setTextColor(defColor)
        mBinding.liveMenuBarrageTv.setTextColor(defColor)

        mBinding.liveMenuMessageTv.isSelected = false
        mBinding.liveMenuBarrageTv.isSelected = false
    }

    /**
     * 获取弹幕颜色
     */
    fun getSelectedColor(): String {
        // Returns the panel's color only while the barrage button is selected; otherwise it
        // returns "#080808", so plain messages never take a picked color.
        return (if (mBinding.liveMenuBarrageTv.isSelected)
            SomeResult(mBinding.liveMenuColorPanel.getSelectedColor())
        else NoneResult)
            .let {
                when (it) {
                    is SomeResult -> it.value
                    NoneResult -> "#080808"
                }
            }
    }


    override fun onClick(v: View?) {
        // 清除点击状态
        resetColors()
        // 设置点击状态
        v?.isSelected = true

        val tempView = v as? RoundTextView

        // 将当前控件设置为选中状态, 其他控件背景颜色设置为未选中状态
        // 控件样式颜色
        val intColor = if (v == mBinding.liveMenuBarrageTv) {
            // This relies on v having been marked selected just above, so getSelectedColor reads
            // the panel's color here; called before that line, it would return the default
            // instead.
            StringUtils.parseColor(getSelectedColor(), "#FF4A4A")
        } else AppUtils.getColor(R.color.colorPrimaryDark)

        tempView?.delegate?.setBackgroundColor(intColor)
        tempView?.setTextColor(intColor)

        // 控制可见性
        ViewUtils.setVisible(mBinding.liveMenuColorPanel, v == mBinding.liveMenuBarrageTv)
    }

    /**
     * The delete button is not routed through onClick, so clicking it leaves the selection and
     * colors unchanged.
     */
    fun setOnDeleteClickListener(onDeleteClickListener: View.OnClickListener) {
        mBinding.liveMenuDeleteTv.setOnClickListener(onDeleteClickListener)
    }

}
