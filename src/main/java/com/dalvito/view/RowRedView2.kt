/*
 * Shows the same streak label as RowRedView on a rounded background, visible only while the
 * validator accepts the count.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.ui.binding.RedView2Binding
import com.common.app.R
import com.dalvito.util.ExpertValidator

/**
 * 连红标签（圆角底），连红数无效时隐藏
 */
class RowRedView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = RedView2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setData(redNum: Int) {
        // The text below is written even when this hides the view.
        visibility = if (ExpertValidator.isNumberValid(redNum)) VISIBLE else GONE
        binding.tvNumber.text = AppUtils.getString(R.string.app_expert_home_v7).format(redNum)
    }
}
