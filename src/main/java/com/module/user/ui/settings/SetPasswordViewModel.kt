/*
 * Passes the isSetPwd flag and the three password fields to UserApi.setResetPwd in one request and
 * returns the result as a CommonBean LiveData.
 */
package com.module.user.ui.settings

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class SetPasswordViewModel : BaseViewModel() {

    fun changePassword(isSetPwd: Boolean, oldPwd: String, newPwd: String, confirmPwd: String): LiveData<CommonBean<Any>> =
        submitLiveData { UserApi.setResetPwd(isSetPwd, oldPwd, newPwd, confirmPwd) }
}
