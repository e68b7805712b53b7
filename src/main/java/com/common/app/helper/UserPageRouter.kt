/*
 * Opens a user's home page by user id through AccountService.
 */
package com.common.app.helper

import app.helper.AccountService

/**
 * 用户主页跳转
 */
object UserPageRouter {
    fun openUserHome(userId: Long) = AccountService.openUserHome(userId)
}
