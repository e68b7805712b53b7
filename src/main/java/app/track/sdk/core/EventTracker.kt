package app.track.sdk.core

import app.helper.UmengAgentHelper

object EventTracker {
    fun track(key: String) = UmengAgentHelper.onEvent(key)
}
