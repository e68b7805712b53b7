package com.module.user.ui.me.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.UserLevelInfo
import com.common.base.app.viewmodel.BaseViewModel

class MyLevelViewModel : BaseViewModel() {

    /** Each read asks the server again. */
    val levelInfo: LiveData<UserLevelInfo>
        get() = launchLiveData { UserApi.getMyLevelInfo() }

    /** Whether today's sign-in is done. */
    val signState: LiveData<Boolean>
        get() = launchLiveData { UserApi.getSignInData().isOpen() == 1 }

    /** The user whose page to open for sending a gift; 0 leads to the live tab. */
    val signInResult: LiveData<Long> = MutableLiveData(0L)
}
