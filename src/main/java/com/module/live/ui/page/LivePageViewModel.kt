/*
 * Lists the rooms showing the same match for the room page, with one request per load and no
 * paging flag set.
 */
package com.module.live.ui.page

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.LiveParam
import com.common.app.data.bean.live.LiveBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class LivePageViewModel : ListViewModel<LiveBean>() {

    /** The other rooms showing the match, leaving out the room being watched. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<LiveBean>> = launchLiveData {
        // param must be a LiveParam carrying matchId and room_id. The page argument is ignored.
        val liveParam = param as LiveParam
        val rooms = LiveApi.getMatchRooms(liveParam.matchId, liveParam.room_id)
        ListCommon<LiveBean>().apply { data = rooms.rows }
    }
}
