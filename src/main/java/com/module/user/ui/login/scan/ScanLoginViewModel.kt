package com.module.user.ui.login.scan

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel

class ScanLoginViewModel : BaseViewModel() {

    /** Tells the other device that its code was scanned. */
    fun scanSuccess(token: String): LiveData<String> = submitLiveData { UserApi.scanSuccess(token) }

    fun confirmLogin(token: String): LiveData<String> = submitLiveData { UserApi.scanLoginConfirm(token) }
}
