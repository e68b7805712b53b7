/*
 * Supplies the user's wallet as LiveData for the my-plan header, loaded through requestLiveData
 * with an empty first lambda.
 */
package com.module.nuggets.ui.myplan

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.base.app.viewmodel.BaseViewModel

class MyPlanViewModel : BaseViewModel() {

    fun getMoneyInfo(): LiveData<MoneyInfoBean> = requestLiveData({}) { UserApi.getUserWallet() }
}
