package com.common.app.data.bean.user

/**
 * 找回密码第一步：账号绑定的手机号；未绑定时 bindStatus 为 0，附客服 QQ
 */
class FindBackPwdStep1Bean(
    val account: String? = null,
    val mobilePhone: String = "",
    val bindStatus: Int = 0,
    val customerQQList: List<String>? = null
)
