/*
 * Loads pages of posts for the list and sends like, collect, follow and shield requests. loadData
 * fetches one page with the filters from RequestBean. When showDate is set, it inserts a
 * DynamicDate before each run of posts with a new createTimeStr. lastDate carries the last header
 * across pages and is cleared on the first page. Each toggle posts a JSON body to its own endpoint
 * path through post.
 */
package com.dalvito.fragment.dynamic

import androidx.lifecycle.LiveData
import app.api.ApiUrls
import app.data.repository.DynamicListFetch
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicDate
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 动态列表，及对动态/用户的点赞、收藏、关注、屏蔽
 */
class DynamicListViewModel : ListViewModel<MultiItemEntity>() {

    /**
     * 列表筛选条件；showDate 为 true 时按发布日期插入日期分组
     */
    class RequestBean(
        val listType: Int? = null,
        val sportsId: Int? = null,
        var sortType: Int? = null,
        val classCode: Int? = null,
        val userId: String? = null,
        val viewType: Int? = null,
        val showDate: Boolean = false
    )

    /**
     * Kept between pages so a date already headed on the previous page gets no second header.
     */
    private var lastDate: String? = null

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MultiItemEntity>> = launchLiveData {
        // Any param that is not a RequestBean falls back to all-default filters.
        val request = param as? RequestBean ?: RequestBean()
        val records = DynamicListFetch(
            PAGE_SIZE, page, request.sportsId ?: request.listType, request.sortType, request.classCode, request.userId, request.viewType
        ).records.orEmpty()
        if (page <= 1) lastDate = null
        val list = ArrayList<MultiItemEntity>()
        records.forEach {
            val date = it.createTimeStr
            // Example: dates A, A, B give header A, a1, a2, header B, b1. If the next page starts
            // with B, no header is added. A null date adds no header and leaves lastDate
            // unchanged.
            if (request.showDate && date != null && date != lastDate) {
                list.add(DynamicDate(date))
                lastDate = date
            }
            list.add(it)
        }
        ListCommon<MultiItemEntity>().apply {
            data = list
            // A full page of 10 means more may follow; 9 or fewer ends paging.
            hasMore = records.size >= PAGE_SIZE
        }
    }

    /**
     * The error callback runs on failure; praise and collect below take no such callback.
     */
    fun changeAttention(attention: Boolean, userId: String, error: () -> Unit): LiveData<CommonBean<Any>> =
        requestLiveData({ error() }) { post("attention", "targetUserId" to userId, "isAttention" to attention) }

    fun shieldUser(shield: Boolean, userId: String, error: () -> Unit): LiveData<CommonBean<Any>> =
        requestLiveData({ error() }) { post("shield", "targetUserId" to userId, "isShield" to shield) }

    fun changePraise(praise: Boolean, subId: String): LiveData<CommonBean<Any>> =
        submitLiveData { post("praise", "subId" to subId, "isPraise" to praise) }

    fun changeCollect(collect: Boolean, subId: String): LiveData<CommonBean<Any>> =
        submitLiveData { post("collect", "subId" to subId, "isCollect" to collect) }

    /**
     * Builds the URL from the base URL, the fixed path prefix and path. Each pair becomes a JSON
     * body field, and the call suspends until the response is parsed into CommonBean.
     */
    private suspend fun post(path: String, vararg params: Pair<String, Any>): CommonBean<Any> {
        val request = RxHttp.postJson(ApiUrls.getBaseUrl() + "sports-api/v6/celebrity/" + path)
        params.forEach { (key, value) -> request.add(key, value) }
        return request.toClass<CommonBean<Any>>().await()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
