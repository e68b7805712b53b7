package app.helper

import com.common.app.data.bean.user.TaskCode

/** Task progress: finishing a task asks the server for its reward and shows it when there is one. */
object TaskHelper {
    fun completeTask(taskCode: TaskCode) {
        if (UserManager.isLogin()) QueryTaskRewardHelper.queryTaskReward(taskCode)
    }

    fun complete(taskCode: TaskCode) = completeTask(taskCode)
}
