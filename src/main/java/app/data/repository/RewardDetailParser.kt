/*
 * Parses a reward detail response straight into a CommonBean of RewardDetail.
 */
package app.data.repository

import com.common.base.data.CommonBean
import com.dalvito.bean.RewardDetail
import rxhttp.wrapper.parse.SimpleParser

class RewardDetailParser : SimpleParser< CommonBean<RewardDetail> >()
