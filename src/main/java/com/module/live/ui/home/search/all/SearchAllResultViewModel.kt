/*
 * Runs a combined search over five sources (matches, plans, anchors, live rooms and CMS entries)
 * for one keyword and delivers the results together as a single SearchAllResult. Each private
 * helper fills a fresh ArrayList from one API call and turns any exception into an empty list, so
 * one failing source does not stop the others. searchAll calls the helpers one after another
 * inside launchLiveData's block and builds the result only after all five return.
 */
package com.module.live.ui.home.search.all

import androidx.lifecycle.LiveData
import app.data.repository.CmsApi
import app.data.repository.LiveApi
import app.data.repository.MatchApi
import app.data.repository.NugApi
import com.common.app.data.bean.cms.CmsBean
import com.common.app.data.bean.live.LiveBean
import com.common.app.data.bean.live.SearchAllResult
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.data.bean.match.SaichengBean
import com.common.app.data.bean.match.SearchSaiCheng
import com.common.app.data.bean.nuggets.PlanExpert
import com.module.live.ui.home.search.anchor.SearchAnchorResultViewModel

class SearchAllResultViewModel : SearchAnchorResultViewModel() {

    /**
     * The five suspend calls run in order, not in parallel, so the total wait is the sum of all
     * five requests.
     */
    fun searchAll(keyword: String): LiveData<SearchAllResult> = launchLiveData {
        val matches = searchMatch(keyword)
        val plans = searchPlan(keyword)
        val anchors = searchAnchor(keyword)
        val rooms = searchRoom(keyword)
        val nnugcms = searchCms(keyword)
        val data = SearchAllResult(matches, plans, anchors, rooms, nnugcms)
        data
    }


    /**
     * The call passes fixed arguments 1 and 2. A thrown exception becomes null, so the let block
     * is skipped and the empty list is returned.
     */
    private suspend fun searchMatch(keyword: String): List<SaichengBean> = ArrayList<SaichengBean>().apply {
        try {
            MatchApi.searchMatch(keyword, 1, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            try {
                val matches = it.records ?: ArrayList()
                // Records are mapped through SearchSaiCheng before being added. If that mapping
                // throws, nothing is added and the list stays empty.
                addAll(SearchSaiCheng.getSaiChengBean(matches))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**方案*/
    private suspend fun searchPlan(keyword: String): List<PlanExpert> = ArrayList<PlanExpert>().apply {
        // Same pattern as searchMatch with arguments 1 and 2. Null records add nothing.
        try {
            NugApi.searchPlans(keyword, 1, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            try {
                addAll(it.records ?: ArrayList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**主播*/
    private suspend fun searchAnchor(keyword: String): List<SearchAnchorResult> = ArrayList<SearchAnchorResult>().apply {
        // Uses arguments 1 and 4.
        try {
            LiveApi.searchAnchor(keyword, 1, 4)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            try {
                addAll(it.records ?: ArrayList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**房间号*/
    private suspend fun searchRoom(keyword: String): List<LiveBean> = ArrayList<LiveBean>().apply {
        // Also uses arguments 1 and 4.
        try {
            LiveApi.searchLiveRoom(keyword, 1, 4)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            try {
                addAll(it.records ?: ArrayList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**八卦资料站*/
    private suspend fun searchCms(keyword: String): List<CmsBean> = ArrayList<CmsBean>().apply {
        // Uses arguments 1 and 20, a larger value than the other sources.
        try {
            CmsApi.searchCms(keyword, 1, 20)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            try {
                addAll(it.records ?: ArrayList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
