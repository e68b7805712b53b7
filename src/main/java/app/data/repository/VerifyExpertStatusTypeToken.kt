package app.data.repository

import com.common.app.data.bean.user.VerifyExpertStatus
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * 验证主播资质
 */
class VerifyExpertStatusTypeToken : SimpleParser<CommonBean<VerifyExpertStatus>>()
