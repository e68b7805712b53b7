/*
 * Runs the block only for a logged-in user, otherwise opens login.
 */
package app.match.util

import app.helper.AccountService
import app.helper.UserManager

inline fun loginBlock(block: () -> Unit) {
    if (UserManager.isLogin()) block()
    else AccountService.toLogin()
}
