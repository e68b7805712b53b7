package com.common.app.data.bean.user

/**
 * 渠道版本配置，各字段与 KeyPre 中 key_app_config_* 一一对应；开关类 1显示/开 0隐藏/关
 */
class AppConfigBean(
    val indexSwitch: Int = 0,
    val defaultIndex: String = "0",
    val scoreDetailTab: List<DisplayModule>? = null,
    val scoreDefaultIndex: String = "0",
    val liveHomeRecommend: Int = 0,
    val liveDefaultIndex: String = "0",
    val liveDetailTab: List<DisplayModule>? = null,
    val liveAnnouncement: Int = 0,
    val live: Int = 0,
    val searchSwitch: Int = 0,
    val liveGift: Int = 0,
    val find: Int = 0,
    val forecast: Int = 0,
    val maxOddsPercent: Double = 0.0,
    val liveRecharge: Int = 0,
    val adminUserIds: List<String>? = null,
    val my: Int = 0,
    val anchor: Int = 0,
    val shareDialog: Int = 0,
    val seniorBall: Int = 0
)
