/*
 * Supplies match-list data to a paging list screen. loadData sends status 4 to the
 * followed-matches path and every other status to the general path; both fetch from MatchApi and
 * pass the result through DataDisposeHelper.disposeMatchData with the original param. For followed
 * matches, the ids cached for the sport are joined with commas and sent to the server. A logged-in
 * user's "temp_save_ids" entry is removed, while a guest's non-empty id string is written there.
 * loadFilterData rebuilds a flat list from an already loaded schedule, putting a date header
 * before each run of same-date matches and optionally keeping only leagues in the cached filter
 * list.
 */
package com.module.match.ui.schedule.base

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import app.data.repository.MatchApi
import app.helper.DataDisposeHelper
import app.helper.UserManager
import app.utils.MatchAttentionUtils
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import app.base.text.SpUtils
import match.utils.MatchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaseMatchViewModel : ListViewModel<MultiItemEntity>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MultiItemEntity>> {
        return launchLiveData {
            // The cast throws if param is null or not a MatchParam.
            val param = param as MatchParam
            if (param.status == 4) {
                //加载漫关注数据
                loadAttentionData(param)
            } else {
                //加载普通数据
                loadData(param)
            }
        }
    }

    private suspend fun loadAttentionData(param: MatchParam): ListCommon<MultiItemEntity> {
        //加载缓存的Data
        val attData = MatchAttentionUtils.getMatchAttentionData(param.sportId)
        //获取ID列表
        val attIds = MatchAttentionUtils.getMatchId(attData)
        //返回一个拼接ID
        val ids = StringBuilder()
        // Each id gets a trailing comma, so ids 12 and 34 give "12,34,". removeSuffix later turns
        // that into "12,34". With no ids the string stays empty.
        for (id in attIds) ids.append("${id}" + ",")
        //判断当前用户是否为登录用户
        val mData = if (UserManager.isLogin()) {
            //是登录用户 - 删除暂存数据
            SpUtils.removeFromKey("temp_save_ids")
            //调用后处理接口-处理数据（设备只存关注的ID，比赛数据按ID取）
            DataDisposeHelper.disposeMatchData(MatchApi.getAttentionMatchList(ids.removeSuffix(",").toString()), param)
        } else {
            //是未登录用户
            //数据新增到暂存区
            if (!TextUtils.isEmpty(ids.removeSuffix(",").toString())) {
                // An empty id string skips this write, so whatever was stored under the key before
                // is left as it was.
                SpUtils.putString("temp_save_ids", ids.removeSuffix(",").toString())
            }
            // The network request is made with the ids gathered above.
            val attDataIds = ids.removeSuffix(",").toString()
            //获取接口
            val attNetData = MatchApi.getAttentionMatchList(ids = attDataIds)
            //调用后处理接口-处理数据
            DataDisposeHelper.disposeMatchData(attNetData, param)
        }
        return mData
    }

    /*加载全部数据@即非关注数据*/
    private suspend fun loadData(param: MatchParam): ListCommon<MultiItemEntity> {
        // Status 0 becomes an empty string. Any other status, such as 2, is sent as "2" to the
        // host-list or general-list request.
        val statusData = if (param.status == 0)
            NoneResult
        else
            SomeResult(param.status.toString())
        val attIdData: String = when (statusData) {
            is SomeResult -> statusData.data
            NoneResult -> ""
        }
        //加载主客队联赛数据
        val hostData = if (param.isHostList)
            SomeResult(MatchApi.getHostMatchList(attIdData))
        else
            NoneResult
        //加载服务区数据
        val netData = when (hostData) {
            is SomeResult -> hostData.data
            // This request runs only when isHostList is false. Otherwise the host-list result is
            // used and getMatchList is never called.
            NoneResult -> MatchApi.getMatchList(param.sportId, param.date, attIdData)
        }
        return DataDisposeHelper.disposeMatchData(netData, param)
    }

    fun loadFilterData(mCopyData: List<SaichengBean>, sportTpe: Int): LiveData<List<MultiItemEntity>> {
        return launchLiveData {
            loadFilterDataFun(mCopyData, sportTpe)
        }
    }

    private suspend fun loadFilterDataFun(mCopyData: List<SaichengBean>, sportTpe: Int): List<MultiItemEntity> {
        val mData = ArrayList<MultiItemEntity>()
        // When the filter cache is absent or empty, every match is kept and no league filtering
        // happens.
        val list = MatchUtils.getFilterCacheList(sportTpe)
        if (list == null || list.isEmpty()) {
            var lastDate: String? = null
            for (b in mCopyData) {
                var mIsTime = false
                // A header is added whenever the date differs from the previous kept match's date,
                // so the input should be sorted by date. For dates A, A, B the output is header A,
                // match, match, header B, match.
                if (lastDate != b.date) {
                    val mBean = b.date
                    mData.add(MatchRootBean(mBean))
                    lastDate = b.date
                }
                mIsTime = true
                if (mIsTime) {
                    mData.add(b)
                }
            }
        } else {
            // Filtering runs on the Default dispatcher. mData is filled inside it and returned
            // only after withContext completes.
            withContext(Dispatchers.Default) {
                if (list.isNotEmpty()) {
                    var lastDate: String? = null
                    for (b in mCopyData) {
                        var mIsTime = false
                        // Matches whose leagueName is not in the cached list are dropped. A date
                        // whose matches are all dropped gets no header.
                        if (list.contains(b.leagueName)) {
                            if (lastDate != b.date) {
                                val mBean = b.date
                                mData.add(MatchRootBean(mBean))
                                lastDate = b.date
                            }
                            mIsTime = true
                        }
                        if (mIsTime) {
                            mData.add(b)
                        }
                    }
                }
            }
        }
        return mData
    }
}
