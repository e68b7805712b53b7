/*
 * Fetches the prediction center detail and the ranking data from UserApi on the IO dispatcher and
 * publishes each result to its own LiveData. initData loads the detail and then ranking type 1 in
 * one coroutine, while updateDetail and getRankingData refresh each part on its own.
 */
package com.module.user.ui.me.activity

import androidx.lifecycle.MutableLiveData
import app.data.repository.UserApi
import com.common.app.data.bean.bet.PredictCenterDetail
import com.common.app.data.bean.bet.RankingDetail
import com.common.base.app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PredictActivityCenterViewModel : BaseViewModel() {

    /** 预测中心数据(榜单单独请求) */
    private val predictDetailData = MutableLiveData<PredictCenterDetail>()
    val detailLiveData: MutableLiveData<PredictCenterDetail> = predictDetailData

    /** 榜单数据 */
    private val rankingData = MutableLiveData<RankingDetail>()
    val rankingLiveData: MutableLiveData<RankingDetail> = rankingData

    /** 调用api - 预测中心数据 */
    private suspend fun getDetail(): PredictCenterDetail? {
        return withContext(Dispatchers.IO){
            val resp = UserApi.instance.getPredictCenterDetail()
            resp.data
        }
    }

    /** 调用api - 榜单数据 */
    private suspend fun getRankingList(type: Int, date: String? = null): RankingDetail? {
        return withContext(Dispatchers.IO) {
            val resp = UserApi.instance.getPredictRanking(date = date, type = type)
            // Copies the requested type onto the returned ranking detail; a null body stays null.
            resp.data?.also { it.type = type }
        }
    }

    /** 更新预测中心主要数据 */
    fun updateDetail() {
        launch{
            // A null response body sets the observed value to null rather than keeping the
            // previous detail.
            predictDetailData.value = getDetail()
        }
    }

    /** 更新用户排行 */
    fun getRankingData(type: Int, date: String? = null) {
        launch{
            rankingData.value = getRankingList(type = type, date = date)
        }
    }

    /** 页面初始化: 先请求预测中心数据, 再请求榜单 */
    fun initData(){
        launch{
            predictDetailData.value = getDetail()
            // This runs only after the detail has been fetched and assigned, because both suspend
            // calls run in order in one coroutine.
            rankingData.value = getRankingList(type = 1)
        }
    }

}
