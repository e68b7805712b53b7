/*
 * Loads an anchor's gift contribution board in one request, taking the anchor and the board from a
 * LiveParam.
 */
package com.module.live.ui.room.contribute

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.LiveParam
import com.common.app.data.bean.live.ContributeBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class ContributeListItemViewModel : ListViewModel<ContributeBean>() {

    /** param carries the anchor (toUserId) and the board ("0" week, "1" month). */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<ContributeBean>> = launchLiveData {
        // param must be a LiveParam. The page argument is unused, so every load fetches the same
        // board.
        val liveParam = param as LiveParam
        LiveApi.getAnchorGiftList(liveParam.toUserId, liveParam.type)
    }
}
