/*
 * Shows a formatted two-number label, or plain text from the caller, and hides itself when there
 * is nothing to show. Both setters switch the view between VISIBLE and GONE, so whichever was
 * called last decides what appears.
 */
package com.dalvito.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.R
import app.ui.binding.AppNumberHitNView2Binding
import app.base.text.AppUtils
import com.core.util.NumberHitHelper

class NumberHitN2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AppNumberHitNView2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setData(numM: Int, numN: Int) {
        // Only pairs that NumberHitHelper.isValid accepts are formatted into the string resource;
        // any other pair collapses the whole view with GONE.
        if (NumberHitHelper.isValid(numM, numN)) {
            val sm : String = numM.toString()
            val sn : String = numN.toString()
            binding.root.text = String.format(AppUtils.getString(R.string.app_expert_home_v6_1), sm, sn)
            visibility = VISIBLE
        } else
            visibility = GONE
    }
    fun setData2(value: String?) {
        if (TextUtils.isEmpty(value)) {
            visibility = GONE
        } else {
            binding.root.text = value
            visibility = VISIBLE
        }
    }

}
