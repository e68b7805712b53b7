package com.common.app.data.bean.user

/**
 * 任务：status 0去完成 1可领取 2已完成
 */
class TaskBean(
    val code: String = "",
    val name: String? = null,
    val pic: String? = null,
    val beanNum: Int = 0,
    val taskCompletedNum: Int = 0,
    val taskTotalNum: Int = 0,
    var status: Int = 0
)
