/*
 * Loads the reward detail for one issue, which may be null, as LiveData.
 */
package com.module.cms.ui.detail

import androidx.lifecycle.LiveData
import app.data.repository.getRewardDetail
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.dalvito.bean.RewardDetail

class RankRewardViewModel : BaseViewModel() {

    fun loadRewardDetail(issue: String?): LiveData<CommonBean<RewardDetail>> = launchLiveData { getRewardDetail(issue) }
}
