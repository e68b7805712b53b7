/*
 * Fetches fan badges with a GET that sends no parameters, suspending until the reply is parsed
 * into a list of FansBadge.
 */
package app.data.repository

import com.common.app.data.bean.live.FansBadge

import com.common.app.data.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyBadgesRequest {

    suspend fun request(): List<FansBadge> {
        return RxHttp.get(LiveApi.getMyBadgesUrl())
            .toParser(FansBadgeListParser())
            .await()
    }

    /**
     * Fixes ResponseParser's type argument to the badge list.
     */
    class FansBadgeListParser :
        ResponseParser<List<FansBadge>>()
}
