package app.utils.analytics

import com.umeng.analytics.MobclickAgent

/** Page statistics: the time a named page is open. */
object AnalyticsTracker {
    fun onPageStart(page: String) = MobclickAgent.onPageStart(page)

    fun onPageEnd(page: String) = MobclickAgent.onPageEnd(page)

    fun beginPage(page: String) = onPageStart(page)

    fun endPage(page: String) = onPageEnd(page)

    fun trackPageStart(page: String) = onPageStart(page)

    fun trackPageEnd(page: String) = onPageEnd(page)
}
