package com.dalvito.bean

/**奖金数据*/
class Bonus(
    val title : String? = null,                                   //标题
    val rankVoList : List<BonusRankVo>? = null                    //表单数据
)
