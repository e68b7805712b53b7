package com.common.app.data.bean.user

/**
 * 找回密码第一步：账号绑定的手机号
 */
class FindBackPwdStep1Bean(
    val account: String? = null,
    val mobilePhone: String? = null
)
