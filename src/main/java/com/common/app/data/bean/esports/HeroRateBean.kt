package com.common.app.data.bean.esports

/**
 * @param nickname 英雄名称
 * @param avatar 英雄头像
 * @param currentTeamRate 当前对战率
 * @param leagueRate 联赛对战率
 * @param allTeamRate 全部对战率
 * @param isHost 是否主场
 * */
class HeroRateBean(
    val avatar: String = "",
    val nickname: String = "",
    val tagList: List<String>,
    val currentTeamRate: RateBean,
    val leagueRate: RateBean,
    val allTeamRate: RateBean,
    val isHost: Boolean
)
