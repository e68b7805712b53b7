package com.common.app.data.bean

import app.base.text.JsonUtils
import app.base.text.SpUtils

/**
 * 足球比分设置（服务端下发，本地保存，设置页修改）。
 * catBallTime 为开启免打扰(猫球)模式的时间，开启后 2 小时内有效；scopeAll 为提醒范围：全部比赛/仅关注
 */
class FootBallSettings(
    var showGoalBall: Boolean = true,
    var showGoalVibration: Boolean = true,
    var showRedSound: Boolean = true,
    var showRedVibration: Boolean = true,
    var showRedYellow: Boolean = true,
    var showYellowEvent: Boolean = true,
    var showCornerEvent: Boolean = true,
    var showNotification: Boolean = true,
    var anchorStartNotice: Boolean = true,
    var scheduleCardNotice: Boolean = true,
    var scheduleGoalNotice: Boolean = true,
    var showRank: Boolean = true,
    var showMatchTimeLine: Boolean = true,
    var scopeAll: Boolean = true,
    var audioIndex: Int = 3,
    var catBallTime: Long = 0
) {
    companion object {
        private const val KEY_FOOTBALL_SETTINGS = "key_football_settings"
        private const val CAT_BALL_DURATION = 2 * 60 * 60 * 1000L

        var cache: FootBallSettings? = null
            get() {
                if (field == null) {
                    val json = SpUtils.getString(KEY_FOOTBALL_SETTINGS)
                    field = if (json.isEmpty()) null else JsonUtils.fromJson(json, FootBallSettings::class.java)
                }
                return field
            }
            private set

        private fun settings(): FootBallSettings = cache ?: generateDefault().also { save(it) }

        private fun update(block: FootBallSettings.() -> Unit) = save(settings().apply(block))

        fun generateDefault(): FootBallSettings = FootBallSettings()

        fun save(settings: FootBallSettings) {
            cache = settings
            SpUtils.putString(KEY_FOOTBALL_SETTINGS, JsonUtils.toJson(settings))
        }

        fun isCatBall(): Boolean {
            val time = settings().catBallTime
            return time > 0 && System.currentTimeMillis() - time < CAT_BALL_DURATION
        }

        @get:JvmName("isCatBallValue")
        val isCatBall: Boolean get() = isCatBall()

        fun openCatBall(time: Long) = update { catBallTime = time }

        fun closeCatBall() = update { catBallTime = 0 }

        fun isScopeAll(): Boolean = settings().scopeAll

        @get:JvmName("isScopeAllValue")
        val isScopeAll: Boolean get() = isScopeAll()

        fun scopeAll() = update { scopeAll = true }

        fun scopeAttention() = update { scopeAll = false }

        fun setAudioIndex(index: Int) = update { audioIndex = index }

        fun isShowGoalBall(): Boolean = settings().showGoalBall

        @get:JvmName("isShowGoalBallValue")
        val isShowGoalBall: Boolean get() = isShowGoalBall()

        fun showGoalBall(show: Boolean) = update { showGoalBall = show }

        fun isShowGoalVibration(): Boolean = settings().showGoalVibration

        @get:JvmName("isShowGoalVibrationValue")
        val isShowGoalVibration: Boolean get() = isShowGoalVibration()

        fun showGoalVibration(show: Boolean) = update { showGoalVibration = show }

        fun isShowRedSound(): Boolean = settings().showRedSound

        @get:JvmName("isShowRedSoundValue")
        val isShowRedSound: Boolean get() = isShowRedSound()

        fun showRedSound(show: Boolean) = update { showRedSound = show }

        fun isShowRedVibration(): Boolean = settings().showRedVibration

        @get:JvmName("isShowRedVibrationValue")
        val isShowRedVibration: Boolean get() = isShowRedVibration()

        fun showRedVibration(show: Boolean) = update { showRedVibration = show }

        fun isShowRedYellow(): Boolean = settings().showRedYellow

        @get:JvmName("isShowRedYellowValue")
        val isShowRedYellow: Boolean get() = isShowRedYellow()

        fun showRedYellow(show: Boolean) = update { showRedYellow = show }

        fun isShowYellowEvent(): Boolean = settings().showYellowEvent

        @get:JvmName("isShowYellowEventValue")
        val isShowYellowEvent: Boolean get() = isShowYellowEvent()

        fun showYellowEvent(show: Boolean) = update { showYellowEvent = show }

        fun isShowCornerEvent(): Boolean = settings().showCornerEvent

        fun showCornerEvent(show: Boolean) = update { showCornerEvent = show }

        fun isShowNotification(): Boolean = settings().showNotification

        fun showNotification(show: Boolean) = update { showNotification = show }

        fun isAnchorStartNotice(): Boolean = settings().anchorStartNotice

        fun showAnchorStartNotice(show: Boolean) = update { anchorStartNotice = show }

        fun isScheduleCardNotice(): Boolean = settings().scheduleCardNotice

        fun showScheduleCardNotice(show: Boolean) = update { scheduleCardNotice = show }

        fun isScheduleGoalNotice(): Boolean = settings().scheduleGoalNotice

        fun showScheduleGoalNotice(show: Boolean) = update { scheduleGoalNotice = show }

        fun isShowRank(): Boolean = settings().showRank

        fun showRank(show: Boolean) = update { showRank = show }

        fun isShowMatchTimeLine(): Boolean = settings().showMatchTimeLine

        fun showMatchTimeLine(show: Boolean) = update { showMatchTimeLine = show }
    }
}
