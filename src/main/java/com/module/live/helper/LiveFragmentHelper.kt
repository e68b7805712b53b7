/*
 * Builds the live room's tab pages by handing each request straight to LiveRoomUtils. Every
 * factory may return null, so the caller decides what to show when a page is not created.
 */
package com.module.live.helper

import androidx.fragment.app.Fragment
import com.common.app.data.bean.live.RoomDetailsBean
import live.utils.LiveRoomUtils

/**
 * 直播间各个 tab 的页面，由 [LiveRoomUtils] 按路由创建
 */
object LiveFragmentHelper {

    /**
     * openGiftDialog is passed through unchanged, together with the room details, to the chat
     * page.
     */
    fun createChatFragment(liveRoomData: RoomDetailsBean?, openGiftDialog: Boolean): Fragment? =
        LiveRoomUtils.getChatFragment(liveRoomData, openGiftDialog)

    fun createRecommendFragment(liveRoomData: RoomDetailsBean?): Fragment? = LiveRoomUtils.getLiveFragment(liveRoomData)

    fun createMatchFragment(matchId: Long, sportType: Int): Fragment? = LiveRoomUtils.getOtsFragment(matchId, sportType)

    fun createIndexFragment(matchId: Long, sportType: Int): Fragment? = LiveRoomUtils.getIndexFragment(matchId, sportType)

    fun createPlanFragment(matchId: Long, sportType: Int, anchorUid: Long): Fragment? =
        LiveRoomUtils.getPlanFragment(matchId, sportType, anchorUid)
}
