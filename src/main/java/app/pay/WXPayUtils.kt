/*
 * Starts WeChat Pay through the WeChat open SDK, using one IWXAPI that is created and registered
 * with the app id on first use. pay first checks that WeChat is installed and new enough. If not,
 * it shows a toast and posts a FAILED WECHAT PayResult on the key_pay_result bus. Otherwise it
 * copies the order fields from WXPayBean into a PayReq and sends it.
 */
package app.pay

import app.base.text.Logger2
import app.base.text.ToastUtils
import com.common.app.data.bean.user.PayResult
import com.common.app.data.bean.user.PayStatus
import com.common.app.data.bean.user.PayType
import com.common.app.data.bean.user.WXPayBean
import com.common.base.app.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXPayUtils {

    /**
     * Kept for the life of the process and created lazily by getIWXAPI. Creation is not
     * synchronized.
     */
    private var api: IWXAPI? = null

    private fun getIWXAPI(): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.instance.getContext(), null)
            api?.registerApp("WX_APP_ID_PLACEHOLDER")
        }
        return api!!
    }

    //判断微信是否已安装且支持支付（570425345为支付所需的最低SDK版本）
    private fun isWxAppInstalledAndSupported(): Boolean {
        // The installed check runs first, so when WeChat is missing the version is never read.
        return isWxInstalled() && getIWXAPI().wxAppSupportAPI >= 570425345
    }

    /**
     * 判断微信是否已经安装
     */
    fun isWxInstalled(): Boolean {
        return getIWXAPI().isWXAppInstalled
    }

    /**
     * A null bean is not rejected; every PayReq field becomes null and the request is still sent.
     */
    fun pay(bean: WXPayBean?) {
        if (!isWxAppInstalledAndSupported()) {
            ToastUtils.showShort("请先安装微信或升级微信版本")
            LiveEventBus.get("key_pay_result", PayResult::class.java)
                .post(PayResult(PayType.WECHAT, PayStatus.FAILED))
            return
        }

        try {
            val request = PayReq()
            request.appId = bean?.appid
            request.partnerId = bean?.partnerid
            request.prepayId = bean?.prepayid
            request.nonceStr = bean?.noncestr
            request.timeStamp = bean?.timestamp
            // packageValue is filled from the bean's paysign value.
            request.packageValue = bean?.paysign
            request.sign = bean?.sign

            if (api == null) {
                api = getIWXAPI()
            }
            api?.sendReq(request)
        } catch (e: Exception) {
            // An exception while building or sending is only logged; no failure result is posted
            // on the bus in this case.
            Logger2.errorWithTag("WXPayUtils", "异常：${e.message}")
        }
    }
}
