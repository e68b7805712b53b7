/*
 * Holds one match's detail fields, with status checks derived from the integer fields. The Boolean
 * functions compare those ints to fixed codes, and the read-only properties return the same
 * results under renamed JVM getters. Parcelable lets the object be put into Android bundles and
 * intents.
 */
package com.common.app.data.bean.match

import android.os.Parcel
import android.os.Parcelable

class MatchDetailBean : Parcelable {
    var matchId: Long = 0L // 比赛id
    var matchTime: Long = 0L // 开始时间
    /**
     * The status functions read this field: 1 unstarted, 2 live, 3 finished, 4 canceled. The
     * default of 0 makes every one of them false, and so makes isComing false as well.
     */
    var matchStatus = 0 // 比赛状态
    var matchStatusCode = 0 // 详细的状态码
    var leagueId = 0
    var sportId = 0
    var round = "" //轮数
    var hasAnim = 0 //是否有动画
    var hostTeamId = "" // 主队id
    var hostTeamName = "" // 主队名称
    var hostTeamLogo = "" // 主队Logo
    var guestTeamId = "" // 客队id
    var guestTeamName = "" // 客队名称
    var guestTeamLogo = "" // 客队Logo
    var planNumber: Int = 0 // 局数
    var matchBattle: ElectricDetailTime? = null // 团战对象
    var timePlayed = 0 //上场时间
    var hostTeamScore = 0 // 主队全场比分
    var guestTeamScore = 0 // 客队全场比分
    var hostHalfScore = 0 // 主队半场比分
    var guestHalfScore = 0 // 客队半场比分
    var leagueName = "" // 联赛名字
    var hostRank = "" // 主队排名
    var guestRank = "" // 客队排名
    var hasVideo = 0 // 视频集锦按钮(1: 有, 0: 无)
    var seasonName = ""
    var animUrl = ""
    var scoreDatas: MatchBasketballScoreDatas? = null
    var periodType = 0 // 赛制(2:高校)
    var lastPlanId = -1L

    // 比赛是否有动画
    fun hasAnim(): Boolean = hasAnim == 1

    // 是否有视频集锦
    fun hasVideo(): Boolean = hasVideo == 1

    // 是否是ncaa
    fun isNCAA(): Boolean = periodType == 2

    // 比赛是否即将开始
    val isComing: Boolean get() = isMatchUnStarted() || isMatchLiving()

    // 比赛是否未开始
    fun isMatchUnStarted(): Boolean = matchStatus == 1

    // 比赛是否进行中
    fun isMatchLiving(): Boolean = matchStatus == 2

    // 比赛是否结束
    fun isMatchFinished(): Boolean = matchStatus == 3

    // 比赛是否取消
    fun isMatchCanceled(): Boolean = matchStatus == 4

    val isNCAA: Boolean @JvmName("isNCAAValue") get() = isNCAA()
    val isMatchUnStarted: Boolean @JvmName("isMatchUnStartedValue") get() = isMatchUnStarted()
    val isMatchLiving: Boolean @JvmName("isMatchLivingValue") get() = isMatchLiving()
    val isMatchFinished: Boolean @JvmName("isMatchFinishedValue") get() = isMatchFinished()
    val isMatchCanceled: Boolean @JvmName("isMatchCanceledValue") get() = isMatchCanceled()

    override fun describeContents(): Int = 0

    /**
     * Writes nothing to dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<MatchDetailBean> {
        /**
         * Reads nothing from source and returns an instance holding only the default field values.
         */
        override fun createFromParcel(source: Parcel): MatchDetailBean = MatchDetailBean()

        override fun newArray(size: Int): Array<MatchDetailBean?> = arrayOfNulls(size)
    }
}
