/*
 * Posts the username as the JSON field "account" to the find-password URL and suspends until
 * FindBackPwdStep1Parser yields the bean.
 */
package app.data.repository

import com.common.app.data.bean.user.FindBackPwdStep1Bean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun findBackPwdStep1PostCall(username: String): FindBackPwdStep1Bean {
    return RxHttp.postJson(UserApi.getFindPwdUrl()).add("account", username)
        .toParser(FindBackPwdStep1Parser()).await()
}
