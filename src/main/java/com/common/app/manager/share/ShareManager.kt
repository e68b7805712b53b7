package com.common.app.manager.share

import androidx.annotation.DrawableRes
import com.common.app.R

/**
 * 分享配置
 */
object ShareManager {
    /** 分享卡片缩略图 */
    @DrawableRes
    fun getShareIcon(): Int = R.mipmap.ic_launcher
}
