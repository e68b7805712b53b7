/*
 * Wraps one nullable announcement as a home-feed row; itemType 6 sets it apart from the other home
 * rows.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.Announcement

/**
 * 直播首页公告
 */
class LiveHomeAnnouncementList(
    val data: Announcement?
) : MultiItemEntity {
    override val itemType: Int get() = 6
}
