package com.common.app.data.bean.user

/**
 * 签到宝箱：indexs 第几天，type 1金豆 2银宝箱 3金宝箱
 */
class Chest(
    val indexs: Int = 0,
    val type: Int = 0,
    val ubeanNum: Int = 0
)
