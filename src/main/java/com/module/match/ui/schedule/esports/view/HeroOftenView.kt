/*
 * Shows three hero entries for each of two sides, where each entry is an image, a percent text and
 * a count. The layout is inflated into this frame when the view is built, and a single setData
 * call overwrites all six entries at once.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.load
import com.module.match.databinding.MatchHeroOftenViewBinding

class HeroOftenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = MatchHeroOftenViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * All eighteen arguments are required. Percent strings are shown exactly as given. Each count
     * becomes text with a leading slash, so a count of 5 shows as "/5" right after its percent.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        leftAvatar1: String,
        leftPercent1: String,
        leftCount1: Int,
        leftAvatar2: String,
        leftPercent2: String,
        leftCount2: Int,
        leftAvatar3: String,
        leftPercent3: String,
        leftCount3: Int,
        rightAvatar1: String,
        rightPercent1: String,
        rightCount1: Int,
        rightAvatar2: String,
        rightPercent2: String,
        rightCount2: Int,
        rightAvatar3: String,
        rightPercent3: String,
        rightCount3: Int,

        ) {
        // Entries 1 to 3 go in order into the matching numbered left-side views.
        binding.leftAvatar1.load(leftAvatar1)
        binding.leftPercent1.text = leftPercent1
        binding.leftCount1.text = "/$leftCount1"

        binding.leftAvatar2.load(leftAvatar2)
        binding.leftPercent2.text = leftPercent2
        binding.leftCount2.text = "/$leftCount2"

        binding.leftAvatar3.load(leftAvatar3)
        binding.leftPercent3.text = leftPercent3
        binding.leftCount3.text = "/$leftCount3"

        // The right side repeats the left pattern, and its arguments are bound only to the
        // right-side views in the same 1 to 3 order.
        binding.rightAvatar1.load(rightAvatar1)
        binding.rightPercent1.text = rightPercent1
        binding.rightCount1.text = "/$rightCount1"

        binding.rightAvatar2.load(rightAvatar2)
        binding.rightPercent2.text = rightPercent2
        binding.rightCount2.text = "/$rightCount2"

        binding.rightAvatar3.load(rightAvatar3)
        binding.rightPercent3.text = rightPercent3
        binding.rightCount3.text = "/$rightCount3"
    }

}
