/*
 * Serves the post-publishing page: it reads the balance, uploads a single image file per call, and
 * sends a post built from title, content, image strings and matches.
 */
package com.module.cms.ui.dynamic

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.PublishDynamicCall
import app.data.repository.UserApi
import com.common.app.data.bean.BalanceBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.DynamicPublish
import java.io.File

class PublishDynamicViewModel : BaseViewModel() {

    /**
     * Passes an empty lambda where other calls pass their error callback.
     */
    fun fetchBalance(): LiveData<BalanceBean> = requestLiveData({}) { LiveApi.getUserBalance() }

    fun uploadImage(file: File): LiveData<String> = submitLiveData { UserApi.uploadImage(file) }

    /**
     * images and matchList may be null and go into DynamicPublish as given.
     */
    fun publish(title: String, content: String, images: List<String>?, matchList: List<DynamicMatch>?): LiveData<CommonBean<Any>> =
        submitLiveData { PublishDynamicCall(DynamicPublish(title, content, images, matchList))() }
}
