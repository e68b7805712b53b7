package com.module.cms.ui

import app.api.ApiConstant
import app.data.repository.CmsApi
import app.data.repository.DeleteAttentionParser
import com.common.base.data.CommonBean
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** A celebrity action (attention, shield, praise, collect) posted as JSON; the result is the whole envelope. */
internal suspend fun celebrityPost(path: String, vararg params: Pair<String, Any>): CommonBean<Any> {
    val request = RxHttp.postJson(ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/" + path)
    params.forEach { (key, value) -> request.add(key, value) }
    return request.toClass<CommonBean<Any>>().await()
}

/** Follows a news author; unfollowing is [app.data.repository.deleteAttentionCoroutine] on the same URL. */
suspend fun cmsFollow(uid: String): CommonBean<String> =
    RxHttp.putJson(CmsApi.attentionDeleteUrl())
        .add("attention_uid", uid)
        .toParser(DeleteAttentionParser())
        .await()
