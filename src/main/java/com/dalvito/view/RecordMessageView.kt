/*
 * Summarises a list of balls by counting the entries flagged red and showing that count as a hit
 * label. The whole view is hidden when the list is null, empty or has no red entries. setRedNumber
 * fills a second label and works independently of setData.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.app.R
import com.common.app.databinding.AppRecordMessageViewBinding
import kotlin.math.max
import app.base.text.AppUtils
import lib.extra.check.NumberChecker

class RecordMessageView(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The shorter constructors pass null attributes and style 0 down to the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private val binding = AppRecordMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setData(list: List<BallBean>?) {
        // Hides the view without clearing the labels, so earlier text stays if the view becomes
        // visible again.
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            return
        }
        var hitNumber = 0
        var completeNumber = 0

        // 计算命中个数和确定的最大连红个数
        var currentRed = 0
        list.forEach { ball ->
            if (ball.isRed) {
                hitNumber++
                currentRed += 1
            } else if (ball.isBlack) {
                completeNumber = max(currentRed, completeNumber)
                currentRed = 0
            }
        }
        completeNumber = max(currentRed, completeNumber)

        // A list with no red entries, such as all black, is hidden like an empty one; for example,
        // red, black, red gives 2 and shows "2命中".
        if (hitNumber == 0) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        val sb = StringBuilder()
        sb.append("${hitNumber}命中")
        binding.tvHitNumber.text = sb
    }

    fun setRedNumber(redNum: Int) {
        // Visibility depends on NumberChecker.shouldShow, but the text is set in both cases.
        binding.tvRedNumber.visibility = if (NumberChecker.shouldShow(redNum)) View.VISIBLE else View.GONE
        binding.tvRedNumber.text = String.format(AppUtils.getString(R.string.app_expert_home_v7), redNum)
    }

}
