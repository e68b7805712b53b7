/*
 * Sends a nobility payment, choosing the renew or the open request by isRenew and passing the room
 * id as text, so 0 goes as "0".
 */
package com.module.user.ui.nobility.open

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.NobilityInfo
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class NobilityOpenViewModel : BaseViewModel() {

    fun open(isRenew: Boolean, level: Int, roomId: Long): LiveData<CommonBean<NobilityInfo>> = submitLiveData {
        if (isRenew) UserApi.nobilityRenew(level, roomId.toString()) else UserApi.nobilityOpen(level, roomId.toString())
    }
}
