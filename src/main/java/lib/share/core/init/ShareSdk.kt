package lib.share.core.init

/**
 * Stands in for the vendor share SDK's start call: it keeps the configuration, no vendor service
 * is contacted.
 */
object ShareSdk {
    var config: ShareConfig? = null
        private set

    fun init(config: ShareConfig) {
        this.config = config
    }
}
