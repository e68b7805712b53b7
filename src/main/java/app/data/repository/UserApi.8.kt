package app.data.repository

import com.common.app.data.bean.user.SystemMessageInfo
import com.common.base.data.DataPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserApi {

    /**
     * Fetches one page of system messages; page size is fixed at 20, so callers pass only the page
     * number.
     */
    suspend fun queryUserMessage(page: Int): DataPage<SystemMessageInfo> = withContext(Dispatchers.IO) {
        RxHttp.get(USER_UPDATE_QUERY_MESSAGE)
            .add("page", page)
            .add("size", 20)
            .toClass<DataPage<SystemMessageInfo>>()
            .await()
    }

}
