package com.common.app.data.bean.image

import com.dalvito.view.ImageSelectedView

/**
 * 图库的一页：分类名与图片
 */
class ImagePage(
    val label: String? = null,
    val list: List<ImageSelectedView.ImageBean>? = null
)
