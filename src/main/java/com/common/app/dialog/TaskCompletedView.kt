/*
 * Shows a one-line notice that a task was finished, with its bean count drawn in an accent color,
 * and a button that opens the task center route through ArouterNavigator. setData fills the text
 * and wires the button.
 */
package com.common.app.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.R
import com.common.app.data.bean.user.TaskBean
import com.common.app.databinding.ViewTaskCompletedBinding
import app.helper.ArouterNavigator
import app.base.text.AppUtils

class TaskCompletedView : FrameLayout {
    val viewBinding: ViewTaskCompletedBinding =
        ViewTaskCompletedBinding.inflate(LayoutInflater.from(context), this, true)



    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )



    fun setData(bean: TaskBean) {
        // For beanNum 5 the text ends in "+5金豆", and the span below covers only that one
        // character, from index s to s + 1.
        val cs = "完成" + bean.name + "任务，+" + bean.beanNum + "金豆"
        val style = SpannableString(cs)
        // lastIndexOf finds the count itself, since no digits follow it, even if the name contains
        // the same digits.
        style.setSpan(
            ForegroundColorSpan(AppUtils.getColor(R.color.color_FF682B)),
            cs.lastIndexOf(bean.beanNum.toString()),
            cs.lastIndexOf(bean.beanNum.toString()) + bean.beanNum.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tipText.text = style
        // Each setData call replaces the earlier click listener, and the route opened does not
        // depend on the bean.
        viewBinding.goButton.setOnClickListener {
            ArouterNavigator.navigate("/USER/TaskCenterActivity")

        }
    }

}
