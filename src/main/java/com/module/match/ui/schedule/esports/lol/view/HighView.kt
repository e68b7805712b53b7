/*
 * Lays out short text tags in a wrapping flow, each a 14dp-high label with white 9sp text on a
 * coloured background with a corner radius of 2. Calling init picks the host or guest colour and
 * the alignment, and each addHigh call builds and appends one tag using the colour set at that
 * moment.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import app.base.text.AppUtils
import app.image.loader.ViewUtils
import com.common.base.widget.qmui.QMUIFloatLayout
import com.common.base.widget.round.RoundTextView
import com.module.match.R

class HighView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : QMUIFloatLayout(context, attrs) {
    
    private fun createHigh(title: String): RoundTextView {
        val view =  RoundTextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextSize(9f)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPxInt(14)
            )
            setPadding(ViewUtils.dpToPxInt(5), 0, ViewUtils.dpToPxInt(5), 0)
            setTextColor(AppUtils.getColor(android.R.color.white))
            // The colour is read from childViewColor when the tag is built, so tags added before a
            // later init call keep their earlier colour.
            delegate.let {
                it.backgroundColor = childViewColor
                it.cornerRadius = 2
            }
        }
        return view
    }
    
    fun addHigh(title: String) {
        addView(createHigh(title))
    }
    
    /**
     * Starts as the host colour, so tags added before any init call use the host colour.
     */
    private var childViewColor = AppUtils.getColor(R.color.color_host)

    @SuppressLint("RtlHardcoded")
    fun init(isLeft: Boolean) {
        // The left side gets the host colour with right gravity, and the other side gets the guest
        // colour with left gravity.
        if (isLeft) {
            childViewColor = AppUtils.getColor(R.color.color_host)
            gravity = Gravity.RIGHT
        } else {
            childViewColor = AppUtils.getColor(R.color.color_guest)
            gravity = Gravity.LEFT
        }
    }
    
    init {
        setChildHorizontalSpacing(ViewUtils.dpToPxInt(5))
        setChildVerticalSpacing(ViewUtils.dpToPxInt(5))
    }
}
