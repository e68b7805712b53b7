package com.common.app.data.bean.live

import com.common.app.data.bean.match.SaichengBean

/**
 * 主播接下来要直播的赛事
 */
class RoomNextMatchList(
    val list: List<SaichengBean> = emptyList()
)
