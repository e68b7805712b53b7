/*
 * Sends the token as the GET parameter "loginQrCode" to the confirm-login URL and returns the
 * parsed string.
 */
package app.data.repository

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun scanLoginConfirmCall(token: String): String {
    return RxHttp.get(UserApi.getConfirmLoginUrl()).add("loginQrCode", token)
        .toParser(ScanLoginConfirmParser()).await()
}
