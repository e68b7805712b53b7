package com.app.tv.push.manager

import tv.push.core.TvPushHelper

/** Casting of the live room's stream to a TV. */
object TvPushManager {
    fun init() = TvPushHelper.sdkInit()

    fun setRoomId(roomId: Long) = TvPushHelper.setRoomId(roomId)

    fun setPlayUrl(url: String?) = TvPushHelper.setUrl(url)

    fun setOnPushListener(listener: TvPushHelper.OnUpdateDevicesListener?) = TvPushHelper.setOnUpdateDevicesListener(listener)
}
