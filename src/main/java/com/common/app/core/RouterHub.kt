/*
 * Defines the string route paths of the app's screens as compile-time constants, each built as a
 * group prefix followed by a slash and a screen name. The private prefixes group the routes by
 * area, and the public constants interpolate them so a whole group shares one leading segment.
 * Every member is a const val whose template uses only other constants, so each value is fixed at
 * compile time and copied into the code that reads it.
 */
package com.common.app.core

/**
 * Holds only constants, so there is no state and no call order to keep. Because const values are
 * inlined, a changed value takes effect in other modules only after those modules are recompiled.
 */
object RouterHub {
    /**
     * Each prefix starts with a slash and has no trailing slash, so the public constants add the
     * separating slash themselves. Changing a prefix moves every route in its group at once.
     */
    private const val MAIN: String = "/MAIN"
    private const val MATCH: String = "/MATCH"
    private const val CMS: String = "/CMS"
    private const val USER: String = "/USER"
    private const val LIVE: String = "/LIVE"
    private const val NUGGETS: String = "/NUGGETS"
    private const val CHAT: String = "/CHAT"
    /**
     * Unlike the other prefixes this one is lowercase; route strings compared as plain strings are
     * case-sensitive, so "/app" and "/APP" would not match.
     */
    private const val APP: String = "/app"


    /**
     * Expands to "/MAIN" plus "/MainActivity", giving "/MAIN/MainActivity".
     */
    const val ROUTER_PAGE_MAIN: String = "$MAIN/MainActivity"


    /**
     * Expands to "/MATCH/FootballRootFragment"; the football, basketball, index, detail and LoL
     * routes below all share the "/MATCH" group.
     */
    const val ROUTER_FOOTBALL_ROOT_FRAGMENT: String = "$MATCH/FootballRootFragment"
    const val ROUTER_FOOTBALL_OUTS_FRAGMENT: String = "$MATCH/FootballOutsFragment"
    const val ROUTER_BASKETBALL_ROOT_FRAGMENT: String = "$MATCH/BasketballRootFragment"
    const val ROUTER_BASKETBALL_OUTS_FRAGMENT: String = "$MATCH/BasketballOutsFragment"


    const val ROUTER_INDEX_MATCHINDEXROOTFRAGMENT: String = "$MATCH/MatchIndexRootFragment"
    const val ROUTER_MATCH_DETAIL_ACTIVITY: String = "$MATCH/MatchDetailActivity"
    const val ROUTER_GOAL_HINT_ACTIVITY: String = "$MATCH/GoalHintActivity"
    const val ROUTER_SCHEDULE_FRAGMENT: String = "$MATCH/ScheduleFragment"
    const val ROUTER_LINE_UP_FRAGMENT: String = "$MATCH/LineUpFragment"
    const val ROUTER_PLAYER_LOL_ROOT_FRAGMENT: String = "$MATCH/LolPlayerRootFragment"
    const val ROUTER_ANALYZE_LOL_ROOT_FRAGMENT: String = "$MATCH/LolAnalyzeRootFragment"

    /**
     * The LoL index, member and team page routes also sit under "/MATCH", for example
     * "/MATCH/LolTeamPageActivity".
     */
    const val ROUTER_INDEX_LOL_ROOT_FRAGMENT: String = "$MATCH/LolIndexFragment"
    const val ROUTER_LOL_MEMBER_ACTIVITY: String = "$MATCH/LolMemberActivity"
    const val ROUTER_LOL_TEAM_PAGE_ACTIVITY: String = "$MATCH/LolTeamPageActivity"


    /**
     * Routes for the content and community screens all sit under "/CMS", for example
     * "/CMS/DynamicDetailActivity".
     */
    const val ROUTER_CMS_INDEX_FRAGMENT: String = "$CMS/CmsIndexFragment"
    const val ROUTER_CMS_COMMUNITY_HOME_FRAGMENT: String = "$CMS/CommunityHomeFragment"
    const val ROUTER_CMS_COMMUNITY_HOME_ATTENTION_FRAGMENT: String = "$CMS/CommunityHomeAttentionFragment"
    const val ROUTER_CMS_USER_HOME_ACTIVITY: String = "$CMS/UserHomeActivity"
    const val ROUTER_CMS_OFFICIAL_HOME_ACTIVITY: String = "$CMS/OfficialHomeActivity"
    const val ROUTER_CMS_DYNAMIC_DETAIL_ACTIVITY: String = "$CMS/DynamicDetailActivity"
    const val ROUTER_CMS_PUBLISH_DYNAMIC_ACTIVITY: String = "$CMS/PublishDynamicActivity"
    const val ROUTER_CMS_LEAGUE_RECORD_LIST_ACTIVITY: String = "$CMS/LeagueRecordActivity"
    const val ROUTER_CMS_LEAGUE_RECORD_DETAIL_ACTIVITY: String = "$CMS/LeagueRecordDetailActivity"

    const val ROUTER_CMS_PUBLISH_PLAN_ACTIVITY: String = "$CMS/PublishPlanActivity"
    const val ROUTER_CMS_DYNAMIC_LIST_ACTIVITY: String = "$CMS/DynamicListActivity"
    const val ROUTER_CMS_RANK_REWARD_ACTIVITY: String = "$CMS/RankRewardActivity"
    const val ROUTER_CMS_DETAIL_ACTIVITY: String = "$CMS/CmsDetailActivity"
    const val ROUTER_CMS_ACCOUNT_ACTIVITY: String = "$CMS/AccountActivity"


    /**
     * Account, payment, message and settings screens all share the "/USER" group. The pay and
     * coupon screens each have both a fragment route and an activity route, and the two differ
     * only in their last segment.
     */
    const val ROUTER_ME_FRAGMENT: String = "$USER/MeFragment"
    const val ROUTER_USER_COUPON_FRAGMENT: String = "$USER/CouponFragment"
    const val ROUTER_PAY_FRAGMENT: String = "$USER/PayFragment"
    const val ROUTER_USER_MESSAGES: String = "$USER/SystemMessageActivity"
    const val ROUTER_USER_VIP_OPEN_ACTIVITY: String = "$USER/VipOpenActivity"
    const val ROUTER_USER_PERSON_INFO: String = "$USER/PersonInfoActivity"
    const val ROUTER_USER_AVATAR: String = "$USER/AvatarAccountActivity"
    const val ROUTER_USER_SCAN_LOGIN_CONFIRM_ACTIVITY: String = "$USER/ScanLoginConfirmActivity"
    const val ROUTER_PAY_ACTIVITY: String = "$USER/PayActivity"
    const val ROUTER_USER_COUPON_ACTIVITY: String = "$USER/CouponActivity"
    const val ROUTER_USER_TASK_CENTER: String = "$USER/TaskCenterActivity"
    const val ROUTER_USER_ANCHOR_VERIFY_ACTIVITY: String = "$USER/AnchorVerifyActivity"
    const val ROUTER_USER_SETTINGS_FOOT: String = "$USER/FootSettingsActivity"
    const val ROUTER_USER_SET_RESET_PWD_ACTIVITY: String = "$USER/SetResetPwdActivity"
    const val ROUTER_USER_ORDER: String = "$USER/OrderActivity"
    const val ROUTER_USER_EXPERT: String = "$USER/ExpertActivity"
    const val ROUTER_USER_PREDICT_ACTIVITY_CENTER: String = "$USER/PredictActivityCenterActivity"
    const val ROUTER_USER_FEED_BACK_ACTIVITY: String = "$USER/FeedBackActivity"
    const val ROUTER_USER_NOBLE: String = "$USER/NobilityActivity"
    const val ROUTER_LOGIN_ACTIVITY: String = "$USER/LoginActivity"


    /**
     * Live streaming screens, including search and the report room, share the "/LIVE" group.
     */
    const val ROUTER_LIVE_HOME_FRAGMENT: String = "$LIVE/LiveHomeFragment"
    const val ROUTER_LIVE_PAGE_FRAGMENT: String = "$LIVE/LivePageFragment"
    const val ROUTER_LIVE_ATTENTION_ACTIVITY: String = "$LIVE/LiveAttentionActivity"
    const val ROUTER_RESERVES_ACTIVITY: String = "$LIVE/ReservesActivity"
    const val ROUTER_SHIELD_RED_LIST_ACTIVITY: String = "$LIVE/ShieldRedListActivity"
    const val ROUTER_ATTENTION_RED_LIST_ACTIVITY: String = "$LIVE/AttentionRedListActivity"
    const val ROUTER_LIVE_LANDSCAPE_ACTIVITY: String = "$LIVE/LiveLandscapeActivity"
    const val ROUTER_LIVE_REPORT_ACTIVITY: String = "$LIVE/ReportRoomActivity"
    const val ROUTER_SEARCH_ACTIVITY: String = "$LIVE/SearchActivity"

    /**
     * Still under "/LIVE", so this expands to "/LIVE/RedPersonAttentionFragment".
     */
    const val ROUTER_RED_PERSON_ATTENTION_FRAGMENT: String = "$LIVE/RedPersonAttentionFragment"


    /**
     * Expands to "/NUGGETS/IndexFragment"; the plan, expert and bet helper screens below share
     * this group.
     */
    const val ROUTER_NUGGETS_INDEX_FRAGMENT: String = "$NUGGETS/IndexFragment"
    const val ROUTER_NUGGETS_MY_PLAN: String = "$NUGGETS/MyPlanActivity"
    const val ROUTER_NUGGETS_MATCH_PLAN_FRAGMENT: String = "$NUGGETS/MatchPlanFragment"
    const val ROUTER_EXPERT_HOME_ACTIVITY: String = "$NUGGETS/ExpertHomeActivity"
    const val ROUTER_EXPERT_MY_ATTENTION_FRAGMENT: String = "$NUGGETS/MyAttentionItemFragment"
    const val ROUTER_NUGGETS_EXPERT_SNAP_PLAN: String = "$NUGGETS/SnapPlanActivity"
    const val ROUTER_NUGGETS_EXPERT_FREE_PLAN: String = "$NUGGETS/FreePlanActivity"
    const val ROUTER_NUGGETS_EXPERT_PLAN_DETAILS_ACTIVITY: String = "$NUGGETS/ExpertPlanDetailsActivity"
    const val ROUTER_NUGGETS_EXPERT_BUY_PLAN: String = "$NUGGETS/BuyPlanActivity"
    const val ROUTER_NUGGETS_EXPERT_VIP_PLAN: String = "$NUGGETS/VipPlanActivity"
    const val ROUTER_EXPERT_LEAGUE_RECORD_DETAIL: String = "$NUGGETS/LeagueRecordDetailExpertFragment"
    const val ROUTER_NUGGETS_EXPERT_REN9: String = "$NUGGETS/Ren9Activity"

    const val ROUTER_NUGGETS_EXPERT_BET_HELPER: String = "$NUGGETS/BetHelperActivity"

    /**
     * Chat screens for live rooms and for matches share "/CHAT", giving "/CHAT/LiveChatFragment"
     * and "/CHAT/MatchChatFragment".
     */
    const val ROUTER_LIVE_CHAT_FRAGMENT: String = "$CHAT/LiveChatFragment"
    const val ROUTER_MATCH_CHAT_FRAGMENT: String = "$CHAT/MatchChatFragment"


    /**
     * Expands to "/app/EmptyFragment".
     */
    const val ROUTER_EMPTY_FRAGMENT: String = "$APP/EmptyFragment"
    const val ROUTER_ANNOUNCEMENT: String = "$APP/AnnouncementActivity"
    const val ROUTER_FIND_FRAGMENT: String = "$APP/FindFragment"
    /**
     * Uses the literal "/video" as its first segment rather than one of the prefixes above, so it
     * belongs to no group and is not moved when a prefix changes.
     */
    const val ROUTER_CMS_VIDEO_DETAIL: String = "/video/FullVideoActivity"
    const val ROUTER_BASE_WEB_ACTIVITY: String = "$APP/BaseWebActivity"
}
