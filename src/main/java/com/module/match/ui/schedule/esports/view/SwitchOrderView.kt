/*
 * Sets a label and an icon on a sort toggle. Both setters return the view for chaining.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.match.databinding.SwitchOrderViewBinding

/** 排序方式切换按钮：文字加图标 */
class SwitchOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = SwitchOrderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(content: String): SwitchOrderView = apply { binding.titleText.text = content }

    /**
     * Takes a drawable resource id, not a loaded drawable.
     */
    fun setIcon(@DrawableRes icon: Int): SwitchOrderView = apply { binding.icon.setImageResource(icon) }
}
