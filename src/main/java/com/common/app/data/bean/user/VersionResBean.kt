package com.common.app.data.bean.user

/**
 * 最新版本：updateType 2 强制更新
 */
class VersionResBean(
    val updateVersionNo: String? = null,
    val updateType: Int = 0,
    val remark: String? = null,
    val downloadUrl: String? = null
)
