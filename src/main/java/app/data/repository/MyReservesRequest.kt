/*
 * Fetches the reservations list with a GET that sends no parameters, suspending until SimpleParser
 * converts the body into ListCommon of ReservesBean.
 */
package app.data.repository

import com.common.app.data.bean.live.ReservesBean
import com.common.base.data.ListCommon

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class MyReservesRequest {

    suspend fun request(): ListCommon<ReservesBean> {
        return RxHttp.get(LiveApi.getMyReservesUrl())
            .toParser(ReservesBeanListParser())
            .await()
    }

    /**
     * The empty subclass fixes SimpleParser's type argument.
     */
    class ReservesBeanListParser :
        SimpleParser<ListCommon<ReservesBean>>()
}
