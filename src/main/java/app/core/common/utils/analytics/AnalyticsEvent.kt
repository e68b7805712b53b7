/*
 * Page-visit event keys for three home tabs, reusing the Umeng agent's constants.
 */
package app.core.common.utils.analytics

import app.helper.EventUmengAgent

object AnalyticsEvent {
    const val EVENT_DISCOVERY_INDEX = EventUmengAgent.visit_discover_home
    const val EVENT_LOTTERY_INDEX = EventUmengAgent.visit_predict_home
    const val EVENT_ME_INDEX = EventUmengAgent.visit_mine_home
}
