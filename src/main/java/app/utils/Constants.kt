/*
 * Holds app-wide constants and a few mutable global values in one singleton: activity request
 * codes, list view-type ids, sport and match category ids, timer preference keys and a payment
 * countdown length. The constant groups sit in interfaces with companion objects, which act only
 * as namespaces, so a value is read as, for example, Constants.SportType.TYPE_BASKET. The var
 * fields are shared process-wide state that any caller can read or overwrite.
 */
package app.utils

import com.common.app.data.bean.user.UserBean

object Constants {
    //悬浮窗权限请求
    const val LIVE_FLOAT_WINDOWS_REQUEST_PERMISSION = 2000
    /**
     * Starts as null, so readers must handle the case where no user has been stored yet.
     */
    var userBean: UserBean? = null

    /**
     * Photo-picking results are told apart by these request codes, so each must stay different
     * from the other request codes in use, including 2000 above.
     */
    const val USER_SET_ICON_CAMERA = 2001
    const val USER_SET_ICON_PHOTO = 3001
    const val USER_SET_ICON_CLIPED = 2002

    //是否显示场次详情
    var showMatchDetail: Boolean = false
    /**
     * Both device values start empty. The token is nullable, so code reading it has to handle both
     * an empty string and null.
     */
    var deviceId: String = ""
    var deviceToken: String? = ""

    //直播项目类型
    interface SportType {
        companion object {
            const val TYPE_BASKET = 0//篮球
            const val TYPE_ELECTRIC = 1//电竞
            const val TYPE_FOOT = 2//足球
            const val TYPE_TENNIS = 3//网球
            const val TYPE_LOL = 3
            const val TYPE_RECREATION = 5//娱乐
            const val TYPE_ALL = 10//主播
            const val TYPE_SYNTHESIZE = 100//综合
        }
    }

    /**
     * These ids are the view types for the live home list, one per kind of row.
     */
    interface LiveHomeType {
        companion object {
            const val LIVE_TYPE_ANCHOR = 0//主播
            const val LIVE_TYPE_ANNOUNCEMENT = 1//公告
            const val LIVE_TYPE_BANNER = 2//banner
            const val LIVE_TYPE_MATCH = 3//赛事类型
            const val LIVE_TYPE_OTHER_ANCHOR = 4//其他主播
            const val LIVE_TYPE_PAGE = 5 //直播间页面
            const val LIVE_TYPE_TITLE = 6//标题
        }
    }


    //计时器标识，用于保存切后台计时值
    interface MatchLiveTimerKey {
        companion object {
            const val LIVE_BASE_COUNT = "LIVE_BASE_COUNT"  //切后台时当前计时值
            const val LIVE_ROM_LOGIN_COUNT = "LIVE_ROM_GO_LOGIN"  //rom小屏调系统登录时，计时状态：已经调过程序不去调登录界面
            const val LIVE_FOOT_OUT_SUM = "LIVE_FOOT_OUT_SUM" //足球切后台计时值
            const val LIVE_BASKET_OUT_SUM = "LIVE_BASKET_OUT_SUM" //篮球切后台计时值
            const val LIVE_BASKET_OUT_FILTER = "LIVE_BASKET_OUT_FILTER" //篮球切后台计时值
        }
    }

    //足球电竞赛事类型
    interface MatchListType {
        companion object {
            const val MATCH_TYPE_ALL = 0 //全部
            const val MATCH_TYPE_ATTENTION = 1//关注
            const val MATCH_TYPE_AMIDITHION = 2//锦标赛
            const val MATCH_TYPE_GOING = 3//进行中
            const val MATCH_TYPE_SCHEDULE = 4//赛程
        }
    }

    //请求计划
    interface MyPlanType {
        companion object {
            const val TYPE_ATTENTION = 1
            const val TYPE_PURCHASED = 2
        }
    }

    //彩种细节
    interface LotteryDetailAdapterType {
        companion object {
            const val LOTTERY_BEFORE_WORDS = 1//开奖期号
            const val LOTTERY_DETAIL = 2 //彩种细节
            const val LOTTERY_MULTI_DETAIL = 3 //多玩法玩法展示
            const val LOTTERY_PLAN = 4 //方案标题
            const val LOTTERY_CONTENT = 11  //方案列表{处理成跟足彩一样的赛果}
            const val LOTTERY_PROMPT = 12//温馨提示
            const val LOTTERY_SALE_TITLE = 13//内容推荐标题
            const val LOTTERY_SHOW_OFF = 14//晒单推荐
        }
    }

    //足球赛果 三种布局
    interface ScoreFootballDataType {
        companion object {
            const val WAITING = 0
            const val PLAYING = 1
            const val ROOT = 2
        }
    }

    //筛选
    interface FilterDataType {
        companion object {
            const val ROOT = 2
            const val DATA = 0
            const val PLACEHOLDER = 1
        }
    }

    //玩法指南
    interface ExpertHomeDataType {
        companion object {
            const val TITLE = 2 //标题
            const val PLAN = 0 //赛事方案
            const val RECORD = 1 //推荐记录
            const val STAT = 3 //红黑榜
        }
    }

    //扫码登录
    interface ScanQrCodeRule {
        companion object {
            const val PATH_LOGIN = "login"
        }
    }

    //扫码登录
    interface ScanQrCodeReqCode {
        companion object {
            /**
             * Request code passed when starting the QR scan for login, so its result can be
             * matched.
             */
            const val SCAN_LOGIN_CODE = 291
        }
    }

    /**
     * 2 * 60 * 1000 = 120000 milliseconds. The L suffix makes the value a Long.
     */
    const val COUNTDOWN_TOTEL_TIME = 2 * 60 * 1000L //充值付款倒计时 2分钟

}
