/*
 * Builds the fragments a live room page shows, mostly by building ARouter-style routes through
 * ArouterNavigator with extras taken from the room or match data. Each method casts the navigation
 * result with as?, so a result that is not a Fragment comes back as null. Most methods also return
 * null early when their input is missing or not supported.
 */
package live.utils

import androidx.fragment.app.Fragment
import app.base.text.StringUtils
import app.helper.ArouterNavigator
import app.match.router.MatchFragmentRouter
import com.common.app.data.bean.live.RoomDetailsBean

object LiveRoomUtils {
    /**
     * Returns null without room data. Otherwise the chat route gets the room and match ids, the
     * announcement, the anchor, the online flag and the gift-dialog flag. match_id goes through
     * StringUtils.toLong, and live_type_id is passed as sportType.
     */
    fun getChatFragment(liveRoomData: RoomDetailsBean?, openGiftDialog :Boolean): Fragment? {
        if (liveRoomData == null) return null
        return ArouterNavigator.build("/CHAT/LiveChatFragment")
            .withLong("room_id", liveRoomData.room_id)
            .withLong("matchId", StringUtils.toLong(liveRoomData.match_id))
            .withString("announcement", liveRoomData.announcement)
            .withParcelable("anchor", liveRoomData.anchor)
            .withBoolean("anchor_on_line", liveRoomData.isOnLine)
            .withBoolean("isShowGiftDialog", openGiftDialog)
            .withInt("sportType", liveRoomData.live_type_id)
            .navigation() as? Fragment
    }

    /**
     * Delegates straight to MatchFragmentRouter's shared instance, with no checks here.
     */
    fun getIndexFragment(matchId: Long, live_type_id: Int): Fragment? {
        return MatchFragmentRouter.instance.getIndexFragment(matchId, live_type_id)
    }

    fun getLiveFragment(liveRoomData: RoomDetailsBean?): Fragment? {
        if (liveRoomData == null) return null
        return ArouterNavigator.build("/LIVE/LivePageFragment")
            .withLong("matchId", StringUtils.toLong(liveRoomData.match_id))
            .withLong("room_id", liveRoomData.room_id)
            .navigation() as? Fragment
    }

    /**
     * A matchId of 0 gives null. sportType 1 routes to the football fragment and 2 to the
     * basketball one, while any other value, such as 3, also gives null.
     */
    fun getOtsFragment(matchId: Long, sportType: Int): Fragment? {
        if (matchId == 0L) return null
        if (sportType == 1) {
            return ArouterNavigator.build("/MATCH/FootballOutsFragment")
                .withLong("matchId", matchId).navigation() as? Fragment
        } else if (sportType == 2) {
            return ArouterNavigator.build("/MATCH/BasketballOutsFragment")
                .withLong("matchId", matchId).navigation() as? Fragment
        }
        return null
    }

    /**
     * Unlike the others, this has no early null return. The built route is passed to
     * ArouterNavigator.navigation, and the uid is sent under the user_id key.
     */
    fun getPlanFragment(matchId: Long, sportType: Int, uid: Long): Fragment? {
        return ArouterNavigator.navigation(
            ArouterNavigator.build("/NUGGETS/MatchPlanFragment")
                .withLong("matchId", matchId)
                .withInt("sportType", sportType)
                .withLong("user_id", uid)
        ) as? Fragment
    }
}
