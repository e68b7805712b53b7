package com.common.app.data.bean

/**
 * Each value is a persisted storage key, so renaming a string makes data saved under the old key
 * unreachable; the constant names can change freely.
 */
object KeyPre {
    const val KEY_NOTIFICATION_ENABLE = "key_notification_enable"
    const val KEY_SHOWED_SHARE_DIALOG = "key_showed_share_dialog"
    const val KEY_TREASURE_BOX_COUNT_DOWN = "key_treasure_box_count_down"
    /**
     * This stores the end timestamp, not the remaining time, so the countdown can be recomputed
     * from the current time after a restart.
     */
    const val KEY_TREASURE_BOX_COUNT_DOWN_TS = "key_treasure_box_count_down_ts"//保存结束时间戳
    const val KEY_ADVERT_FIRST = "key_advert_first"   //广告
    const val KEY_ANCHOR_RESERVATION = "key_anchor_reservation"//预约主播
    const val KEY_APK_DOWNLOAD_HINT = "key_apk_download_hint"
    const val KEY_RESERVATION_MATCH = "key_reservation_match"//预约比赛
    const val KEY_HAD_SHOWED_PRIVACY_DIALOG = "key_had_showed_privacy_dialog"//是否显示了隐私弹框
    const val KEY_LAST_TIME_SHOW_SIGN_IN_DIALOG = "key_last_time_show_sign_in_dialog" //上次展示签到弹框的时间
    /**
     * The value is upper case, unlike most keys here; it must stay exactly as written to match
     * data already saved.
     */
    const val KEY_SHOW_ADVERT = "KEY_SHOW_ADVERT" //是否展示广告

    const val KEY_USER_PHONE = "key_user_phone"
    const val KEY_USER_PASSWORD = "key_user_password"
    const val KEY_USER_AGREEMENT = "key_user_agreement"
    const val KEY_BLOCK_USER = "key_block_user"
    const val KEY_FILTER_CACHE = "key_filter_cache"
    const val KEY_USER_ACCOUNT = "key_user_account"
    const val KEY_USER_NEW_TAG = "key_user_new_tag"
    const val KEY_CHAT_MSG_BLOCK_SET_1 = "key_chat_msg_block_set_1"
    const val KEY_CHAT_MSG_BLOCK_SET_2 = "key_chat_msg_block_set_2"
    const val KEY_CHAT_MSG_BLOCK_SET_3 = "key_chat_msg_block_set_3"

    const val KEY_LIVE_FLOAT_PLAY_SWITCH = "key_live_float_play_switch"
    const val KEY_LIVE_FLOAT_PLAY_HINT = "key_live_float_play_hint"
    /**
     * Keys are case-sensitive, so these upper-case values are distinct from any lower-case key.
     */
    const val KEY_USER_BEAN = "USER_BEAN"
    const val KEY_USER_MONEY = "USER_MONEY"


    const val KEY_SHOW_LIVE_DETAIL_ACTIVITY_FLOAT_WINDOW = "key_show_live_float_window"//直播详情显示悬浮窗

    // 应用内配置相关key
    const val KEY_APP_CONFIG_INDEX_SWITCH = "key_app_config_index_switch"//首页tab显示配置 1显示 0隐藏 0为默认  key-AppConfigBean
    /**
     * The value is kept as a String; 0 means the default tab and any other value selects that tab.
     */
    const val KEY_APP_CONFIG_DEFAULT_INDEX = "key_app_config_default_index"//首页tab默认选中 1直播 2比分 3体育 4预测 5发现  0为默认 String-其它值为对应tab
    const val KEY_APP_CONFIG_SCORE_DETAIL_TAB = "key_app_config_score_detail_tab"//比分详情tab显示配置 多个用逗号分割 key-String
    const val KEY_APP_CONFIG_SCORE_DEFAULT_INDEX = "key_app_config_score_default_index"//首页tab默认选中 1比分 2篮球  0为默认 String -其它值为对应tab

    const val KEY_APP_CONFIG_LIVE_HOME_RECOMMEND = "key_app_config_live_home_recommend"//直播首页推荐 1显示 0隐藏 et: key_app_config_live_home_recommend-int
    const val KEY_APP_CONFIG_LIVE_DEFAULT_INDEX = "key_app_config_live_default_index"//直播首页默认选中 1推荐 2全部 3赛事 0为默认 String -其它值为对应tab
    const val KEY_APP_CONFIG_LIVE_DETAIL_TAB = "key_app_config_live_detail_tab"//直播详情tab显示配置 多个用逗号分割 key-String

    const val KEY_APP_CONFIG_LIVE_ANNOUNCEMENT = "key_app_config_live_announcement"//直播间公告 1显示 0隐藏 key-int
    const val KEY_APP_CONFIG_LIVE = "key_app_config_live"//底部直播tab显示配置 1显示 0隐藏 0为默认  key-int
    const val KEY_APP_CONFIG_SEARCH_SWITCH = "key_app_config_search_switch"//搜索开关：1开，0关 key-int
    /**
     * The stored key contains "live_gift" even though the constant name does not; lookups use the
     * value.
     */
    const val KEY_APP_CONFIG_GIFT = "key_app_config_live_gift"//礼物tab配置：1开，0关 key-int
    const val KEY_APP_CONFIG_FIND = "key_app_config_find"//发现tab配置：1开，0关 key-int
    const val KEY_APP_CONFIG_FORECAST = "key_app_config_forecast"//底部预测tab显示配置 1显示 0隐藏 0为默认  key-int
    const val KEY_APP_CONFIG_MAX_ODDS_PERCENT = "key_app_config_max_odds_percent"// 限制最大赔率 等比例减少
    /**
     * This value also contains "live", so it differs from the constant name.
     */
    const val KEY_APP_CONFIG_RECHARGE = "key_app_config_live_recharge"//充值配置
    const val KEY_APP_CONFIG_ADMIN_USER_IDS = "key_app_config_admin_user_ids"// App管理员用户ID列表 ConfigBean
    const val KEY_APP_CONFIG_MY = "key_app_config_my"//个人中心版本配置
    const val KEY_APP_CONFIG_ANCHOR = "key_app_config_anchor"//个人主播中心版本配置
    const val KEY_APP_CONFIG_SHARE_DIALOG = "key_app_config_share_dialog"//每日首次启动弹框
    const val KEY_APP_CONFIG_SENIOR_BALL = "key_app_config_senior_ball"


    const val KEY_APP_URL_DATA = "key_app_url_data"
}
