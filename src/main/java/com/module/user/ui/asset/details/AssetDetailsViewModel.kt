/*
 * Wraps the UserApi wallet query in LiveData; each moneyInfo call builds a new LiveData.
 */
package com.module.user.ui.asset.details

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.base.app.viewmodel.BaseViewModel

class AssetDetailsViewModel : BaseViewModel() {

    fun moneyInfo(): LiveData<MoneyInfoBean> = launchLiveData { UserApi.getUserWallet() }
}
