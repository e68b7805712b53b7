/*
 * Asks the server to send an SMS code to a phone number with an area code, through a JSON POST
 * parsed by SendSmsCodeParser.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.sendSmsCodeBody(
    areaCode: String,
    mobilePhone: String,
    sendType: Int
): CommonBean<String> {
    // sendType is an Int, so it is sent as a JSON number rather than a string.
    return RxHttp.postJson(UserApi.getSendSmsCodeUrl())
        .add("areaCode", areaCode)
        .add("mobilePhone", mobilePhone)
        .add("sendType", sendType)
        .toParser(SendSmsCodeParser())
        .await()
}
