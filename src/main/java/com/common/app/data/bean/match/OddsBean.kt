package com.common.app.data.bean.match

/**
 * 指数：rangqiu/daxiao/biaozhuanpan 为 JSON 数组字符串（初盘在前、即时在后）；maxP 为统计行标题
 */
class OddsBean(
    val maxP: String = "",
    val name: String = maxP,
    val rangqiu: String = "[]",
    val daxiao: String = "[]",
    val biaozhuanpan: String = "[]"
)
