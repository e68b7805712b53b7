package com.common.app.data.bean.user

/**
 * 域名配置文件：content 为加密后的 [AppUrlData] json
 */
class AppUrl(
    val content: String = ""
)
