/*
 * Shows a title bar inflated from TitleBinding whose text comes from the title_text XML attribute
 * and can be replaced later through set.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TitleBinding
import com.common.app.R

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = TitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The typed array is recycled right after reading; a missing attribute yields null and
        // leaves the title empty.
        context.obtainStyledAttributes(attrs, R.styleable.TitleView).let {
            binding.title.text = it.getString(R.styleable.TitleView_title_text)
            it.recycle()
        }
    }

    fun set(title: String) {
        binding.title.setText(title)
    }
}
