/*
 * Loads one page of live rooms for a home column through the shared list view model, returning the
 * rows and whether the server reports more pages.
 */
package com.module.live.ui.home.index

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class LiveIndexViewModel : ListViewModel<MultiItemEntity>() {

    /** param is the column's sport type id. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MultiItemEntity>> = launchLiveData {
        val rooms = LiveApi.getRoomsApp(param.toString(), page)
        ListCommon<MultiItemEntity>().apply {
            data = rooms.rows
            // Compares the requested page with the server's page count, so with 3 pages, page 2
            // still has more and page 3 does not.
            hasMore = page < rooms.pages
        }
    }
}
