package com.module.video.ui.video

import androidx.lifecycle.LiveData
import app.data.repository.cmsDetailCoroutine
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.viewmodel.BaseViewModel

class FullVideoViewModel : BaseViewModel() {

    /** Opening the article counts as a view on the server. */
    fun getArticleDetail(articleId: Long): LiveData<CmsBean> = requestLiveData({}) { cmsDetailCoroutine(articleId) }
}
