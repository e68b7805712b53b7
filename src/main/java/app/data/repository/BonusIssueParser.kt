package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage3
import com.dalvito.bean.BonusIssueInfo
import com.dalvito.bean.BonusIssueItem

/**
 * 往期奖金
 */
class BonusIssueParser : ResponseParser<DataPage3<BonusIssueItem, BonusIssueInfo>>()
