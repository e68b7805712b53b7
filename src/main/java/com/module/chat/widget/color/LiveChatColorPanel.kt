/*
 * Lays out a row of color items from the panel layout and turns taps on them into one selected
 * text color. Each child of the container is a LiveChatTextColorItemView, and its noble level
 * serves two purposes: it decides whether a tap is allowed, and it is the index into mTextColorIds
 * for the hex string that gets reported. A tap that passes the level check marks only the tapped
 * child selected and notifies the listener, and getSelectedColor later reads that same selection
 * state back.
 */
package com.module.chat.widget.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import app.base.text.ToastUtils
import app.image.loader.yes
import app.binding2.LiveChatColorPanelBinding as ChatLiveChatColorPanelBinding

private val ChatLiveChatColorPanelBinding.colorContainer get() = layout

/**
 * 消息文本颜色选择器
 */
class LiveChatColorPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached on first access, which happens in init, so the children exist before
     * click listeners are set.
     */
    private val viewBinding by lazy { ChatLiveChatColorPanelBinding.inflate(LayoutInflater.from(context), this, true) }

    private var onColorChangeListener: OnColorChangeListener? = null

    init {
        // 初始化点击事件
        viewBinding.colorContainer.forEachIndexed { index, view ->
            val colorTextView = view as LiveChatTextColorItemView
            // Every child must be a LiveChatTextColorItemView or the cast throws; the child's
            // position is captured for the later selection pass.
            colorTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onColorItemClick(colorTextView, this@LiveChatColorPanel, index, v)
                }
            })
        }
    }

    private fun onColorItemClick(
        colorTextView: LiveChatTextColorItemView, panel: LiveChatColorPanel, index: Int, view: View
    ) {
        // 贵族等级不足时提示
        if (!colorTextView.canUse()) {
            // Levels 1 to 3 each get their own tier message and any other level gets the generic
            // noble message; either way the tap leaves the selection unchanged.
            val noble = when (colorTextView.mNobelLevel) {
                1 -> "骑士专享彩色弹幕"
                2 -> "伯爵专享彩色弹幕"
                3 -> "公爵专享彩色弹幕"
                else -> "贵族专享彩色弹幕"
            };ToastUtils.showShort(noble)
            return
        }
        // Selection is by position. A tap on child 2 deselects children 0, 1 and 3, selects child
        // 2, and reports the color at the tapped item's level index.
        for (i in 0 until viewBinding.colorContainer.childCount) {
            (index == i).let { isSelected ->
                isSelected.yes {
                    // 文本颜色选中，返回文本颜色
                    onColorChangeListener?.onColorChange(mTextColorIds[colorTextView.mNobelLevel])
                }
                viewBinding.colorContainer.getChildAt(i).isSelected = isSelected
            }
        }
    }

    /**
     * Returns the first selected color item, or null if none is selected.
     */
    private fun getSelectedColorView(): LiveChatTextColorItemView? {
        // 查找选中的颜色视图
        viewBinding.colorContainer.forEach { view ->
            if (view.isSelected && view is LiveChatTextColorItemView) {
                return view
            }
        }
        return null
    }

    /**
     * With nothing selected this falls back to level 0, which is the first entry of mTextColorIds.
     */
    fun getSelectedColor(): String {
        // 获取选中的颜色
        return mTextColorIds[getSelectedColorView()?.mNobelLevel ?: 0]
    }

    companion object {
        // 消息文本颜色
        val mTextColorIds: ArrayList<String> = arrayListOf(
            "#FF4A4A", // Red
            "#57708B", // Gray
            "#0095FF", //  Blue
            "#6579FF" //  Indigo
        )
    }


    interface OnColorChangeListener {
        fun onColorChange(color: String)
    }

    // 设置文本颜色改变监听器
    fun setOnColorChangeListener(onColorChangeListener: OnColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener
    }
}
