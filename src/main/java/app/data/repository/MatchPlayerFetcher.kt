/*
 * Fetches player analysis for a match by GET, suspending until the reply is parsed.
 */
package app.data.repository

import app.api.ApiUrls

import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Both arguments become query parameters; the result stays untyped.
 */
suspend fun matchPlayerFetcher(matchId: Any, position: Int): Any =
        RxHttp.get("${ApiUrls.getBaseUrl()}sports-api/v1/ecmatch/playerAnalysis")
                .addQuery("matchId",matchId)
                .addQuery("position",position)
                .toClass<Any>().await()
