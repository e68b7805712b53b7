package app.pay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.base.text.ToastUtils
import app.helper.AccountService
import com.common.app.data.bean.user.WXPayBean

/** Starts the payment of an order: a WeChat order in WeChat, an Alipay order string in Alipay. */
class PayHelper(private val activity: Activity) {

    fun pay(order: Any?) {
        when (order) {
            is WXPayBean -> WXPayUtils.pay(order)
            is String -> payByAlipay(order)
        }
    }

    private fun payByAlipay(order: String) {
        if (order.startsWith("http")) {
            AccountService.openUrl(order)
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(order)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("请先安装支付宝")
        }
    }
}
