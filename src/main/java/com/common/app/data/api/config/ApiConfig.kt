package com.common.app.data.api.config

import app.api.ApiUrls

/**
 * 接口域名，每次调用按当前环境取
 */
fun getBaseUrl(): String = ApiUrls.getBaseUrl()
