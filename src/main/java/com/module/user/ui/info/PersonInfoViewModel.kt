/*
 * Profile calls used by the account, settings and nickname screens, each returning LiveData. Reads
 * go through launchLiveData and changes through submitLiveData.
 */
package com.module.user.ui.info

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import app.helper.UserManager
import com.common.app.data.bean.user.UserBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import java.io.File

class PersonInfoViewModel : BaseViewModel() {

    /**
     * Fetches by the id held in UserManager. The callers shown save the result back through
     * UserManager.saveUser.
     */
    fun fetchUserInfo(): LiveData<CommonBean<UserBean>> =
        launchLiveData { UserApi.getUserInfo(UserManager.getUserId()) }

    fun uploadHeadImage(path: String): LiveData<String> = submitLiveData { UserApi.uploadHeadImage(File(path)) }

    fun updateNickName(nickName: String): LiveData<String> = submitLiveData { UserApi.updateNickName(nickName) }

    fun getChangeNameCardNum(): LiveData<Int> = launchLiveData { UserApi.getChangeNameCardNum() }
}
