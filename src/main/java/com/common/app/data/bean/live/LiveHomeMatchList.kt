/*
 * Wraps mixed match entries as one home-feed row, identified by itemType 3.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播首页赛事
 */
class LiveHomeMatchList(
    val list: List<MultiItemEntity>?
) : MultiItemEntity {
    override val itemType: Int get() = 3
}
