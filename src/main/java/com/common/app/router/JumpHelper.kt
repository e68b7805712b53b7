/*
 * Forwards match-detail navigation by match id and sport id to AccountService.
 */
package com.common.app.router

import app.helper.AccountService

/**
 * 页面跳转
 */
object JumpHelper {
    fun jumpToMatchDetail(matchId: Long, sportId: Int) = AccountService.jumpMatchDetail(matchId, sportId)
}
