/*
 * Loads the wallet and the task center through launchLiveData, and claims a task reward through
 * submitLiveData.
 */
package com.module.user.ui.me.assets

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.TaskCenterBean
import com.common.base.app.viewmodel.BaseViewModel

class BeanAssetsViewModel : BaseViewModel() {

    fun getMoneyInfo(): LiveData<MoneyInfoBean> = launchLiveData { UserApi.getUserWallet() }

    fun getTaskCenter(): LiveData<TaskCenterBean> = launchLiveData { UserApi.getTaskCenterData() }

    /**
     * Sends the task code to claim, and the reply is that task's bean.
     */
    fun receiveReward(taskCode: String): LiveData<TaskBean> = submitLiveData { UserApi.taskReward(taskCode) }
}
