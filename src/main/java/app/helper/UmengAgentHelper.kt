/*
 * Sends a named event to Umeng analytics, with the app context and its channel as the label.
 */
package app.helper

import app.base.text.AppUtils
import com.umeng.analytics.MobclickAgent

object UmengAgentHelper {
  fun onEvent(key: String) {
    val hfTransferContextUtility = AppUtils
    MobclickAgent.onEvent(hfTransferContextUtility.getContext(), key,
        hfTransferContextUtility.getChannel())
  }
}
