/*
 * Loads one page of exchange records for the shared list logic, filtered by the value passed in as
 * the list param.
 */
package com.module.user.ui.live.exchange.record

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.ExchangeRecord
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

/** A page of the exchange records of one month ("yyyy-MM", the list's param). */
class ExchangeViewModel : ListViewModel<ExchangeRecord>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<ExchangeRecord>> = launchLiveData {
        // The API takes the page number as a string plus the month string; a null param sends an
        // empty month. More pages remain while page < pages, for example page 1 of 2.
        val result = UserApi.userWithdraw(page.toString(), param?.toString() ?: "")
        ListCommon<ExchangeRecord>().apply {
            data = result.rows.orEmpty()
            hasMore = result.page < result.pages
        }
    }
}
