/*
 * Looks up one user's details by uid with a GET and returns the CommonBean wrapper holding a
 * UserBean.
 */
package app.data.repository

import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 根据id获取用户详细信息
 */
class GetUserInfoRequest(private val uid: String) {

    suspend operator fun invoke() = RxHttp.get(UserApi.USER_GET_INFO_BY_ID)
        .add("uid", uid)
        .toParser(UserInfoTypeToken())
        .await()

    /**
     * SimpleParser yields the whole wrapper, so callers read the UserBean out of CommonBean
     * themselves.
     */
    class UserInfoTypeToken : SimpleParser<CommonBean<UserBean>>()

}
