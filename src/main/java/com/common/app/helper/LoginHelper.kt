/*
 * Forwards login state, the login check and the current user, which may be null, to UserManager.
 */
package com.common.app.helper

import app.helper.UserManager
import com.common.app.data.bean.user.UserBean

/**
 * 登录状态
 */
object LoginHelper {
    fun isLogin(): Boolean = UserManager.isLogin()

    /**
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    fun checkLogin(): Boolean = UserManager.checkLogin()

    fun getUser(): UserBean? = UserManager.getUser()
}
