/*
 * Each constant carries the string id that is passed to the analytics tracker.
 */
package com.common.app.manager.event

/**
 * 需要统计时长的事件
 */
enum class EventType(val id: String) {
    EVENT_LIVE_ROOM("live_room_duration")
}
