/*
 * Sends the second step of password recovery as a JSON POST. It carries the account, phone, new
 * password, its confirmation and the SMS code, and the reply is read with CommonBeanParser.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.findBackPwdStep2Body(
    account: String,
    mobilePhone: String,
    password: String,
    confirmPassword: String,
    smsCode: String
): CommonBean<Any> {
    // Password and confirmPassword are sent separately, and nothing here checks that they match.
    return RxHttp.postJson(UserApi.getResetPwdUrl())
        .add("account", account)
        .add("mobilePhone", mobilePhone)
        .add("password", password)
        .add("confirmPassword", confirmPassword)
        .add("smsCode", smsCode)
        .toParser(CommonBeanParser())
        .await()
}
