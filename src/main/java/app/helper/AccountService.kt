/*
 * Sends navigation requests to ARouter paths held in RouterHub, through ArouterNavigator.build or
 * navigate. Many public methods only forward to a few worker methods, such as openUrl,
 * startLiveRoom, startMatchDetail, startPlanDetail and openUserHome, so a change to a worker
 * reaches all of its forwarders. Ids go through id() when the target page reads a Long extra and
 * through text() when it reads a String. Login state comes from UserManager, and the login page is
 * opened from several places: toLogin, logout, purchase and openList.
 */
package app.helper

import android.content.Intent
import androidx.fragment.app.Fragment
import app.api.ApiUrls
import app.base.text.AppUtils
import app.base.text.SpUtils
import com.common.app.core.RouterHub
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.nuggets.PlanExpert
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Opens the pages of the other modules through their routes in [RouterHub], so a module can reach
 * another one without depending on it. Ids are taken in whatever form the caller has them and sent
 * in the type the target page reads.
 */
object AccountService {

    /**
     * The getter is named instance() on the JVM and returns this same object.
     */
    @get:JvmName("instance")
    val instance: AccountService get() = this

    /**
     * Turns an id of any type into a Long through AppUtils.parseLong, for pages that read a Long
     * extra.
     */
    private fun id(value: Any?): Long = AppUtils.parseLong(value)

    /**
     * A null value becomes the empty string and anything else its toString(), so a null id is sent
     * as "" and never as "null".
     */
    private fun text(value: Any?): String = value?.toString() ?: ""

    /**
     * UserManager.isLogin needs both the stored login flag and a stored user bean.
     */
    fun isLogin(): Boolean = UserManager.isLogin()

    fun toLogin() {
        ArouterNavigator.navigate(RouterHub.ROUTER_LOGIN_ACTIVITY)
    }

    fun login() = toLogin()

    fun openLogin() = toLogin()

    /** Ends the session and sends the user to login. */
    fun logout() {
        // The session is cleared before the event is posted, so listeners of key_logout_app that
        // read UserManager see a guest. The login page opens last.
        UserManager.logout()
        LiveEventBus.get("key_logout_app", Boolean::class.java).post(true)
        toLogin()
    }

    /**
     * A ban and an expired token end the session exactly as a manual logout does.
     */
    fun logoutForBan() = logout()

    fun onTokenExpired() = logout()

    /**
     * Opens the url in the base web page. The tool bar shows only when both showTitleBar and
     * showTitle are true; showTitle defaults to showTitleBar, so openUrl(url, showTitleBar =
     * false) hides it. fullScreen becomes webStatusBarTranslate, and a null title is sent as a
     * null string extra.
     */
    fun openUrl(
        url: String?,
        showTitleBar: Boolean = true,
        fullScreen: Boolean = false,
        showTitle: Boolean = showTitleBar,
        showBack: Boolean = true,
        title: String? = null
    ) {
        // A null or empty url opens nothing, and every forwarder inherits this.
        if (url.isNullOrEmpty()) return
        ArouterNavigator.build(RouterHub.ROUTER_BASE_WEB_ACTIVITY)
            .withString("pathUrl", url)
            .withString("webTitle", title)
            .withBoolean("webShowToolBar", showTitleBar && showTitle)
            .withBoolean("webStatusBarTranslate", fullScreen)
            .navigation()
    }

    fun openWeb(url: String?) = openUrl(url)

    fun openWebPage(url: String?, preLoad: Boolean = false, canBack: Boolean = true) = openUrl(url, showBack = canBack)

    fun startWeb(url: String?, title: String? = null) = openUrl(url, title = title)

    /** Opens a link given as text or as a banner. */
    fun openLink(link: Any?) {
        // Any other type, null included, is ignored.
        when (link) {
            is BannerBean -> handleBanner(link)
            is String -> openUrl(link)
        }
    }

    /**
     * The banner's linkUrl goes to openUrl, so a null banner or an empty link opens nothing.
     */
    fun handleBanner(banner: BannerBean?) = openUrl(banner?.linkUrl)

    fun handleBannerClick(banner: BannerBean?) = handleBanner(banner)

    fun jumpByBanner(banner: BannerBean?) = handleBanner(banner)

    fun openHelp() = openUrl(ApiUrls.getBuyProtocolUrl())

    fun startMain() {
        ArouterNavigator.navigate(RouterHub.ROUTER_PAGE_MAIN)
    }

    fun startSystemMessage() {
        ArouterNavigator.navigate(RouterHub.ROUTER_USER_MESSAGES)
    }

    fun startAnnouncement(title: String?, content: String?) {
        // Title and content go to the page as plain string extras, nulls included.
        ArouterNavigator.build(RouterHub.ROUTER_ANNOUNCEMENT)
            .withString("announcement_title", title)
            .withString("announcement_content", content)
            .navigation()
    }

    fun openDetail(dynamicId: Any?) = startDynamicDetail(dynamicId)

    /** An announcement is a dynamic; it opens on its detail page. */
    fun openAnnouncement(dynamicId: Any?) = startDynamicDetail(dynamicId)

    fun startCmsDetail(articleId: Any?) {
        // article_id is sent as a Long through id().
        ArouterNavigator.build(RouterHub.ROUTER_CMS_DETAIL_ACTIVITY).withLong("article_id", id(articleId)).navigation()
    }

    fun startDynamicDetail(dynamicId: Any?) {
        // dynamicId is sent as a String, unlike the Long ids of the article, room, match and plan
        // pages.
        ArouterNavigator.build(RouterHub.ROUTER_CMS_DYNAMIC_DETAIL_ACTIVITY).withString("dynamicId", text(dynamicId)).navigation()
    }

    /** Shares a dynamic by its detail page link. */
    fun shareDynamic(dynamicId: Any?) {
        // The shared text is ApiUrls.getWebUrl() followed by "dynamic/" and the id; for id 42 it
        // ends in dynamic/42. The chooser is created with no title.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${ApiUrls.getWebUrl()}dynamic/${text(dynamicId)}")
        AppUtils.startActivity(Intent.createChooser(intent, null))
    }

    fun notifyPublished() {
        // Posts true on key_publish_success for the pages that listen for a finished publish.
        LiveEventBus.get("key_publish_success", Boolean::class.java).post(true)
    }

    /** Marks a reported chat sender, so the report is not offered for it again. */
    fun markReported(key: String) = SpUtils.putBoolean(key, true)

    fun startLiveRoom(roomId: Any?) {
        // room_id is sent as a Long through id(). The forwarders below all open this same
        // landscape room page.
        ArouterNavigator.build(RouterHub.ROUTER_LIVE_LANDSCAPE_ACTIVITY).withLong("room_id", id(roomId)).navigation()
    }

    fun openLiveRoom(roomId: Any?) = startLiveRoom(roomId)

    fun openRoom(roomId: Any?) = startLiveRoom(roomId)

    fun openLive(roomId: Any?) = startLiveRoom(roomId)

    fun enterLiveRoom(roomId: Any?) = startLiveRoom(roomId)

    fun enterRoom(roomId: Any?) = startLiveRoom(roomId)

    fun jumpToRoom(roomId: Any?) = startLiveRoom(roomId)

    fun toLiveRoom(roomId: Any?) = startLiveRoom(roomId)

    fun startMatchDetail(matchId: Any?, sportType: Any?) {
        // matchId is sent as a Long and sportType as an Int through AppUtils.parseInt.
        ArouterNavigator.build(RouterHub.ROUTER_MATCH_DETAIL_ACTIVITY)
            .withLong("matchId", id(matchId))
            .withInt("sportType", AppUtils.parseInt(sportType))
            .navigation()
    }

    fun openMatch(matchId: Any?, sportType: Any?) = startMatchDetail(matchId, sportType)

    fun openMatchDetail(matchId: Any?, sportType: Any?) = startMatchDetail(matchId, sportType)

    fun jumpMatchDetail(matchId: Any?, sportType: Any?) = startMatchDetail(matchId, sportType)

    fun jumpToMatch(matchId: Any?, sportType: Any?) = startMatchDetail(matchId, sportType)

    fun toMatchDetail(matchId: Any?, sportType: Any?) = startMatchDetail(matchId, sportType)

    fun startPlanDetail(planId: Any?, sportType: Any?) {
        // The Long plan id goes under the extra key "plane_id", spelled exactly as written.
        val postcard = ArouterNavigator.build(RouterHub.ROUTER_NUGGETS_EXPERT_PLAN_DETAILS_ACTIVITY).withLong("plane_id", id(planId))
        // sportType is added only when it is not null; openPlanExpert passes null, so that route
        // gets no sportType extra.
        if (sportType != null) postcard.withInt("sportType", AppUtils.parseInt(sportType))
        postcard.navigation()
    }

    fun openPlan(planId: Any?, sportType: Any?) = startPlanDetail(planId, sportType)

    fun openPlanExpert(expert: PlanExpert?) {
        // A null expert opens nothing.
        expert ?: return
        startPlanDetail(expert.planId, null)
    }

    fun toExpertDetail(expert: PlanExpert?) = openPlanExpert(expert)

    fun openExpertPage(expert: PlanExpert?) = openPlanExpert(expert)

    /** A plan is bought from its detail page, so a guest is sent to login first. */
    fun purchase(expert: PlanExpert?) {
        // A guest only sees the login page; the plan page is not opened after login from here.
        if (!isLogin()) toLogin() else openPlanExpert(expert)
    }

    fun toExpertPage(expertId: Any?) {
        // expert_id is sent as a Long through id().
        ArouterNavigator.build(RouterHub.ROUTER_EXPERT_HOME_ACTIVITY).withLong("expert_id", id(expertId)).navigation()
    }

    fun openExpert(expertId: Any?) = toExpertPage(expertId)

    /** An expert's home page when [expertId] is set, otherwise the user's home page. */
    fun openUserHome(userId: Any?, expertId: Any? = null, arIntro: Boolean = false) {
        // The branch depends on the parsed expert id. For example, expertId "15" opens the expert
        // page, while "0" or any other value that parses to 0 or less opens the user home with
        // user_id as text.
        if (id(expertId) > 0) {
            toExpertPage(expertId)
        } else {
            ArouterNavigator.build(RouterHub.ROUTER_CMS_USER_HOME_ACTIVITY)
                .withString("user_id", text(userId))
                .withBoolean("arIntro", arIntro)
                .navigation()
        }
    }

    fun startUserHome(userId: Any?, expertId: Any?) = openUserHome(userId, expertId)

    fun toUserHome(userId: Any?, expertId: Any?) = openUserHome(userId, expertId)

    fun toUserInfo(userId: Any?, expertId: Any?) = openUserHome(userId, expertId)

    fun openUserPage(userId: Any?, expertId: Any? = null) = openUserHome(userId, expertId)

    fun openProfile(userId: Any?, expertId: Any? = null) = openUserHome(userId, expertId)

    fun openExpertProfile(userId: Any?, expertId: Any?) = openUserHome(userId, expertId)

    fun openUserProfile(userId: Any?) = openUserHome(userId)

    fun openUserCenter(userId: Any?) = openUserHome(userId)

    fun open(userId: Any?, expertId: Any?, type: Int) = openUserHome(userId, expertId)

    /**
     * Opens the ROUTER_LOL_MEMBER_ACTIVITY route with no extras.
     */
    fun handleClick() {
        ArouterNavigator.navigate(RouterHub.ROUTER_LOL_MEMBER_ACTIVITY)
    }

    /** The follow page of [userId], on tab [index]. */
    fun openFollowList(index: Int, userId: Any?) {
        // The tab index is passed as given, and the user id as text.
        ArouterNavigator.build(RouterHub.ROUTER_LIVE_ATTENTION_ACTIVITY)
            .withInt("attention_index", index)
            .withString("attention_userId", text(userId))
            .navigation()
    }

    fun openFollowPage(index: Int, userId: Any?) = openFollowList(index, userId)

    fun toOftenPersonList(userId: Any?) {
        ArouterNavigator.build(RouterHub.ROUTER_ATTENTION_RED_LIST_ACTIVITY).withString("user_id", text(userId)).navigation()
    }

    fun openShield(userId: Any?) {
        ArouterNavigator.build(RouterHub.ROUTER_SHIELD_RED_LIST_ACTIVITY).withString("user_id", text(userId)).navigation()
    }

    /** The user's plan list: [type] 1 predictions, 2 collections. */
    fun openList(title: String?, type: Int, needLogin: Boolean, showTitle: Boolean) {
        // A guest is sent to login, and the early return keeps the list closed.
        if (needLogin && !isLogin()) {
            toLogin()
            return
        }
        ArouterNavigator.build(RouterHub.ROUTER_NUGGETS_MY_PLAN)
            .withString("pageTitle", title)
            .withInt("type", type)
            .withBoolean("showTitle", showTitle)
            .navigation()
    }

    /**
     * ARouter's navigation on a fragment route returns a new fragment instance; any other result,
     * null included, becomes null through the safe cast.
     */
    fun getAttentionListFragment(userId: Any?): Fragment? =
        ArouterNavigator.navigate(
            ArouterNavigator.build(RouterHub.ROUTER_EXPERT_MY_ATTENTION_FRAGMENT).withString("attention_userId", text(userId))
        ) as? Fragment

    fun getRedListFragment(userId: Any?): Fragment? =
        ArouterNavigator.navigate(
            ArouterNavigator.build(RouterHub.ROUTER_RED_PERSON_ATTENTION_FRAGMENT).withString("user_id", text(userId))
        ) as? Fragment

    /** The expert's plans of the league; null without an expert, so the page shows the user's own record. */
    fun createLeagueRecordDetailFragment(userId: Any?, expertId: Any?, leagueId: Any?): Fragment? =
        if (text(expertId).isEmpty()) null else ArouterNavigator.navigate(
            ArouterNavigator.build(RouterHub.ROUTER_EXPERT_LEAGUE_RECORD_DETAIL)
                .withString("user_id", text(userId))
                .withString("expert_id", text(expertId))
                .withString("pageLeagueId", text(leagueId))
        ) as? Fragment

    /**
     * League name becomes the page title, and all three ids are sent as text.
     */
    fun navigateToLeagueRecord(leagueId: Any?, leagueName: String?, userId: Any?, expertId: Any?) {
        ArouterNavigator.build(RouterHub.ROUTER_CMS_LEAGUE_RECORD_DETAIL_ACTIVITY)
            .withString("pageTitle", leagueName)
            .withString("pageLeagueId", text(leagueId))
            .withString("user_id", text(userId))
            .withString("expert_id", text(expertId))
            .navigation()
    }

    /** The coupon list of [status] (0 unused, 1 used, -1 expired); the unused list can pick one. */
    fun couponFragment(
        status: Int,
        productMoney: String? = null,
        productId: String? = null,
        selectedCouponState: Boolean = false,
        selectedCouponId: String? = null
    ): Fragment? =
        ArouterNavigator.navigate(
            ArouterNavigator.build(RouterHub.ROUTER_USER_COUPON_FRAGMENT)
                .withInt("couponStatus", status)
                .withString("productMoney", productMoney)
                .withString("productId", productId)
                .withBoolean("selectedCouponState", selectedCouponState)
                .withString("selectedCouponId", selectedCouponId ?: "")
        ) as? Fragment

    /**
     * Opens the coupon page with no selection extras, so it has nothing preselected.
     */
    fun openCoupon() {
        ArouterNavigator.navigate(RouterHub.ROUTER_USER_COUPON_ACTIVITY)
    }

    /**
     * Same coupon page as openCoupon, but with selection extras; a null selectedCouponId is sent
     * as "".
     */
    fun selectCoupon(productMoney: String?, productId: Any?, selectedCouponState: Boolean, selectedCouponId: String?) {
        ArouterNavigator.build(RouterHub.ROUTER_USER_COUPON_ACTIVITY)
            .withString("productMoney", productMoney)
            .withString("productId", text(productId))
            .withBoolean("selectedCouponState", selectedCouponState)
            .withString("selectedCouponId", selectedCouponId ?: "")
            .navigation()
    }

    fun openFeedback(type: Any?) {
        ArouterNavigator.navigate(RouterHub.ROUTER_USER_FEED_BACK_ACTIVITY)
    }

    fun toRecharge() {
        ArouterNavigator.navigate(RouterHub.ROUTER_PAY_ACTIVITY)
    }
}
