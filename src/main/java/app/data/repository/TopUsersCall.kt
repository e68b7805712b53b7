/*
 * Requests a page of top users with a GET and suspends until ResponseParser yields a DataPage3 of
 * DynamicUser with TopDynamic; each null argument leaves its query parameter out.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicUser
import com.dalvito.bean.TopDynamic
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 头部用户列表
 */
class TopUsersCall(
    private val pageNo: Int?,
    private val pageSize: Int?,
    private val type: Int?,
) {
    class TopUsersParser : ResponseParser<DataPage3<DynamicUser, TopDynamic>>()

    suspend operator fun invoke(): DataPage3<DynamicUser, TopDynamic> {
        val request =
            RxHttp.get("${ApiConstant.getBaseUrl()}sports-api/v6/celebrity/player/top").apply {
                // For example, pageNo 2 with pageSize and type null sends only pageNo=2 as the
                // query.
                if (pageNo != null) add("pageNo", pageNo)
                if (pageSize != null) add("pageSize", pageSize)
                if (type != null) add("type", type)
            }
        return request.toParser(TopUsersParser()).await()
    }
}
