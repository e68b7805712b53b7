/*
 * Brackets an event's duration by reusing AnalyticsTracker's page start and end calls with the
 * event's id.
 */
package com.common.app.manager.event

import app.utils.analytics.AnalyticsTracker

/**
 * 事件时长统计：start 与 stop 之间的时长计入该事件
 */
object EventDurationTracker {
    fun start(type: EventType) = AnalyticsTracker.onPageStart(type.id)

    fun stop(type: EventType) = AnalyticsTracker.onPageEnd(type.id)
}
