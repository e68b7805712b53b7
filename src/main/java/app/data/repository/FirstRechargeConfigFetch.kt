/*
 * Loads the first-recharge configuration by sending a GET request and decoding the reply with a
 * ResponseParser subclass.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.user.FirstRechargeConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取首充配置信息
 */
class FirstRechargeConfigFetch {

    /**
     * Suspends the caller until the reply is parsed; nothing is cached, so each call sends a new
     * request.
     */
    suspend fun execute(): FirstRechargeConfig {
        return RxHttp.get(UserApi.getFirstChargeConfigUrl())
            .toParser(FirstRechargeConfigParser())
            .await()
    }

    class FirstRechargeConfigParser : ResponseParser<FirstRechargeConfig>()
}
