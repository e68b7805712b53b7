/*
 * Same request shape as scanLoginConfirmCall, but sent to the scan-success URL and parsed by
 * ScanSuccessParser.
 */
package app.data.repository

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun scanSuccessCall(token: String): String {
    return RxHttp.get(UserApi.getScanSuccessUrl()).add("loginQrCode", token)
        .toParser(ScanSuccessParser()).await()
}
