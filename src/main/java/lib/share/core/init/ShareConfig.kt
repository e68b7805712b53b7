/*
 * Holds the share settings. They can be built only through Builder, because the constructor is
 * private, and each value is fixed once built.
 */
package lib.share.core.init

import android.content.Context

/** Settings of the share SDK stand-in. */
class ShareConfig private constructor(
    val context: Context?,
    val appId: String,
    val appName: String,
    val channel: String,
    val debug: Boolean
) {
    /**
     * Each setter returns the Builder for chaining. Any value never set stays an empty string,
     * false, or a null context.
     */
    class Builder {
        private var context: Context? = null
        private var appId = ""
        private var appName = ""
        private var channel = ""
        private var debug = false

        fun setContext(context: Context?) = apply { this.context = context }
        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setAppName(appName: String) = apply { this.appName = appName }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun build() = ShareConfig(context, appId, appName, channel, debug)
    }
}
