/*
 * Tells the server that the treasure box countdown at a given index reached zero and returns a
 * TreasureBoxConfig.
 */
package app.data.repository

import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.retry
import rxhttp.toParser

/**
 * 宝箱倒计时结束
 */

class TreasureBoxCountDownFinishRequest(private val index: Int) {

    suspend operator fun invoke(): TreasureBoxConfig {
        // index travels in a JSON body; with 6 retries spaced 10 s apart, a failing call can wait
        // about 60 s before await throws.
        return RxHttp.postJson(UserApi.boxCountdownZeroUrl)
            .add("index", index)
            .toParser(TreasureBoxConfigParser())
            .retry(6, 10 * 1000)//失败重试6次，间隔10秒
            .await()
    }

    class TreasureBoxConfigParser : ResponseParser<TreasureBoxConfig>()
}
