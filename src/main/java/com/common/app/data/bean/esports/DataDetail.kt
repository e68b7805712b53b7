package com.common.app.data.bean.esports

/**
 * 英雄联盟联赛战队数据
 */
class DataDetail(
    val logo: String,
    val name: String,
    val winRate: String,
    val duration: String,
    val kda: String,
    val firstBloodRate: String,
    val firstTowerRate: String,
    val firstBigDragonRate: String,
    val firstSmallDragonRate: String,
    val economy: String,
    val makeUp: String,
    val out: String,
    val push: String,
    val bigDragon: String,
    val bigDragonRate: String,
    val smallDragon: String,
    val smallDragonRate: String
)
