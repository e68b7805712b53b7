/*
 * Reads and writes local preferences through SpUtils; the float-play switch defaults to true when
 * unset, and the live default tab index defaults to 0.
 */
package com.common.app.helper

import app.base.text.SpUtils
import com.common.app.data.bean.KeyPre

/**
 * 本地设置
 */
object SettingsHelper {
    private const val KEY_LIVE_DEFAULT_TAB = "key_live_default_tab"

    /** 退出直播间时小窗继续播放，默认开启 */
    fun isFloatPlayEnabled(): Boolean = SpUtils.getBoolean(KeyPre.KEY_LIVE_FLOAT_PLAY_SWITCH, true)

    fun setFloatPlayEnabled(enabled: Boolean) = SpUtils.putBoolean(KeyPre.KEY_LIVE_FLOAT_PLAY_SWITCH, enabled)

    /** 直播间默认打开的 tab 下标 */
    fun getLiveDefaultTab(): Int = SpUtils.getInt(KEY_LIVE_DEFAULT_TAB, 0)
}
