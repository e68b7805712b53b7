/*
 * Shows a "near M hit N" label from a string resource, or hides itself when the helper rejects the
 * pair.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.ui.binding.AppNumberHitNViewBinding
import com.common.app.R
import com.core.util.NumberHitHelper

/**
 * 近 M 中 N 标签，数据无效时隐藏
 */
class NumberHitN @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AppNumberHitNViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(numM: Int, numN: Int) {
        // Validity rules live in NumberHitHelper; when it fails the old text is left in place but
        // the view is GONE.
        if (NumberHitHelper.isValid(numM, numN)) {
            // The resource's format takes M then N as strings, in that order.
            binding.root.text = String.format(AppUtils.getString(R.string.app_expert_home_v6_1), numM.toString(), numN.toString())
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}
