/*
 * Wraps the phone-binding requests from UserApi as LiveData: sending an SMS code, binding or
 * changing the phone, and reloading the user info afterwards.
 */
package com.module.user.ui.phone

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class BindPhoneViewModel : BaseViewModel() {

    fun sendSmsCode(areaCode: String, phone: String): LiveData<CommonBean<String>> =
        submitLiveData { UserApi.sendSmsCode(areaCode, phone, 2) }

    /** Binds [phone], or moves the account to it when [isChange]. */
    fun bindPhone(isChange: Boolean, phone: String, smsCode: String): LiveData<CommonBean<String>> =
        submitLiveData {
            if (isChange) UserApi.changeBindPhone(phone, smsCode) else UserApi.bindPhone(phone, smsCode)
        }

    /**
     * Uses launchLiveData, unlike the two submitLiveData calls above, and takes the user id as a
     * string.
     */
    fun fetchUserInfo(uid: String) = launchLiveData { UserApi.getUserInfo(uid) }
}
