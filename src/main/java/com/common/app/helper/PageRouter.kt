/*
 * Forwards match-detail navigation by match id and sport type to AccountService.
 */
package com.common.app.helper

import app.helper.AccountService

/**
 * 页面跳转
 */
object PageRouter {
    fun toMatchDetail(matchId: Long, sportType: Int) = AccountService.toMatchDetail(matchId, sportType)
}
