package com.module.user.ui.me.task

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.TaskCenterBean
import com.common.base.app.viewmodel.BaseViewModel

class TaskCenterViewModel : BaseViewModel() {

    /**
     * 获取任务中心数据
     */
    fun getTaskCenterData(): LiveData<TaskCenterBean> {
        // Loads the task center data with requestLiveData; reward claims go through submitLiveData
        // instead.
        return requestLiveData() { UserApi.instance.getTaskCenterData() }
    }

    /**
     * 获取任务奖励
     */
    fun taskReward(taskCode: String): LiveData<TaskBean> {
        // The task code is passed to the reward claim unchanged; the result arrives through the
        // returned LiveData.
        return submitLiveData() { UserApi.instance.taskReward(taskCode) }
    }
}
