/*
 * Loads the user's feedback records one page at a time for the shared list logic. Each request
 * asks for 20 rows.
 */
package com.module.user.ui.feedback

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.FeedBackRecord
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class FeedBackRecordViewModel : ListViewModel<FeedBackRecord>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<FeedBackRecord>> = launchLiveData {
        val result = UserApi.getFeedBackRecordList(page, 20)
        ListCommon<FeedBackRecord>().apply {
            data = result.rows.orEmpty()
            // More pages remain while the returned page number is below the page count. For
            // example, page 2 of 3 gives true and page 3 of 3 gives false.
            hasMore = result.page < result.pages
        }
    }
}
