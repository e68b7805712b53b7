package com.common.app.data.bean

import androidx.annotation.ColorRes
import com.common.app.R

/**
 * 弹框按钮：文字与文字颜色
 */
class DialogButBean(
    val txt: String,
    @ColorRes val color: Int = R.color.color_333333
)
