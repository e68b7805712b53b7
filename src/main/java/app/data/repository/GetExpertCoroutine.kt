/*
 * Requests the recommended-expert list for a type as a suspending GET, parsed through
 * GetExpertParser.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.data.ListCommon
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getExpertCoroutine(type:Int,sortType: Int?) : ListCommon<RecommendExpert> {
    return RxHttp.get(NugApi.expertListUrl())
        .add("type",type)
        .apply {
                // A null sortType omits the parameter, so only type is sent.
                if (sortType!=null){
                    add("sortType",sortType)
                }
        }
        .toParser(GetExpertParser()).await()
}
