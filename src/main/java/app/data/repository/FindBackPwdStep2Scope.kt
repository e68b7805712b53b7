/*
 * Runs findBackPwdStep2Body on Dispatchers.IO, passing every argument through unchanged and
 * returning its result.
 */
package app.data.repository

import com.common.base.data.CommonBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserRepository.findBackPwdStep2Scope(
    account: String,
    mobilePhone: String,
    password: String,
    confirmPassword: String,
    smsCode: String
): CommonBean<Any> = withContext(Dispatchers.IO) {
    // The calling coroutine suspends until the request finishes, and any exception from the
    // request comes out of withContext.
    findBackPwdStep2Body(account, mobilePhone, password, confirmPassword, smsCode)
}
