package com.module.live.ui.home.search

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.live.HotSearchKey
import com.common.base.app.viewmodel.BaseViewModel

class SearchViewModel : BaseViewModel() {

    /** A failure leaves the hot words out; the search itself still works. */
    fun getHotWords(): LiveData<List<HotSearchKey>> = requestLiveData({}) { UserApi.getHotSearchKey().list }
}
