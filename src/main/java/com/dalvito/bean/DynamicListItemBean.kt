/*
 * One post in the list; its item type makes DynamicListAdapter bind it to a DynamicItemView. Only
 * the follow, like, collect and like-count fields are var. They are the same four fields that
 * DynamicChangeBean.transform copies.
 */
package com.dalvito.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 动态（帖子）；showMNLabel 近 M 中 N 标签，showRedLabel 连红数，isOfficial 官方号
 */
class DynamicListItemBean(
    val subId: String? = null,
    val userId: String? = null,
    val expertId: Long? = null,
    val nickname: String? = null,
    val headImage: String? = null,
    val noticeNum: Int? = null,
    val targetTime: String? = null,
    val createTimeStr: String? = null,
    val showMNLabel: String? = null,
    val showRedLabel: Int? = null,
    val isOfficial: Boolean? = null,
    val title: String? = null,
    val content: String? = null,
    val fileList: List<String>? = null,
    val matchList: List<DynamicMatch>? = null,
    val matchSize: Int = 0,
    var isAttention: Boolean? = null,
    var isSelectPraise: Boolean? = null,
    var isSelectCollect: Boolean? = null,
    var praiseNum: Int? = null
) : MultiItemEntity {
    override val itemType: Int get() = DynamicRoot.DYNAMIC_CONTENT
}
