/*
 * Loads the floating-window configuration by sending a GET request and decoding the reply into a
 * list of FloatWindowConfig through a ResponseParser subclass.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.live.FloatWindowConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取悬浮窗配置
 */
class FloatWindowConfigFetch {

    /**
     * Each call sends a fresh request and returns the list that the parser produces.
     */
    suspend fun execute(): List<FloatWindowConfig> {
        return RxHttp.get(UserApi.getSuspensionConfigUrl())
            .toParser(FloatWindowConfigListParser())
            .await()
    }

    class FloatWindowConfigListParser : ResponseParser<List<FloatWindowConfig>>()
}
