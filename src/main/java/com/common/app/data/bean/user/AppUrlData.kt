package com.common.app.data.bean.user

/**
 * 解密后的域名配置
 */
class AppUrlData(
    val apiUrl: String = "",
    val wsUrl: String = "",
    val webUrl: String = "",
    val pcWebUrl: String = ""
)
