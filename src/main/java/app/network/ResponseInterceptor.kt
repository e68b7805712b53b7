/*
 * Checks each response after the base class has decoded its body. For HTTP 200 it parses the body
 * as BaseResponse and reacts to the business code inside it. For HTTP 403 it posts an event. In
 * every case it returns the response unchanged.
 */
package app.network

import com.common.app.data.bean.BaseResponse
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base.text.Logger2
import app.helper.AccountService
import app.helper.UserManager
import okhttp3.Response

class ResponseInterceptor : ResInterceptor() {

    override fun intercept(
        response: Response,
        url: String,
        body: String
    ): Response {
        if (response.code == 200) {
            try {
                val responseBean = Gson().fromJson(body, BaseResponse::class.java)
                when (responseBean.code) {
                    // Business code 401 clears the stored user, tells the account service the
                    // token has expired, and then logs the code and message.
                    401 -> {
                        UserManager.instance.clearUser()
                        AccountService.instance.onTokenExpired()

                        Logger2.error("网络开小差了，请检查网络设置: code: ${responseBean.code}，message: ${responseBean.msg}")
                    }

                    // These business codes count as normal and are not logged.
                    90006, 90003, 200 -> {

                    }

                    else -> {
                        Logger2.error("网络开小差了，请检查网络设置: code: ${responseBean.code}，message: ${responseBean.msg}")
                    }
                }
            } catch (e: Exception) {
                // A failed parse, such as a body that is not JSON, is only printed, so the
                // response still goes through.
                e.printStackTrace()
            }

        }else if (response.code == 403){
            // An HTTP 403 posts true on the EVENT_SEAL_NUMBER bus and does not parse the body.
            LiveEventBus.get("EVENT_SEAL_NUMBER", Boolean::class.java).post(true)
        }
        return response
    }

}
