/*
 * Loads the tasks with a parameterless GET and suspends until TaskCenterParser yields a
 * TaskCenterBean.
 */
package app.data.repository

import com.common.app.data.bean.user.TaskCenterBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun taskCenterCall(): TaskCenterBean {
    return RxHttp.get(UserApi.getTasksUrl())
        .toParser(TaskCenterParser()).await()
}
