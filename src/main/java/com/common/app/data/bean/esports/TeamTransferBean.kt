package com.common.app.data.bean.esports

/**
 * 战队转会记录：eventType 转入/转出
 */
class TeamTransferBean(
    val avatar: String,
    val name: String,
    val type: String,
    val eventType: String,
    val date: String
)
