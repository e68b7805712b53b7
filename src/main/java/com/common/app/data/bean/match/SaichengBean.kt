/*
 * Represents one schedule row for football, basketball or esports and is itemType 1 in multi-type
 * lists. Several constructor arguments are copied into properties with other names, such as
 * homeName into nameZhu and homeScore into bifenZhu. The second-quarter basketball scores are
 * derived once, at construction, from the half-time and first-quarter scores. The status flags and
 * the date and extData aliases are computed again on every read, so they follow later assignments.
 */
package com.common.app.data.bean.match

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 赛程列表中的一场比赛（足球、篮球、电竞共用）。
 * status：1 未开始 2 进行中 3 完场 4 异常(延期/取消等)；type 为赛事类型；isSelected 已关注；reserves 1 已预约开播提醒。
 * 足球：ban 半场比分，hong 红牌，huang 黄牌，jiao 角球。篮球：basketHost/Guest 1~4 为各节比分，AddTime 为加时。
 */
class SaichengBean(
    val matchId: Long = 0,
    val matchTime: Long = 0,
    showTime: String? = null,
    val leagueName: String? = null,
    homeName: String? = null,
    awayName: String? = null,
    val leagueColor: String? = null,
    var banKe: Int = 0,
    var banZhu: Int = 0,
    id: Long = 0,
    var status: Int = 0,
    val isDonghua: Boolean = false,
    homeScore: Int = 0,
    awayScore: Int = 0,
    val isLive: Boolean = false,
    val iconZhu: String? = null,
    val iconKe: String? = null,
    var hongKe: Int = 0,
    var hongZhu: Int = 0,
    var huangKe: Int = 0,
    var huangZhu: Int = 0,
    var jiaoKe: Int = 0,
    var jiaoZhu: Int = 0,
    basketHost: Int = 0,
    basketGuest: Int = 0,
    var basketGuest1: Int = 0,
    var basketHost1: Int = 0,
    var basketGuest3: Int = 0,
    var basketHost3: Int = 0,
    var basketGuest4: Int = 0,
    var basketHost4: Int = 0,
    var hostAddTime: Int = 0,
    var guestAddTime: Int = 0,
    basketHostStr: String? = null,
    basketGuestStr: String? = null,
    var basketGuest1Str: String? = null,
    var basketHost1Str: String? = null,
    var basketGuest3Str: String? = null,
    var basketHost3Str: String? = null,
    var basketGuest4Str: String? = null,
    var basketHost4Str: String? = null,
    var hostAddTimeStr: String? = null,
    var guestAddTimeStr: String? = null,
    val type: Int = 0,
    var statusXiao: Int = 0,
    var timePlayed: Int = 0,
    hasVideo: Boolean = false,
    val time: String = "",
    val basketballOdds: ArrayList<Any>? = null,
    var isSelected: Boolean = false,
    val planNumber: Int = 0,
    videoLink: Int = 0,
    var anchorList: List<MatchAnchor> = emptyList(),
    europaPrior: Int = 0,
    val startTime: Long = 0,
    redCards: List<String>? = null,
    val hostKillNumber: Int = 0,
    val guestKillNumber: Int = 0
) : MultiItemEntity {
    // The team names are kept only under these names and are read-only after construction.
    val nameZhu: String? = homeName
    val nameKe: String? = awayName
    // The scores start from homeScore and awayScore but are var, so they can change later without
    // affecting the constructor values.
    var bifenZhu: Int = homeScore
    var bifenKe: Int = awayScore

    /** 第二节 = 半场 - 第一节 */
    var basketHost2: Int = banZhu - basketHost1
    // Computed only once: with banKe 50 and basketGuest1 26, basketGuest2 is 24. Changing banKe or
    // basketGuest1 later does not update it.
    var basketGuest2: Int = banKe - basketGuest1
    // Each string is made from its derived int at construction, so with default scores both start
    // as "0", not null.
    var basketHost2Str: String? = basketHost2.toString()
    var basketGuest2Str: String? = basketGuest2.toString()

    // Neither field has a constructor parameter, so both start at 0; isReserves reads reserves.
    var heat: Int = 0
    var reserves: Int = 0

    /** 热门赛事（行数据第 12 位）；level 1 为一级赛事；filter 为筛选页已选中 */
    var isHot: Boolean = false
    var level: Int = 0
    var filter: Boolean = false

    /** 列表的日期分组 */
    val date: String get() = time

    /** 电竞的比赛事件数据与球类赔率同在一列 */
    val extData: List<Any>? get() = basketballOdds

    // Each flag compares the current value, so it changes as soon as status or reserves is
    // assigned. At most one status flag is true, and all four are false for 0 or any code outside
    // 1 to 4.
    val isReserves: Boolean get() = reserves == 1
    val isWaiting: Boolean get() = status == 1
    val isPlaying: Boolean get() = status == 2
    val isFinished: Boolean get() = status == 3
    val isAbnormal: Boolean get() = status == 4

    // Always 1; MatchRootBean date headers use 0.
    override val itemType: Int get() = 1
}
