/*
 * Loads the data of the personal center, namely the user center, user info, wallet, sign-in state
 * and anchor verification, through launchLiveData or launchWithError. The sign-in action itself
 * goes through submitLiveData.
 */
package com.module.user.ui.me

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.UserApi
import app.helper.UserManager
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.SignInBean
import com.common.app.data.bean.user.SignInReward
import com.common.app.data.bean.user.UserBean
import com.common.app.data.bean.user.UserCenterBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class MeViewModel : BaseViewModel() {

    fun getUserCenter(): LiveData<UserCenterBean> = launchLiveData { UserApi.getUserCenter() }

    /**
     * Uses the id held by UserManager at the time of the call.
     */
    fun fetchUserInfo(): LiveData<CommonBean<UserBean>> =
        launchLiveData { UserApi.getUserInfo(UserManager.getUserId()) }

    fun getWalletInfo(): LiveData<MoneyInfoBean> = launchLiveData { UserApi.getUserWallet() }

    fun getSignInState(): LiveData<SignInBean> = launchLiveData { UserApi.getSignInData() }

    /**
     * Despite the getter name, it calls UserApi.signIn, so every call performs a sign-in and
     * returns its rewards.
     */
    fun getSignInRewards(): LiveData<List<SignInReward>> = submitLiveData { UserApi.signIn() }

    /** [onNone] runs when there is no verification record to show. */
    fun getAnchorVerify(onNone: () -> Unit): LiveData<AnchorVerifyResult> =
        launchWithError({ onNone() }) { LiveApi.queryAnchorVerifyResult() }
}
