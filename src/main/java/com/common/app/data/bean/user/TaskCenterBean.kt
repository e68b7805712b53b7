/*
 * Task rules plus daily and newcomer task lists; isEmpty ignores rule and checks only the two
 * lists.
 */
package com.common.app.data.bean.user

import com.common.app.data.bean.bet.RuleDetail

/**
 * 任务中心：每日任务与新手任务
 */
class TaskCenterBean(
    val rule: RuleDetail? = null,
    val everyList: List<TaskBean> = emptyList(),
    val newhandList: List<TaskBean> = emptyList()
) {
    fun isEmpty(): Boolean = everyList.isEmpty() && newhandList.isEmpty()
}
