/*
 * Loads one page of prediction rewards for the list base class and turns the server's page result
 * into a ListCommon.
 */
package com.module.user.ui.me.predict.reward

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.RewardDetail

class MyRewardViewModel : ListViewModel<RewardDetail>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<RewardDetail>> = launchLiveData {
        val result = UserApi.getMyJcReward(page)
        ListCommon<RewardDetail>().apply {
            data = result.rows.orEmpty()
            // More pages follow while the current page is below the page count: page 2 of 3 gives
            // true, page 3 of 3 gives false.
            hasMore = result.page < result.pages
        }
    }
}
