/*
 * Feeds the home index screen with recommended experts, banners at BannerLocation 3, coupons,
 * featured matches and the user's expert verification status. Each is exposed as a LiveData built
 * inside a property getter. The experts go through launchLiveData; the other four go through
 * requestLiveData with an empty first lambda.
 */
package com.module.nuggets.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.GetCouponRequest
import app.data.repository.LiveApi
import app.data.repository.MatchApi
import app.data.repository.UserApi
import app.data.repository.recommendExpertFetch
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.app.data.bean.match.MatchExcellent
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.app.data.bean.user.VerifyExpertStatus
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.dalvito.bean.CouponBean

/**
 * Every read of a property sends its request again, so each observe gets fresh data.
 */
class IndexViewModel : BaseViewModel() {

    /**
     * Observers should keep the LiveData they received, since reading the property a second time
     * starts a second request.
     */
    val listData: LiveData<List<RecommendExpert>>
        get() = launchLiveData { recommendExpertFetch() }

    val bannerData: LiveData<ListCommon<BannerBean>>
        get() = requestLiveData({}) { LiveApi.getBanners(BannerLocation(3)) }

    /**
     * GetCouponRequest is built and invoked in one step through its invoke operator.
     */
    val couponData: LiveData<ListCommon<CouponBean>>
        get() = requestLiveData({}) { GetCouponRequest()() }

    val excellentData: LiveData<CommonBean<MatchExcellent>>
        get() = requestLiveData({}) { MatchApi.getMatchExcellentList() }

    val expertStatusData: LiveData<CommonBean<VerifyExpertStatus>>
        get() = requestLiveData({}) { UserApi.getVerifyExpert() }
}
