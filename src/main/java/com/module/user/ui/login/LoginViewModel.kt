/*
 * Holds the server calls of the login and register screens. Each runs through submitLiveData, so
 * the screen observes the CommonBean reply and reads its success flag, message and data.
 */
package com.module.user.ui.login

import androidx.lifecycle.LiveData
import app.data.repository.TokenRepository
import app.data.repository.UserApi
import com.common.app.data.bean.user.UserBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class LoginViewModel : BaseViewModel() {

    /**
     * Passes 1 as the third argument, while FindBackPwdViewModel passes 3 to the same call.
     */
    fun sendSmsCode(areaCode: String, phone: String): LiveData<CommonBean<String>> =
        submitLiveData { UserApi.sendSmsCode(areaCode, phone, 1) }

    /** The ip slot carries the same device value as the one-key login. */
    fun phoneLogin(phone: String, smsCode: String, inviteCode: String): LiveData<CommonBean<UserBean>> =
        submitLiveData { UserApi.phoneLogin(phone, smsCode, inviteCode, TokenRepository.getToken()) }

    /**
     * PasswordLoginFragment hashes pwd with MD5 before the call, and it is sent as given.
     */
    fun login(account: String, pwd: String): LiveData<CommonBean<UserBean>> =
        submitLiveData { UserApi.login(account, pwd) }

    /**
     * RegisterActivity.loadCaptcha reads captchaKey and a base64 captchaImg from this map.
     */
    fun randCode(): LiveData<CommonBean<Map<String, String>>> = submitLiveData { UserApi.randCode() }

    /**
     * key must be the captchaKey of the image the user read, and the caller hashes pwd.
     */
    fun register(account: String, pwd: String, code: String, key: String): LiveData<CommonBean<UserBean>> =
        submitLiveData { UserApi.register(account, pwd, code, key) }
}
