package app.utils.analytics

import app.helper.EventUmengAgent

object AnalyticsEvents {
    const val EVENT_LIVE_INDEX = EventUmengAgent.visit_live_home
    const val EVENT_MATCH_DETAIL = EventUmengAgent.visit_match_detail
    const val EVENT_DISCOVERY_DETAIL = EventUmengAgent.visit_discover_detail
}
