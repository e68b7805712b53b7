/*
 * Exposes the chat room's server calls as LiveData for the UI. Each method hands a LiveApi request
 * lambda to requestLiveData or launchLiveData, which are inherited from BaseViewModel, and
 * observers receive the result. For requestLiveData, the first lambda receives the failure's
 * Exception and here shows a toast, dismisses loading, calls back to the caller or does nothing.
 * The only state this class keeps between calls is the cached fans-badge gift. getPlanSize instead
 * suspends and runs its request on the IO dispatcher, so it must be called from a coroutine.
 */
package com.module.chat.base

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.BalanceBean
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.ChatOnlinePlan
import com.common.app.data.bean.live.FansBadge
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.bean.user.FirstRechargeConfig
import com.common.app.data.bean.user.RedPacketInfo
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.app.data.bean.user.RedPacketRecord
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room, match and box identifiers arrive as arguments on each call rather than being stored, so
 * one instance can issue requests for any room.
 */
class ChatViewModel : BaseViewModel() {

    // cached after the first successful load
    private var fansBadgeGift: SendGiftBean? = null

    /**
     * A failure shows the exception's message as a toast, falling back to a fixed text when the
     * message is null.
     */
    fun openRoom(roomId: Long): LiveData<CommonBean<Any>> =
        requestLiveData({ showToast(it.message ?: "支付失败") }, { LiveApi.openRoom(roomId) })

    //送出礼物
    fun userGivesGifts(roomId: String?, giftId: Long, number: Int, isPackage: Boolean): LiveData<CommonBean<Any>> =
        requestLiveData({ showToast(it.message ?: "礼物赠送失败") }, { LiveApi.userGivesGifts(roomId, giftId, number, isPackage) })


    /**
     * On failure this only dismisses the loading indicator and shows no message, as getGiftList
     * below also does.
     */
    fun getUserBalance(): LiveData<BalanceBean> = requestLiveData({ dismissLoading() }, { LiveApi.getUserBalance() })

    //获取礼物列表
    fun getGiftList(): LiveData<List<SendGiftBean>> = requestLiveData({ dismissLoading() }, { LiveApi.getGiftList() })

    /**
     * Unlike the requestLiveData calls, this passes no error lambda. It returns the cached gift
     * when present and otherwise fetches and stores it first, so later calls on the same ViewModel
     * make no request.
     */
    fun getFansBadgeGift(): LiveData<SendGiftBean> = launchLiveData {
        if (fansBadgeGift == null) {
            // The field is set only when the call returns; if it throws, the field stays null and
            // the next call fetches again.
            fansBadgeGift = LiveApi.getFansBadgeGift()
        }
        // The !! relies on the field having been set either by an earlier call or by the fetch
        // just above.
        fansBadgeGift!!
    }

    /**
     * 获取账户中我的徽章列表
     */
    fun getMyBadges(error: (Exception) -> Unit): LiveData<MutableList<FansBadge>> =
        requestLiveData(error, { LiveApi.getMyBadges() })

    /**
     * 粉丝徽章佩戴和取消
     *
     */
    fun wearOrUnWearBadge(badge: FansBadge): LiveData<String> =
        requestLiveData({ }, { LiveApi.wearOrUnWearBadge(badge) })

    //在线用户和计划
    fun getOnlineUserAndPlan(roomId: Long, function: () -> Unit): LiveData<CommonBean<ChatOnlinePlan>> =
        requestLiveData({ function() }, { LiveApi.getOnlineUserAndPlan(roomId) })


    //计划个数
    suspend fun getPlanSize(matchId: Long, sportType: Int): Int =
        withContext(Dispatchers.IO) { LiveApi.getPlanSize(matchId, sportType) }


    //获取宝箱配置
    fun getTreasureBoxConfig(): LiveData<TreasureBoxConfig> =
        requestLiveData({ }, { LiveApi.getTreasureBoxConfig() })

    //开启宝箱
    fun receiveTreasureBox(boxIndex: Int): LiveData<String> =
        launchLiveData { LiveApi.receiveTreasureBox(boxIndex) }

    //获取宝箱列表
    fun getTreasureBoxList(error: (Exception) -> Unit): LiveData<TreasureBoxConfig> =
        requestLiveData(error, { LiveApi.getTreasureBoxList() })


    //宝箱倒计时结束
    fun treasureBoxCountDownFinish(boxIndex: Int): LiveData<Int> =
        requestLiveData({ }, { LiveApi.treasureBoxCountDownFinish(boxIndex) })

    //最小化悬浮窗
    fun getFloatWindowConfig(): LiveData<MutableList<FloatWindowConfig>> =
        requestLiveData({ }, { LiveApi.getFloatWindowConfig() })

    //首充
    fun getFirstRechargeConfig(): LiveData<FirstRechargeConfig> =
        requestLiveData({ }, { LiveApi.getFirstRechargeConfig() })

    //是否开启宝箱
    fun getTreasureBoxSwitch(): LiveData<Boolean> =
        requestLiveData({ }, { LiveApi.getTreasureBoxSwitch() })

    /**
     * 发红包
     * @param roomId Long         房间id
     * @return LiveData<CommonBean<Any>>
     */
    fun redPacketCreate(
        roomId: Long,
        amount: Int,
        total: Int,
        type: Int,
        underConditions: Int,
        delayTimes: Int
    ): LiveData<CommonBean<Any>> = requestLiveData(
        { showToast(it.message ?: "操作失败") },
        { LiveApi.redPacketCreate(roomId, amount, total, type, underConditions, delayTimes) }
    )

    /**
     *     获取红包信息
     * @param roomId Long             房间id
     * @return LiveData<CommonBean<RedPacketInfo>>
     */
    fun redPacketInfo(roomId: Long): LiveData<CommonBean<RedPacketInfo>> =
        requestLiveData({ }, { LiveApi.redPacketInfo(roomId) })

    /**
     *     获取正在进行中的红包列表
     * @param roomId Long             房间id
     * @return LiveData<ListCommon<RedPacketItemBean>>
     */
    fun redPacketList(roomId: Long): LiveData<ListCommon<RedPacketItemBean>> =
        requestLiveData({ showToast(it.message ?: "操作失败") }, { LiveApi.redPacketList(roomId) })

    /**
     * Passes roomId unchanged to LiveApi.getListByRedPacketId and, on failure, shows the same
     * toast with fallback text as redPacketList.
     */
    fun getListByRedPacketId(roomId: Long): LiveData<DataPage<RedPacketRecord>> =
        requestLiveData({ showToast(it.message ?: "操作失败") }, { LiveApi.getListByRedPacketId(roomId) })

}
