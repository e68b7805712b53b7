/*
 * Posts batches of collected app events to the report endpoint as JSON on the IO dispatcher.
 */
package app.data.repository

import app.api.ApiUrls
import app.utils.AppConstants
import com.common.app.data.bean.user.ReportBean
import com.common.app.data.parser.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object DataCollectionApi {

    /**
     * This is resolved once, so later host changes are not picked up.
     */
    private val APP_REPORT = "${ApiUrls.getBaseUrl()}data-collection/v1/action/appReport"

    /**
     * The request is retried once, 5000 ms after a failure.
     */
    suspend fun reportEvents(events: List<ReportBean>) = withContext(Dispatchers.IO) {
        RxHttp.postJson(APP_REPORT)
            .addHeader("hq_source", "1")
            .addHeader("hq_deviceId", AppConstants.deviceId)
            .add("data", events)
            .toParser(object : ResponseParser<String>() {})
            .retry(1, 5000)
            .await()
    }
}
