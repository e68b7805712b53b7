/*
 * Supplies the nobility screen with the user's nobility info from UserApi, wrapped as LiveData;
 * each read of nobilityInfo returns a separate LiveData.
 */
package com.module.user.ui.nobility.index

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.NobilityInfo
import com.common.base.app.viewmodel.BaseViewModel

class NobilityViewModel : BaseViewModel() {

    /** Each read asks the server again. */
    val nobilityInfo: LiveData<NobilityInfo>
        get() = launchLiveData { UserApi.getNobilityUserInfo() }
}
