package app.data.repository

import com.common.app.data.bean.RankingData
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Ranking Fans Parser
 */
class RankingFansParser : SimpleParser<CommonBean<RankingData>>()
