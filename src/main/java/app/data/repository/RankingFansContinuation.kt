/*
 * Fetches the fans ranking for one type with a single GET request, and parses it as a CommonBean
 * of RankingData.
 */
package app.data.repository

import com.common.app.data.bean.RankingData
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine continuation for Ranking Fans API
 */
class RankingFansContinuation(
    private val type: Int
) {
    suspend operator fun invoke(): CommonBean<RankingData> {
        // The type from the constructor is sent as the only query parameter.
        val req = RxHttp.get(LiveApi.LIVE_RANKING_FANS)
            .add("type", type)

        return req.toParser(RankingFansParser()).await()
    }
}
