/*
 * Shows one play's type and option text plus a single status indicator chosen from hitState: a
 * no-result label, one of three result icons, or an error icon. PlayBean carries the three values,
 * and setData is the only entry point.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.loader.load
import com.common.app.R
import com.common.app.databinding.AppDynamicMatchPlayViewBinding

class DynamicMatchPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = AppDynamicMatchPlayViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: PlayBean) {
        binding.tvType.text = bean.type
        binding.tvOption.text = bean.option
        // All three indicators are hidden first so that, when setData runs again on the same view,
        // only the one picked below stays visible; for example, hitState 2 after hitState 0 would
        // otherwise show both the label and the icon.
        binding.tvNoResult.visibility = View.GONE
        binding.ivError.visibility = View.GONE
        binding.ivResult.visibility = View.GONE
        // 0: no result yet, 1..3: result icon, anything else: error icon
        when(bean.hitState){
            0 -> binding.tvNoResult.visibility = View.VISIBLE
            1 -> {
                binding.ivResult.load(R.drawable.app_ic_result_red)
                binding.ivResult.visibility = View.VISIBLE
            }
            2 -> {
                binding.ivResult.load(R.drawable.app_ic_result_black)
                binding.ivResult.visibility = View.VISIBLE
            }
            3 -> {
                binding.ivResult.load(R.drawable.app_ic_result_zou)
                binding.ivResult.visibility = View.VISIBLE
            }
            else -> {
                binding.ivError.visibility = View.VISIBLE
            }
        }
    }

    class PlayBean(val type: String, val option: String, val hitState: Int)
}
