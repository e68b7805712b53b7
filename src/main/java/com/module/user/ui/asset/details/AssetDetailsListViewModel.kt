/*
 * Loads paged asset flow records for a list screen. The param selects the asset type and
 * direction, and the response's page counters decide whether more exist.
 */
package com.module.user.ui.asset.details

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.UserParam
import com.common.app.data.bean.user.FlowingWater
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

/** One page of the gain or spending records of an asset, as [UserParam] names them. */
class AssetDetailsListViewModel : ListViewModel<FlowingWater>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<FlowingWater>> = launchLiveData {
        val request = param as? UserParam ?: UserParam(0, 0)
        val result = UserApi.queryFlowDetail(request.assetsType, request.inOutType, page)
        ListCommon<FlowingWater>().apply {
            data = result.rows.orEmpty()
            // Page 2 of 3 gives true; page 3 of 3 gives false.
            hasMore = result.page < result.pages
        }
    }
}
