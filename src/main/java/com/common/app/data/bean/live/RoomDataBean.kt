/*
 * Live-room list row with itemType 0; redPacket stays private and is read only through
 * hasRedPacket.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播间列表条目：status 0 未开播；redPacket 1 有红包
 */
class RoomDataBean(
    val room_id: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val nickname: String? = null,
    val head_image: String? = null,
    val heat: Long = 0,
    val status: Int = 0,
    val isShowTag: Boolean = false,
    val tagImg: String? = null,
    private val redPacket: Int = 0
) : MultiItemEntity {
    override val itemType: Int get() = 0

    /**
     * True only for exactly 1; 0 or any other value means no red packet.
     */
    fun hasRedPacket(): Boolean = redPacket == 1
}
