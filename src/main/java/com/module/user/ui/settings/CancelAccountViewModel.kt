package com.module.user.ui.settings

import androidx.lifecycle.LiveData

import com.common.app.data.bean.user.CancelAccountBindStatus
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

import app.data.repository.UserApi

open class CancelAccountViewModel: BaseViewModel() {
    /**
     * 确认注销账号
     */
    fun confirmCancelAccount(
        hadBindPhone:Boolean,
        mobilePhone:String = "",
        smsCode:String="",
    ): LiveData<String> {

        // The phone and code default to empty, so callers without a bound phone can pass only the
        // flag. A refusal shows its message and the page stays.
        return this.submitLiveData {
            UserApi.instance.confirmCancelAccount(hadBindPhone,mobilePhone,smsCode)
        }
    }

    fun getBindStatus(): LiveData<CancelAccountBindStatus> {
        return this.launchLiveData {
            UserApi.instance.getCancelAccountBindStatus()
        }
    }

    fun sendSms(mobilePhone: String): LiveData<CommonBean<String>> {
        return this.launchLiveData {
            // The number is always sent with the +86 country prefix; 5 is passed as the SMS type.
            UserApi.instance.sendSmsCode("+86", mobilePhone, 5)
        }
    }
}
