package com.module.chat.redpacket

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.RedPacketOpen
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

/**
 * 抢红包: the result comes back whether the grab succeeded or not; the fragment reads isSuccess.
 */
class RedPacketViewModel : BaseViewModel() {

    fun requestRedPacket(redPacketId: Long): LiveData<CommonBean<RedPacketOpen>> =
        requestLiveData({ showToast(it.message ?: "操作失败") }, { UserApi.getRedPacket(redPacketId) })
}
