/*
 * Fetches one page of ExchangeRecord entries from the withdraw endpoint for a given month and
 * decodes them into a DataPage.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.user.ExchangeRecord
import com.common.base.data.DataPage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户提现
 */
class UserWithdraw(private val page: String, private val monthString: String) {

    suspend fun execute(): DataPage<ExchangeRecord> {
        return RxHttp.get(UserApi.getUserWithdrawUrl())
            .add("page", page)
            .add("size", "10")
            .add("monthString", monthString)
            .toParser(ExchangeRecordPageParser())
            .await()
    }

    class ExchangeRecordPageParser : ResponseParser<DataPage<ExchangeRecord>>()
}
