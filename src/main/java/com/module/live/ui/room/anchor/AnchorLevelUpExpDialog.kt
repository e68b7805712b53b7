/*
 * Shows an anchor's level-up progress dialog built from one UserLevelInfo. The info is stored as
 * JSON in the fragment arguments and parsed lazily on first use. initView then fills the level
 * badge, the progress bar and the remaining experience. At or above MAX_LEVEL it swaps the
 * progress widgets for a max-level tip.
 */
package com.module.live.ui.room.anchor

import android.os.Bundle
import android.view.View
import app.base.text.JsonUtils
import com.common.app.data.bean.user.UserLevelInfo
import app.utils.NumFormatUtils
import com.common.base.app.fragment.BaseDialogFragment
import app.image.loader.ViewUtils
import com.module.gift.R
import com.module.live.databinding.LiveDialogAnchorLevelUpExpBinding
import live.utils.LevelIconHelper

/**
 * @description 主播经验升级弹窗
 */
class AnchorLevelUpExpDialog() : BaseDialogFragment<LiveDialogAnchorLevelUpExpBinding>() {

    /** The level goes into the arguments, so a dialog the system restores shows it again. */
    constructor(levelInfo: UserLevelInfo) : this() {
        arguments = Bundle().apply { putString("levelInfo", JsonUtils.toJson(levelInfo)) }
    }

    /**
     * Parsed on first access, which happens in initView, so the arguments must already hold
     * "levelInfo" by then.
     */
    val levelInfo: UserLevelInfo by lazy {
        JsonUtils.fromJson(arguments?.getString("levelInfo"), UserLevelInfo::class.java)
    }

    companion object {
        const val MAX_LEVEL = 50
    }
    
    override fun getViewBinding(): LiveDialogAnchorLevelUpExpBinding {
        return LiveDialogAnchorLevelUpExpBinding.inflate(layoutInflater)
    }
    
    override fun getSelfWidth(): Int {
        return ViewUtils.getDimension(R.dimen.dp_270).toInt()
    }

    override fun getSelfHeight(): Int {
        return ViewUtils.getDimension(R.dimen.dp_180).toInt()
    }

    override fun getStyle(): Int {
        return 0
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        val binding = mViewBinding
        val currentLevel = levelInfo.currentLevelId
        val nextLevel = levelInfo.nextLevelId
        binding.background.setImageResource(LevelIconHelper.getBackgroundRes(currentLevel))
        binding.icon.setImageResource(LevelIconHelper.getIconRes(currentLevel))
        binding.level.text = "LV.$currentLevel"
        binding.levelViewCurrent.setLevel(currentLevel)
        // The bar's drawable and the background both follow the current level, so each level can
        // look different.
        binding.pbExp.progressDrawable = context?.resources?.getDrawable(LevelIconHelper.getProgressDrawableRes(currentLevel))
        binding.pbExp.max = 100
        // completePre is read as a fraction, so 0.375 becomes progress 37 out of the max of 100.
        binding.pbExp.progress = (levelInfo.completePre*100).toInt()
        binding.levelViewNext.setLevel(nextLevel)
        // For example, 12000 next-level experience minus 4500 current gives 7500, which goes to
        // the shared formatter.
        val leave = levelInfo.nextLevelExperience - levelInfo.currentExperience
        binding.exp.text = NumFormatUtils.formatWanRoundHalfUp(leave.toLong(),1,"W")
        // INVISIBLE rather than GONE keeps the hidden views' space, so the fixed 270 by 180 dp
        // layout does not shift. The values set above are still assigned before hiding.
        if (currentLevel >= MAX_LEVEL) {
            binding.levelViewCurrent.visibility = View.INVISIBLE
            binding.pbExp.visibility = View.INVISIBLE
            binding.levelViewNext.visibility = View.INVISIBLE
            binding.llExpTip.visibility = View.INVISIBLE
            binding.tvMaxLevelTip.visibility = View.VISIBLE
        }
    }
}
