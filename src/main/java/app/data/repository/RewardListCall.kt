/*
 * Fetches one page of a user's prize list with a GET request, suspending until ResponseParser
 * turns the reply into a DataPage3 of BonusIssueItem with BonusIssueInfo.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage3
import com.dalvito.bean.BonusIssueInfo
import com.dalvito.bean.BonusIssueItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 发特赏列表
 */
class RewardListCall(
    private val pageSize: Int, private val userId: String?, private val pageNo: Int?
) {

    class BonusIssueParser : ResponseParser<DataPage3<BonusIssueItem, BonusIssueInfo>>()

    suspend operator fun invoke(): DataPage3<BonusIssueItem, BonusIssueInfo> {
        val request =
            RxHttp.get("${ApiConstant.getBaseUrl()}sports-api/v6/celebrity/player/prize").apply {
                add("pageSize", pageSize)
                // userId is passed to add even when null, while pageNo is only added when set.
                add("userId", userId)
                if (pageNo != null) add("pageNo", pageNo)
            }
        return request.toParser(BonusIssueParser())
            .await()
    }
}
