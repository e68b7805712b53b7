/*
 * Provides a menu of four rank shortcuts. The weekly entry opens RankContainerHistoryActivity. The
 * football, yazhi and basketball entries each open RankContainerActivity with their own integer
 * argument.
 */
package com.module.cms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.cms.databinding.CmsMenuViewBinding
import com.module.cms.ui.rank.RankContainerActivity
import com.module.cms.ui.rank.RankContainerHistoryActivity

class CmsHomeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = CmsMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {

            weekRank.setOnClickListener {
                RankContainerHistoryActivity.start(context)
            }

            footballRank.setOnClickListener {
                // The integer passed here (1, 3 or 4) is the only thing that tells the three
                // RankContainerActivity launches apart.
                RankContainerActivity.start(context, 1)
            }

            yazhiRank.setOnClickListener {
                RankContainerActivity.start(context, 3)
            }

            basketballRank.setOnClickListener {
                RankContainerActivity.start(context, 4)
            }
        }
    }

}
