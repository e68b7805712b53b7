/*
 * Resolves the Fragment for each tab of a match detail screen from a route path, passing the match
 * id (and for some tabs a sport flag or type) as arguments. The by-type methods first reject a
 * zero match id, then pick a route by typeId and return null for any type without a route. The
 * chat, live and plan methods take no type and skip the zero check. Each result is a safe cast, so
 * a route that resolves to something other than a Fragment also yields null.
 */
package app.match.router

import androidx.fragment.app.Fragment
import app.helper.ArouterNavigator
import com.dalvito.fragment.match.MatchVipFragment

// Sport type ids: 1 = football, 3 = LoL
object MatchDetailFragmentUtil {

    /**
     * Returns the object itself, so instance and the object name reach the same single instance.
     */
    val instance: MatchDetailFragmentUtil get() = this

    fun getAnalyzeFragment(matchId: Long, typeId: Int): Fragment? {
        if (matchId == 0L) return null
        if (typeId == 3) {
            val serviceClass = "/MATCH/LolAnalyzeRootFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .navigation() as? Fragment
        }
        return null
    }

    fun getChatFragment(matchId: Long): Fragment? {
        // Unlike the by-type methods, this passes the built request to navigate rather than
        // calling navigation on it, and it never returns early for a zero id.
        return ArouterNavigator.navigate(
            ArouterNavigator.build("/CHAT/MatchChatFragment")
                .withLong("matchId", matchId)
        ) as? Fragment
    }

    fun getIndexFragment(matchId: Long, typeId: Int): Fragment? {
        if (matchId == 0L) return null
        // Types 1 and 2 share one route and differ only in the is_football flag: typeId 1 sends
        // true and typeId 2 sends false. Type 3 has its own route.
        if (typeId == 1) {
            val serviceClass = "/MATCH/MatchIndexRootFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .withBoolean("is_football", true)
                .navigation() as? Fragment
        }
        if (typeId == 2) {
            val serviceClass = "/MATCH/MatchIndexRootFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .withBoolean("is_football", false)
                .navigation() as? Fragment
        }
        if (typeId == 3) {
            val serviceClass = "/MATCH/LolIndexFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .navigation() as? Fragment
        }
        return null
    }

    fun getLineUpFragment(matchId: Long, typeId: Int): Fragment? {
        if (matchId == 0L) return null
        if (typeId == 3) {
            val serviceClass = "/MATCH/LineUpFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .navigation() as? Fragment
        }
        return null
    }

    fun getLiveFragment(matchId: Long): Fragment? {
        return ArouterNavigator.navigate(
            ArouterNavigator.build("/LIVE/LivePageFragment")
                .withLong("matchId", matchId)
        ) as? Fragment
    }

    fun getPlanFragment(matchId: Long, sportType: Int): Fragment? {
        return ArouterNavigator.navigate(
            ArouterNavigator.build("/NUGGETS/MatchPlanFragment")
                .withLong("matchId", matchId)
                .withInt("sportType", sportType)
        ) as? Fragment
    }

    fun getPlayerFragment(matchId: Long, typeId: Int): Fragment? {
        if (matchId == 0L) return null
        if (typeId == 3) {
            val serviceClass = "/MATCH/LolPlayerRootFragment"
            return ArouterNavigator.build(serviceClass)
                .withLong("matchId", matchId)
                .navigation() as? Fragment
        }
        return null
    }

    fun getVipFragment(): Fragment? {
        return MatchVipFragment.newInstance()
    }
}
