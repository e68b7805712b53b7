/*
 * Loads the anchor leaderboard for a period as a single list, carrying the server's code and
 * message into the list result, and follows or unfollows anchors from the board.
 */
package com.module.live.ui.leader

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.Ranking
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class RankingAnchorViewModel : ListViewModel<Ranking>() {

    /** param is the board period (1 week, 2 month, 3 all); the board is one page. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<Ranking>> = launchLiveData {
        // param must be an Int, and anything else throws ClassCastException.
        val board = LiveApi.getRankingAnchor(param as Int)
        ListCommon<Ranking>().apply {
            code = board.code
            msg = board.msg
            // hasMore is left unset, so paging relies on ListCommon's default.
            data = board.data?.list
        }
    }

    /**
     * The uid arrives as text and is parsed here, so a non-numeric uid throws
     * NumberFormatException.
     */
    fun attention(anchorUid: String): LiveData<Any> = submitLiveData { LiveApi.attentions(anchorUid.toLong()) }

    fun cancelAttention(anchorUid: String): LiveData<Any> = submitLiveData { LiveApi.cancelAttentions(anchorUid.toLong()) }
}
