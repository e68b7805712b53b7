/*
 * Server calls of the password recovery flow: a username check, an SMS code request with 3 as the
 * third argument, and the reset itself, each run through submitLiveData.
 */
package com.module.user.ui.login.forget

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.FindBackPwdStep1Bean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class FindBackPwdViewModel : BaseViewModel() {

    fun checkBindStatus(username: String): LiveData<FindBackPwdStep1Bean> =
        submitLiveData { UserApi.findBackPwdStep1(username) }

    fun requestSmsCode(areaCode: String, phone: String): LiveData<CommonBean<String>> =
        submitLiveData { UserApi.sendSmsCode(areaCode, phone, 3) }

    /**
     * A failed reset shows the server message as a toast inside the block. The same bean is still
     * passed on to observers.
     */
    fun resetPassword(
        username: String,
        phone: String,
        password: String,
        confirmPwd: String,
        smsCode: String,
    ): LiveData<CommonBean<Any>> =
        submitLiveData { UserApi.findBackPwdStep2(username, phone, password, confirmPwd, smsCode).also { if (!it.isSuccess) showToast(it.msg) } }
}
