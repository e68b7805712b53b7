/*
 * Reports the start of a named page to AnalyticsTracker for page statistics.
 */
package com.common.app.helper

import app.utils.analytics.AnalyticsTracker

/**
 * 页面统计
 */
object StatisticsHelper {
    fun onPageStart(page: String) = AnalyticsTracker.onPageStart(page)
}
