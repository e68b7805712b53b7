package com.common.app.data.bean.esports

/**
 * 战队荣誉
 */
class TeamHonor(
    val ranking: String,
    val matchName: String,
    val reward: String
)
