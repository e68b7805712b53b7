/*
 * Loads the featured match list in one request, ignoring the page number. The result's code, msg
 * and inner list are copied into a ListCommon. The view model also sends follow or unfollow for a
 * match by its match and sport ids.
 */
package com.module.nuggets.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.app.data.bean.match.Excellent
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class MatchExcellentViewModel : ListViewModel<Excellent>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<Excellent>> = launchLiveData {
        val result = MatchApi.getMatchExcellentList()
        ListCommon<Excellent>().apply {
            code = result.code
            msg = result.msg
            // A null data field gives a null list.
            data = result.data?.list
        }
    }

    fun attention(item: Excellent, isAttention: Boolean): LiveData<Boolean> =
        submitLiveData { MatchApi.attention(item.matchId, item.sportId, isAttention) }
}
