package com.common.app.data.bean.esports

/**
 * 战队成员
 */
class TeamMember(
    val avatar: String,
    val name: String
)
