package com.dalvito.bean

/**表格的头部信息数据*/
class BonusIssueInfo (
    val allIssue : String? = null,                                   //一共的期号
    val allPrizeNum : String? = null                                 //一共的奖金
)
