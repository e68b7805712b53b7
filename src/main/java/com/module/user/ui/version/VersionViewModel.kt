/*
 * Asks the server for the latest app version; each call of versionLiveData starts a new request
 * and returns its own LiveData.
 */
package com.module.user.ui.version

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.VersionResBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class VersionViewModel : BaseViewModel() {

    fun versionLiveData(): LiveData<CommonBean<VersionResBean>> = launchLiveData { UserApi.getVersionLast() }
}
