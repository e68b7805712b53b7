/*
 * Submits the bank-card binding details and the SMS code in one JSON POST. The server's reply
 * comes back as a CommonBean of String, read by BindCardInfoParser.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.bindCardInfoBody(
    cardNo: String,
    openBank: String,
    branchInfo: String,
    branchName: String,
    idCard: String,
    idName: String,
    mobilePhone: String,
    smsCode: String
): CommonBean<String> {
    // Each argument is sent as-is under a JSON key with the same name. No value is checked,
    // trimmed or masked here.
    return RxHttp.postJson(UserApi.getSetBindCardUrl())
        .add("cardNo", cardNo)
        .add("openBank", openBank)
        .add("branchInfo", branchInfo)
        .add("branchName", branchName)
        .add("idCard", idCard)
        .add("idName", idName)
        .add("mobilePhone", mobilePhone)
        .add("smsCode", smsCode)
        .toParser(BindCardInfoParser())
        .await()
}
