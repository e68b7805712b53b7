/*
 * Groups the five result categories of one search; all lists are non-null, so noResult checks them
 * directly.
 */
package com.common.app.data.bean.live

import com.common.app.data.bean.cms.CmsBean
import com.common.app.data.bean.match.SaichengBean
import com.common.app.data.bean.nuggets.PlanExpert

/**
 * 综合搜索结果
 */
class SearchAllResult(
    val matches: List<SaichengBean>,
    val plans: List<PlanExpert>,
    val anchors: List<SearchAnchorResult>,
    val rooms: List<LiveBean>,
    val news: List<CmsBean>
) {
    /**
     * True only when all five lists are empty; one item in any category makes it false.
     */
    fun noResult(): Boolean =
        matches.isEmpty() && plans.isEmpty() && anchors.isEmpty() && rooms.isEmpty() && news.isEmpty()
}
