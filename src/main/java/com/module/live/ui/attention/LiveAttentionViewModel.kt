/*
 * Pages through the followed live rooms of a given user and offers follow and unfollow calls by
 * anchor id.
 */
package com.module.live.ui.attention

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.live.LiveBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class LiveAttentionViewModel : ListViewModel<LiveBean>() {

    /** param is the id of the user whose followed anchors are listed. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<LiveBean>> = launchLiveData {
        val rooms = LiveApi.getConcerned(param.toString(), page)
        ListCommon<LiveBean>().apply {
            data = rooms.rows
            // With 3 pages, page 2 reports more and page 3 ends the list.
            hasMore = page < rooms.pages
        }
    }

    /**
     * The anchor's user id is passed as a number, while the listing takes its id as text.
     */
    fun follow(anchorUserId: Long): LiveData<Any> = submitLiveData { LiveApi.attentions(anchorUserId) }

    fun unfollow(anchorUserId: Long): LiveData<Any> = submitLiveData { LiveApi.cancelAttentions(anchorUserId) }
}
