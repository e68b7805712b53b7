package com.common.app.data.bean.user

/**
 * 用户/主播等级信息，completePre 为当前等级进度（0~1）
 */
class UserLevelInfo(
    val nickname: String? = null,
    val headImage: String? = null,
    val currentLevelId: Int = 0,
    val nextLevelId: Int = 0,
    val currentExperience: Int = 0,
    val nextLevelExperience: Int = 0,
    val completePre: Double = 0.0,
    val levelPrivilegeList: MutableList<LevelPrivilege> = mutableListOf()
)
