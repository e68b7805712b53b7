package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条直播回放
 */
class LivePlaybackDetail(
    val id: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val videoUrl: String? = null,
    override val itemType: Int = 0
) : MultiItemEntity
