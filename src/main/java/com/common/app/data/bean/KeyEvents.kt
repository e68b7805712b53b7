package com.common.app.data.bean

/**
 * 定义一些事件的 key
 */
object KeyEvents {

    /**
     * 关闭界面
     */
    const val KEY_CLOSE_ACTIVITY = "key_close_activity"

    /**
     * 切换主页
     */
    const val KEY_MAIN_SWITCH_TAB = "key_main_switch_tab"
    /**
     * 显示 充值界面
     */
    const val KEY_SHOW_PAY_DIALOG = "key_show_pay_dialog"
    /**
     * 充值结果
     */
    const val KEY_PAY_RESULT = "key_pay_result"

    /**
     * 首充成功 订阅
     */
    const val KEY_FIRST_RECHARGE_SUCCEED = "key_first_recharge_succeed"
    /**
     *  专家会员时间更新
     */
    const val KEY_VIP_EXPERT_TIME_UPDATE = "key_vip_expert_time_update"



    /**
     * 定时事件
     */
    const val KEY_TIME_EVENT = "key_time_event"

    /**
     * 定时 10S 定时事件
     */
    const val KEY_TIME_10S_EVENT = "key_time_10s_event"

    /**
     * 分享邀请好友
     */
    const val KEY_TO_INVITE_FRIEND = "key_to_invite_friend"

    /**
     * 签到
     */
    const val KEY_TO_SIGN_IN = "key_to_sign_in"

    /**
     * 宝箱领取成功
     */
    const val KEY_TREASURE_BOX_RECEIVE_SUCCEED = "key_treasure_box_receive_succeed"

    /**
     * 关注逻辑
     */
    const val KEY_ATTENTION_COUNT_EVENT = "key_attention_count_event"

    /**
     * 挑选的优惠券更新
     */
    const val KEY_SELECTED_COUPON_UPDATE = "key_selected_coupon_update"

    /**
     * 用户登录成功
     */
    const val KEY_USER_LOGIN_SUCCESS = "key_user_login_success"


    /**
     * 用户激活贵族，开通贵族成功返回
     */
    const val KEY_USER_NOBILITY_OPEN_SUCCESS = "key_user_nobility_open_success"

    /**
     * 专家直播切换方案数据
     */
    const val KEY_LIVE_SWITCH_PLAN_DATA = "key_live_switch_plan_data"

    /**
     * 显示聊天方案
     */
    const val KEY_SHOW_CHAT_PLAN_VIEW = "key_show_chat_plan_view"

    /**
     * 专家直播间的方案数量
     */
    const val KEY_LIVE_PLAN_NUMBER = "key_live_plan_number"

    /**
     * 首页直播位置移动
     */
    const val KEY_LIVE_HOME_MOVE_INDEX = "key_live_home_move_index"

    /**
     * 刷新主播关注状态
     */
    const val KEY_LIVE_ANCHOR_REFRESH_ATTENTION = "key_live_anchor_refresh_attention"

    /**
     * 主播的动态列表需要刷新
     */
    const val KEY_DYNAMIC_LIST_REFRESH = "key_dynamic_list_refresh"

    /**
     * 动态的屏蔽设置成功
     */
    const val KEY_DYNAMIC_SHIELD_REFRESH = "key_dynamic_shield_refresh"

    /**
     * 动态详情的操作
     */
    const val KEY_DYNAMIC_DETAIL_OPERATION = "key_dynamic_detail_operation"

    /**
     * 动态的关注操作
     */
    const val KEY_DYNAMIC_ATTENTION_OPERATION = "key_dynamic_attention_operation"

    /**
     * 动态详情浮窗
     */
    const val KEY_DYNAMIC_DETAIL_FLOAT = "key_dynamic_detail_float"


    /**
     * 足球赛事状态更新
     */
    const val EVENT_FOOTBALL_DETAIL_STATUS_UPDATE = "event_football_detail_status_update"

    /**
     * 篮球比赛状态更新
     */
    const val EVENT_BASKET_DETAIL_STATUS_UPDATE = "event_basket_detail_status_update"

    /**
     * 篮球比赛比分更新
     */
    const val EVENT_BASKET_DETAIL_SCORE_UPDATE  = "event_basket_detail_score_update"

    /**
     * 主菜单刷新
     */
    const val EVENT_MAIN_MENU_REFRESH = "event_main_menu_refresh"

    /**
     * 直播首页切换数据
     */
    const val KEY_LIVE_HOME_CHANG_DATA_INDEX = "key_live_home_chang_data_index"

    /**
     * 首页主tab切换
     */
    const val KEY_HOME_PAGE_INDEX_CHANGE = "key_home_page_index_change"

    /**
     * 刷新反馈详情页面
     */
    const val KEY_REFRESH_FEED_BACK_DETAIL = "key_refresh_feed_back_detail"

    /**
     * 主播下线数据
     */
    const val KEY_LIVE_ANCHOR_OFF_LINE_DATA = "key_live_anchor_off_line_data"

    /**
     * 主播下线
     */
    const val KEY_LIVE_ANCHOR_OFF_LINE = "key_live_anchor_off_line"

    /**
     * login_success_close
     */
    const val KEY_CLOSE_LOGIN_ACTIVITY = "key_close_login_activity"

    /**
     * Plan red dot update
     */
    const val KEY_MAIN_PLAN_POINT_UPDATE = "key_main_plan_point_update"

    /**
     * Plan red dot
     */
    const val KEY_MAIN_PLAN_POINT_RED = "key_main_plan_point_red"

    /**
     *  Gift dialog show inputbox
     */
    const val KEY_GIFT_NUMBER_INPUT = "key_gift_number_input"

    /**
     * Gift dialog number input hint
     */
    const val KEY_GIFT_NUMBER_INPUT_HIND = "key_gift_number_input_hind"

    /**
     * The game list filter  info has been selected
     */
    const val KEY_MATCH_FILTER_CLICK = "key_match_filter_click"

    /**
     * Click to notify the scanning two-dimensional code
     */
    const val KEY_OPEN_SCAN_QR_CODE = "key_open_scan_qr_code"

    /**
     * Feedback tab switch
     */
    const val KEY_FEED_BACK_WITCH_TAB = "key_feed_back_witch_tab"

    /**
     * Nug expert plan paid
     */
    const val KEY_NUG_EXPERT_PLAN_PAY = "key_nug_expert_plan_pay"

    /**
     * Nug expert plan has data
     */
    const val KEY_NUG_EXPERT_PLAN_HAS_DATA = "key_nug_expert_plan_has_data"

    /**
     * Badge worn or unworn successfully
     */
    const val KEY_WEAR_UNWEAR_BADGE_SUCCEED = "key_wear_badge_succeed"


    /**
     * Live room mute notification
     */
    const val KEY_MESSAGE_LIVE_SHUT_UP = "key_message_live_shut_up"

    /**
     * Live room kick-out notification
     */
    const val KEY_MESSAGE_LIVE_KICK_OUT = "KEY_MESSAGE_LIVE_KICK_OUT"

    /**
     * Nobility entry broadcast notice
     */
    const val KEY_MESSAGE_LIVE_NOBILITY_WELCOME = "key_message_live_nobility_welcome"

    /**
     * Live barrage
     */
    const val KEY_MESSAGE_LIVE_DAN_MU = "key_message_live_dan_mu"

    /**
     * Send live barrage
     */
    const val KEY_MESSAGE_LIVE_DAN_MU_SEND = "key_message_live_dan_mu_send"

    /**
     * Red packet message
     */
    const val KEY_RED_PACKET_MESSAGE = "key_red_packet_message"

    /**
     * Nobility message
     */
    const val KEY_NOBILITY_MESSAGE = "key_nobility_message"

    /**
     * Match reservation message
     */
    const val KEY_MATCH_RESERVES_MESSAGE = "key_match_reserves_message"

    /**
     * Fans badge level-up message
     */
    const val KEY_FANS_BADGE_LEVEL_UP_MSG = "key_fans_badge_level_up_msg"

    /**
     * Send live notice
     */
    const val KEY_LIVE_SEND_ANNOUNCEMENT = "key_live_send_announcement"

    /**
     * Cancel reservation
     */
    const val KEY_RESERVES_CANCEL = "key_reserves_cancel"

    /**
     * Has entered the broadcast room
     */
    const val KEY_ONLINE_USER_ENTER = "key_online_user_enter"

    /**
     * Password Change
     */
    const val KEY_USER_PASSWORD_ALTER_MESSAGE = "key_user_password_alter_message"

    /**
     * Contribution list user name click
     */
    const val KEY_CONTRIBUTE_USER_NAME_CLICK = "key_contribute_user_name_click"

    /**
     * Gift Panel Noble UI Tab Click
     */
    const val KEY_GIFT_DIALOG_OPEN_NOBLE = "key_gift_dialog_open_noble"

    /**
     * Gift received message
     */
    const val KEY_GIFT_RECEIVE_MESSAGE = "key_gift_receive_message"

    /**
     * Expert received message
     */
    const val KEY_EXPERT_RECEIVE_MESSAGE = "key_expert_receive_message"

    /**
     * Chat message
     */
    const val KEY_CHAT_MESSAGE = "key_chat_message"

    /**
     * Chat message block setting
     */
    const val KEY_CHAT_MSG_BLOCK_SET_EVENT = "key_chat_msg_block_set_event"

    /**
     * Recharge income
     */
    const val KEY_RECHARGE_INCOME = "key_recharge_income"


    /**
     * 打开tv推流连接
     */
    const val KEY_LIVE_TV_PUSH_CONNECT = "key_live_tv_push_connect"


    /**
     * 点击tv推流
     */
    const val KEY_LIVE_TV_PUSH_CLICK = "key_live_tv_push_click"


    /**
     * 战报榜TOP信息
     */
    const val KEY_LEAGUE_RECORD_TOP_INFO = "key_league_record_top_info"

    /**
     * 用户获得粉丝徽章
     */
    const val KEY_USER_GET_FANS_BADGE = "key_user_get_fans_badge"

    /**
     * 输入框徽章点击
     */
    const val KEY_ON_INPUT_BADGE_CLICK = "key_on_input_badge_click"

    /**
     * 点击贵族开通续费浮窗
     */
    const val KEY_CLICK_NOBLE_OPEN_RENEW_FLOAT = "key_click_noble_open_renew_float"

    /**
     * 更多播放地址点击
     */
    const val KEY_MORE_PLAYER_ADDRESS_CLICK = "key_more_player_address_click"

    /**
     * 直播间聊天列表用户昵称点击
     */
    const val KEY_MESSAGE_USER_NAME_CLICK = "key_message_user_name_click"

    /**
     * 直播间点击红包界面记录
     */
    const val KEY_CLICK_RED_PACKET_RECORD = "key_click_red_packet_record"

    /**
     * 直播间关闭红包界面
     */
    const val KEY_CLICK_RED_PACKET_DISMISS = "key_click_red_packet_dismiss"


    /**
     * 直播间关注点击
     */
    const val KEY_LIVE_ATTENTION_CLICK = "key_live_attention_click"

    /**
     * 直播间关注主播成功
     */
    const val KEY_LIVE_FOLLOW_ANCHOR_SUCCEED = "key_live_follow_anchor_succeed"

    /**
     * 直播间关注专家
     */
    const val KEY_LIVE_FOLLOW_EXPERT = "key_live_follow_expert"

    /**
     * 开启悬浮窗播放
     */
    const val KEY_LIVE_FLOAT_PLAY = "key_live_float_play"

    /**
     * 释放悬浮窗播放
     */
    const val KEY_LIVE_FLOAT_PLAY_RELEASE = "key_live_float_play_release"



    /**
     * 直播间 分享点击
     */
    const val KEY_LIVE_ROOM_SHARE_CLICK = "key_live_room_share_click"

    /**
     * 直播间 举报点击
     */
    const val KEY_LIVE_ROOM_REPORT_CLICK = "key_live_room_report_click"



    /**
     * 直播间 礼物点击
     */
    const val KEY_LIVE_VIDEO_GIFT_CLICK = "key_live_video_gift_click"

    /**
     * 直播间 礼物发送
     */
    const val KEY_LIVE_VIDEO_GIFT_SEND = "key_live_video_gift_send"


    /**
     * 直播间 关注展示
     */
    const val KEY_LIVE_VIDEO_ATT_SHOW = "key_live_video_att_show"

    /**
     * 直播间 点击关注
     */
    const val KEY_LIVE_VIDEO_ATT_CLICK = "key_live_video_att_click"


    /**
     * 直播间 视频自动切换
     */
    const val KEY_LIVE_VIDEO_AUTO_CHANGE = "key_live_video_auto_change"

    /**
     * 直播间 隐藏礼物弹窗
     */
    const val KEY_LIVE_HIDE_GIFT_DIALOG = "key_live_hide_gift_dialog"

    /**
     * 直播间 视频全屏
     */
    const val KEY_LIVE_VIDEO_FULL_SCREEN = "key_live_video_full_screen"

    /**
     * 搜索界面tab更新
     */
    const val KEY_SEARCH_SWITCH_TAB = "key_search_switch_tab"

    /**
     * 搜索结果界面的搜索关键字更新
     */
    const val KEY_SEARCH_RESULT_UPDATE_KEYWORD = "key_search_result_update_keyword"

    /**
     * 搜索界面关注主播
     */
    const val KEY_SEARCH_FOLLOW_ANCHOR = "key_search_follow_anchor"

    /**
     * 关注用户更新
     */
    const val KEY_ATTENTION_USER_UPDATE = "key_attention_user_update"

    /**
     * CMS 账号界面启动
     */
    const val KEY_CMS_ACCOUNT_ACTIVITY_LAUNCH = "key_cms_account_activity_launch"

    /**
     * CMS 关注成功
     */
    const val KEY_CMS_ATTENTION_SUCCESS = "key_cms_attention_success"

    /**
     * CMS 详情界面启动
     */
    const val KEY_CMS_DETAILS_ACTIVITY_LAUNCH = "key_cms_details_activity_launch"



}
