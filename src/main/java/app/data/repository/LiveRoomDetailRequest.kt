/*
 * Loads one live room's details: a suspending GET sends the constructor's roomId and protocolType,
 * and RoomDetailsParser turns the reply into a CommonBean of RoomDetailsBean.
 */
package app.data.repository

import com.common.app.data.bean.live.RoomDetailsBean
import app.data.repository.LiveApi.RoomDetailsParser
import com.common.base.data.CommonBean

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LiveRoomDetailRequest(private val roomId: Long, private val protocolType: String) {

    /**
     * 获取直播间详情
     * @param roomId 直播间id
     * @param protocolType 直播间协议类型
     * @return RoomDetailsBean 直播间详情
     */
    suspend fun request(): CommonBean<RoomDetailsBean> {
        // Each call to request sends a fresh GET and waits for its reply.
        return RxHttp.get(LiveApi.getRoomDetailUrl())
            .add("roomId", roomId)
            .add("protocolType", protocolType)
            .toParser(RoomDetailsParser())
            .await()
    }
}
