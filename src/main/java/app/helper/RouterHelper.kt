/*
 * Older entry points that forward to ArouterNavigator and AccountService. navToLive opens the room
 * of an announcement and does nothing when the announcement is null.
 */
package app.helper

import com.alibaba.android.arouter.facade.Postcard
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.LiveAnnouncement

object RouterHelper {

    fun build(path: String): Postcard = ArouterNavigator.build(path)

    fun navigation(postcard: Postcard): Any? = ArouterNavigator.navigation(postcard)

    fun navToLogin() = AccountService.toLogin()

    /**
     * The Long room id still passes through AccountService's id() conversion.
     */
    fun navToChatRoom(roomId: Long) = AccountService.openLiveRoom(roomId)

    fun navToLive(announcement: LiveAnnouncement?) {
        announcement ?: return
        AccountService.openLiveRoom(announcement.roomId)
    }

    fun navigate(banner: BannerBean?) = AccountService.handleBanner(banner)
}
