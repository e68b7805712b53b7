/*
 * Fetches the user's reservations as a ready list result and cancels one reservation by match id.
 */
package com.module.live.ui.reserves

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.live.ReservesBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon

class ReservesViewModel : ListViewModel<ReservesBean>() {

    /** The server returns all reservations at once. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<ReservesBean>> = launchLiveData { LiveApi.getMyReserves() }

    /**
     * Returns the server's common reply, so the caller can check isSuccess before changing its
     * list.
     */
    fun cancel(matchId: Long): LiveData<CommonBean<String>> = submitLiveData { LiveApi.reservesCancel(matchId) }
}
