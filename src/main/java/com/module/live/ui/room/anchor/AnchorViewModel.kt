package com.module.live.ui.room.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.live.LivePlayback
import com.common.app.data.bean.user.UserLevelInfo
import com.common.base.app.viewmodel.BaseViewModel

class AnchorViewModel : BaseViewModel() {

    fun userLevel(anchorUid: Long): LiveData<UserLevelInfo> = submitLiveData { LiveApi.getAnchorLevelInfo(anchorUid) }

    /** The data layer has no playback endpoint, so the anchor has no playbacks to list. */
    fun playbackList(): LiveData<List<LivePlayback>> = MutableLiveData(emptyList())
}
