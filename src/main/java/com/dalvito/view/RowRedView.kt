/*
 * Shows a streak label built from a string resource, visible only while the validator accepts the
 * count.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.ui.binding.RowRedBinding
import com.common.app.R
import com.dalvito.util.ExpertValidator

/**
 * 连红标签，连红数无效时隐藏
 */
class RowRedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = RowRedBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(redNum: Int) {
        // Visibility is decided first, and the text below is written even when the label ends up
        // hidden.
        visibility = if (ExpertValidator.isNumberValid(redNum)) VISIBLE else GONE
        binding.tvNumber.text = AppUtils.getString(R.string.app_expert_home_v7).format(redNum)
    }
}
