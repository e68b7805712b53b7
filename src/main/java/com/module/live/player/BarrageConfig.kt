/*
 * Reads and writes the danmaku settings through SpUtils, one key per setting. When nothing has
 * been stored, it falls back to full-screen mode, medium font and alpha 100.
 */
package com.module.live.player

import app.base.text.SpUtils

/**
 * 弹幕设置，保存在本地：模式 0 关闭 1 半屏 2 全屏；字体 0 小 1 中 2 大；透明度 0~100
 */
object BarrageConfig {

    private const val KEY_MODE = "key_barrage_mode"
    private const val KEY_FONT_MODE = "key_barrage_font_mode"
    private const val KEY_ALPHA = "key_barrage_alpha"

    private const val DEFAULT_MODE = 2
    private const val DEFAULT_FONT_MODE = 1
    private const val DEFAULT_TRANSPARENCY = 100

    fun getBarrageMode(): Int = SpUtils.getInt(KEY_MODE, DEFAULT_MODE)

    /**
     * Returns the same value as getBarrageMode, and getDefaultTransparency likewise returns the
     * stored alpha, not the bare default.
     */
    fun getMode(): Int = getBarrageMode()

    fun setBarrageMode(mode: Int) = SpUtils.putInt(KEY_MODE, mode)

    fun getFontMode(): Int = SpUtils.getInt(KEY_FONT_MODE, DEFAULT_FONT_MODE)

    fun setFontMode(mode: Int) = SpUtils.putInt(KEY_FONT_MODE, mode)

    fun getAlpha(): Int = SpUtils.getInt(KEY_ALPHA, DEFAULT_TRANSPARENCY)

    fun setBarrageAlpha(alpha: Int) = SpUtils.putInt(KEY_ALPHA, alpha)

    fun getDefaultTransparency(): Int = getAlpha()
}
