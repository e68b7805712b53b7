package com.dalvito.bean

/**参赛表单详细数据*/
class BonusDetail (
    val detailTitle : String? = null,                                //全部表格标题信息
    val detailHeader : List<String>? = null,                         //概率表单头部标题
    val detailBody : List<BonusDetailBody>? = null                   //概率表单内容
)
