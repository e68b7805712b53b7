/*
 * Gathers the live room's requests: room details, the anchor's next matches, fallback hot rooms,
 * follow state and changes, chat user info, muting and kicking users, and reporting. Each method
 * starts one request and returns its result as LiveData. The methods share no state, so the room
 * screen may call them in any order.
 */
package com.module.live.ui.room.landscape

import androidx.lifecycle.LiveData
import app.data.repository.CmsApi
import app.data.repository.LiveApi
import app.data.repository.UserApi
import com.common.app.data.bean.cms.ReportType
import com.common.app.data.bean.live.RoomDataBean
import com.common.app.data.bean.live.RoomDetailsBean
import com.common.app.data.bean.live.RoomNextMatchList
import com.common.app.data.bean.user.ChatInfoBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.DataPage

class LiveViewModel : BaseViewModel() {

    fun getRoomDetails(roomId: Long): LiveData<CommonBean<RoomDetailsBean>> = launchLiveData { LiveApi.getLiveRoomDetail(roomId) }

    /**
     * Passes an empty error callback, so a failure is not reported to the caller.
     */
    fun getNextMatch(roomId: Long): LiveData<CommonBean<RoomNextMatchList>> = requestLiveData({}) { LiveApi.roomNextMatchList(roomId) }

    /** Other hot rooms of the same sport, offered when the anchor is offline. */
    fun getHotRooms(liveTypeId: String, error: () -> Unit): LiveData<DataPage<RoomDataBean>> =
        requestLiveData({ error() }) { LiveApi.getRoomsHotApp(liveTypeId) }

    /**
     * Also passes an empty error callback, so a failed check gives the caller nothing.
     */
    fun hasFollow(anchorUid: Long): LiveData<CommonBean<Boolean>> = requestLiveData({}) { LiveApi.hasFollow(anchorUid) }

    fun follow(anchorUid: Long): LiveData<Any> = submitLiveData { LiveApi.attentions(anchorUid) }

    fun cancelFollow(anchorUid: Long): LiveData<Any> = submitLiveData { LiveApi.cancelAttentions(anchorUid) }

    fun getChatInfo(userId: Long, roomId: Long): LiveData<ChatInfoBean> = submitLiveData { UserApi.getChatUserInfo(userId, roomId) }

    /**
     * account may be null. forbidTimeType and roomId go to the request unchanged.
     */
    fun forbidSendMsg(userId: String, account: String?, forbidTimeType: Int, roomId: Long): LiveData<CommonBean<Any>> =
        submitLiveData { LiveApi.forbidSendMsg(userId, account, forbidTimeType, roomId) }

    fun unForbidSendMsg(userId: String, roomId: Long): LiveData<CommonBean<Any>> =
        submitLiveData { LiveApi.unForbidSendMsg(userId, roomId) }

    /**
     * Takes the same parameters as forbidSendMsg, passed through to the kick request.
     */
    fun kickOutUser(userId: String, account: String?, forbidTimeType: Int, roomId: Long): LiveData<CommonBean<Any>> =
        submitLiveData { LiveApi.kickOutUser(userId, account, forbidTimeType, roomId) }

    /** The user-report reasons of the live room (report scene 3). */
    fun getReportTypes(): LiveData<List<ReportType>> = submitLiveData { CmsApi.getReportTypeData(3) }

    /**
     * All fields go to the report request unchanged.
     */
    fun report(category: String, categoryId: Long, content: String, roomId: Long, targetUserId: Long): LiveData<CommonBean<Any>> =
        submitLiveData { LiveApi.addReport(category, categoryId, content, roomId, targetUserId) }
}
