/*
 * Loads one user's home data, with the id in the GET path, suspending until the reply parses into
 * a CommonBean of DynamicUserHome.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicUserHome
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 用户详情
 */
class UserDetailCall(
    private val userId: String,
){
    class UserDetailParser : SimpleParser<CommonBean<DynamicUserHome>>()

    suspend operator fun invoke(): CommonBean<DynamicUserHome> {
        val request =
            RxHttp.get("${ApiConstant.getBaseUrl()}sports-api/v6/celebrity/userInfo/${userId}")
        return request.toParser(UserDetailParser()).await()
    }
}
