package com.common.app.data.bean.bet

/**
 * 大神：头像、昵称、红单数
 */
class BigGuy(
    val avatar: String = "",
    val name: String = "",
    val red: String = ""
)
