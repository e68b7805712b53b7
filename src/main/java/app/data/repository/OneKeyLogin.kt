/*
 * Performs one-key login by posting token, accessToken and ip as JSON fields and returning the
 * parsed CommonBean that holds a UserBean.
 */
package app.data.repository

import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 上传一键登录的参数，获取CommonBean<UserBean>数据
 */
class OneKeyLogin(
    private val token: String,
    private val accessToken: String,
    private val ip: String,
) {

    /**
     * All three values are sent exactly as given, with no check for blank strings, and the
     * CommonBean wrapper is kept in the result.
     */
    suspend fun execute(): CommonBean<UserBean> {
        return RxHttp.postJson(UserApi.getOneClickLoginUrl())
            .add("token", token)
            .add("accessToken", accessToken)
            .add("ip", ip)
            .toParser(OneKeyLoginParser())
            .await()

    }

    class OneKeyLoginParser : SimpleParser<CommonBean<UserBean>>()

}
