package com.telbevel.sports.splash

import androidx.lifecycle.LiveData
import app.data.repository.UserSplashApi
import com.common.app.data.bean.user.AdvertConfigData
import com.common.app.data.bean.user.AppConfigBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class SplashViewModel : BaseViewModel() {
    /** The channel's config; [onError] runs when the request fails. */
    fun requestAppConfig(onError: () -> Unit): LiveData<CommonBean<AppConfigBean>> =
        launchWithError({ onError() }) { UserSplashApi.getAppConfig("") }

    /** The start-up advert; [onError] runs when the request fails. */
    fun requestAdvertConfig(onError: () -> Unit): LiveData<CommonBean<AdvertConfigData>> =
        launchWithError({ onError() }) { UserSplashApi.getAdvertConfig() }
}
