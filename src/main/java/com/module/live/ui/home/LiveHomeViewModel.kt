/*
 * Holds the live home page data. The column tabs, hot search words and float windows are each
 * requested once, on first access, while anchor verification runs again on every call.
 */
package com.module.live.ui.home

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.UserApi
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.bean.live.ColumnType
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.HotSearchKey
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class LiveHomeViewModel : BaseViewModel() {

    /**
     * by lazy: the request starts when the property is first read, and later reads share the same
     * LiveData.
     */
    val columnsResult: LiveData<ListCommon<ColumnType>> by lazy { launchLiveData { LiveApi.getColumnType() } }

    /** Hot words and float windows are extras: a failure leaves the page as it is. */
    val searchHotWords: LiveData<List<HotSearchKey>> by lazy { requestLiveData({}) { UserApi.getHotSearchKey().list } }

    val floatWindows: LiveData<List<FloatWindowConfig>> by lazy { requestLiveData({}) { UserApi.getFloatWindowConfig() } }

    /**
     * error is handed to requestLiveData as the failure callback, so the caller can react when
     * verification fails.
     */
    fun verify(error: () -> Unit): LiveData<AnchorVerifyResult> =
        requestLiveData({ error() }) { LiveApi.queryAnchorVerifyResult() }
}
