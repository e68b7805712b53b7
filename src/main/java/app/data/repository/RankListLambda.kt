/*
 * Fetches one page of ranked DynamicUser entries with extra DynamicRankExt data, suspending on the
 * GET and parsing with RankListParser.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicRankExt
import com.dalvito.bean.DynamicUser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getRankList(
    pageSize: Int,
    pageNo: Int?,
    classCode: Int?,
    datestr:String?,
    timetype:Int?
): DataPage3<DynamicUser, DynamicRankExt> {
    val req = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/rank")
        .add("pageSize", pageSize)
    // Only non-null filters are added, so passing null for pageNo, classCode, datestr or timetype
    // drops that parameter.
    pageNo?.let { req.add("pageNo", it) }
    classCode?.let { req.add("classCode", it) }
    datestr?.let { req.add("datestr", it) }
    timetype?.let { req.add("timetype", it) }
    return req.toParser(RankListParser()).await()
}
