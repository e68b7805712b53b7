package app.data.repository

import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * 解析网络请求的<CommonBean<UserBean>>数据
 */
class CommonUserBeanParser : SimpleParser<CommonBean<UserBean>>()
