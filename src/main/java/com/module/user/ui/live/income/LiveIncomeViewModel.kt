/*
 * Wallet, customer service, withdrawal, SMS and bank card calls shared by the income, exchange and
 * card screens. Reads hand back their data through launchLiveData. Changes hand back the whole
 * CommonBean through submitLiveData, so screens can check isSuccess and msg.
 */
package com.module.user.ui.live.income

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.RechargeServiceListBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class LiveIncomeViewModel : BaseViewModel() {

    fun getWallet(): LiveData<MoneyInfoBean> = launchLiveData { UserApi.getUserWallet() }

    fun getCustomerServices(): LiveData<RechargeServiceListBean> = launchLiveData { UserApi.customerServiceList() }

    fun applyWithdraw(amount: String, withdrawType: String): LiveData<CommonBean<String>> =
        submitLiveData { UserApi.applyWithdraw(amount, withdrawType) }

    /**
     * The country code and the type value are fixed; only the phone number comes from the caller.
     */
    fun sendSmsCode(phone: String): LiveData<CommonBean<String>> = submitLiveData { UserApi.sendSmsCode("+86", phone, 4) }

    fun bindCard(
        cardNo: String,
        openBank: String,
        branchInfo: String,
        branchName: String,
        idCard: String,
        idName: String,
        mobilePhone: String,
        smsCode: String,
    ): LiveData<CommonBean<String>> = submitLiveData {
        // Passes the arguments in the order received. Since all are strings, the compiler would
        // not catch a swap by a caller.
        UserApi.setBindCardInfo(cardNo, openBank, branchInfo, branchName, idCard, idName, mobilePhone, smsCode)
    }
}
