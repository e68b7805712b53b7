package app.data.repository

import com.common.app.data.bean.RankingData
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Ranking Anchor Parser
 */
class RankingAnchorParser : SimpleParser<CommonBean<RankingData>>()
