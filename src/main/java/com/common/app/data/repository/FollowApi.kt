package com.common.app.data.repository

import app.api.ApiUrls
import com.common.base.data.CommonBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 批量关注
 */
object FollowApi {
    /**
     * @param isFollow true 关注，false 取消关注
     * @param type 关注对象类型
     * @param userIds 被关注的用户 id
     */
    suspend fun oneKeyFollow(isFollow: Boolean, type: Int, userIds: List<String>): CommonBean<Any> =
        RxHttp.postJson(ApiUrls.getBaseUrl() + "sports-api/v4/expert/attention/batch")
            .add("isAttention", isFollow)
            .add("type", type)
            .add("userIds", userIds)
            .toClass<CommonBean<Any>>()
            .await()
}
