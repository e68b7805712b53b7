/*
 * A two-text block whose setters return the view itself. A title and a value can therefore be set
 * in one chained call, such as setTitle(a).setContent(b).
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.match.databinding.DataBlockBinding

/** 数据块：上为数值，下为标题 */
class DataBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = DataBlockBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String): DataBlockView = apply { binding.titleText.text = title }

    fun setContent(content: String): DataBlockView = apply { binding.valueText.text = content }
}
