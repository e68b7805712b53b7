/*
 * Hands callers the base server url, read from ApiUrls on each call.
 */
package app.api

object ApiConstant {
    fun getBaseUrl(): String = ApiUrls.getBaseUrl()
}
