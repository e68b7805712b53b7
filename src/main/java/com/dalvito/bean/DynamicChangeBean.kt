/*
 * Snapshot of one post's follow, like, collect and like-count state, tagged with where the post
 * sits. transform copies these fields from a list item and uses "" when the item has no userId.
 */
package com.dalvito.bean

/**
 * 动态的点赞/收藏/关注变化，用于在详情与列表之间同步；index 为该动态在列表中的位置
 */
class DynamicChangeBean(
    val index: Int,
    val userId: String,
    val subId: String? = null,
    val isAttention: Boolean? = null,
    val isSelectPraise: Boolean? = null,
    val isSelectCollect: Boolean? = null,
    val praiseNum: Int? = null
) {
    companion object {
        fun transform(index: Int, bean: DynamicListItemBean): DynamicChangeBean = DynamicChangeBean(
            index = index,
            userId = bean.userId ?: "",
            subId = bean.subId,
            isAttention = bean.isAttention,
            isSelectPraise = bean.isSelectPraise,
            isSelectCollect = bean.isSelectCollect,
            praiseNum = bean.praiseNum
        )
    }
}
