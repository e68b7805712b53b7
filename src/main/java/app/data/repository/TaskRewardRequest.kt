/*
 * Claims the reward for one task, sending taskCode as a GET query parameter, and returns the
 * TaskBean.
 */
package app.data.repository

import com.common.app.data.bean.user.TaskBean
import com.common.app.data.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * 领取任务奖励
 */
class TaskRewardRequest(private val taskCode:String) {

    /**
     * Each invoke issues a fresh request with the same taskCode; no result is kept on the
     * instance.
     */
    suspend operator fun invoke(): TaskBean =
        RxHttp.get(UserApi.USER_TASK_REWARD)
            .add("taskCode",taskCode)
            .toParser(TaskRewardParser())
            .await()

    class TaskRewardParser : ResponseParser<TaskBean>()
}
