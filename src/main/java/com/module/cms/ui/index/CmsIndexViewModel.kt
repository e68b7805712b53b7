/*
 * Gives the news index page its channel tabs as LiveData, with one request for each read of
 * homeBean.
 */
package com.module.cms.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.infoHomeTabCoroutine
import com.common.app.data.bean.cms.InfoHomeBean
import com.common.base.app.viewmodel.BaseViewModel

class CmsIndexViewModel : BaseViewModel() {

    /** Each read requests the channel tabs again. */
    val homeBean: LiveData<InfoHomeBean>
        get() = launchLiveData { infoHomeTabCoroutine() }
}
