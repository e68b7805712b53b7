/*
 * Suspends until a JSON POST returns, then parses the reply as a list of live entries.
 */
package app.data.repository

import com.common.app.data.bean.match.MatchLiveInfo
import com.common.base.data.ListCommon

import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * The match id travels in the JSON body, not the URL.
 */
suspend fun matchLiveListFetcher(matchId: Long): ListCommon<MatchLiveInfo> =
        RxHttp.postJson(MatchApi.getMatchLiveListUrl())
                .add("matchId", matchId)
                .toClass<ListCommon<MatchLiveInfo>>().await()
