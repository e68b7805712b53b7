package lib.thirdparty.sdk

import android.app.Application

/**
 * Stands in for the start of the remaining vendor SDKs (sign-in, ads, statistics): it only records
 * the application they were started with.
 */
object ThirdPartySdk {
    var application: Application? = null
        private set

    fun init(app: Application) {
        application = app
    }
}
