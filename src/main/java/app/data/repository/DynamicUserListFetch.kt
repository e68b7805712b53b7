/*
 * Requests a page of users from the player list endpoint, always sending pageSize and sending
 * pageNo, userId and type only when they are non-null, then parses the reply as
 * DataPage2<DynamicUser>.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.DataPage2
import com.dalvito.bean.DynamicUser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object DynamicUserListFetch {
    suspend operator fun invoke(
        pageSize: Int,
        pageNo: Int?,
        userId: String?,
        type: Int?
    ): DataPage2<DynamicUser> {
        val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v6/celebrity/player/list")
            .add("pageSize", pageSize)

        pageNo?.let { request.add("pageNo", it) }
        userId?.let { request.add("userId", it) }
        type?.let { request.add("type", it) }

        return request.toResponse<DataPage2<DynamicUser>>().await()
    }
}
