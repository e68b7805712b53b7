package com.common.app.data.bean.user

/**
 * 注销账号前的手机绑定状态
 */
class CancelAccountBindStatus(
    val bindStatus: Boolean = false,
    val mobilePhone: String? = null
)
