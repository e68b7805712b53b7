/*
 * Gives the device token, or an empty string when none is set.
 */
package app.data.repository

import app.utils.Constants

object TokenRepository {
    fun getToken(): String = Constants.deviceToken ?: ""
}
