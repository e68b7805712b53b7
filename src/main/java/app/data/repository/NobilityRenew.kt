/*
 * Renews a nobility rank by posting the level and room id as JSON fields, then decodes the reply
 * into a CommonBean that wraps NobilityInfo.
 */
package app.data.repository

import com.common.app.data.bean.user.NobilityInfo
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 爵位续费
 * @param level
 * @param roomId
 * 返回CommonBean<NobilityInfo>
 */
class NobilityRenew(
    private val level: Int,
    private val roomId: String
) {

    /**
     * SimpleParser yields the whole CommonBean, not just NobilityInfo, so callers receive the
     * wrapper as well as the payload.
     */
    suspend fun execute(): CommonBean<NobilityInfo> {
        return RxHttp.postJson(UserApi.getNobilityRenewUrl())
            .add("level", level)
            .add("roomId", roomId)
            .toParser(NobilityInfoSimpleParser())
            .await()
    }

    class NobilityInfoSimpleParser : SimpleParser<CommonBean<NobilityInfo>>()
}
