package app.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.annotation.DrawableRes
import app.base.text.SpUtils
import com.module.user.R

object LiveUtils {

    private const val KEY_RESERVATIONS = "key_live_reservation_match_ids"

    private val nobilityIcons = intArrayOf(
        R.drawable.user_ic_nobility_logo_1,
        R.drawable.user_ic_nobility_logo_2,
        R.drawable.user_ic_nobility_logo_3,
        R.drawable.user_ic_nobility_logo_4,
        R.drawable.user_ic_nobility_logo_5
    )

    /** Badge of nobility [level] 1 to 5; 0 for none. */
    @DrawableRes
    fun getNobilityIcon(level: Int?): Int = nobilityIcons.getOrNull((level ?: 0) - 1) ?: 0

    /** Whether the viewer blocked [userId] in this room and match. */
    fun isBlock(roomId: Long, matchId: Long, userId: Any?): Boolean =
        SpUtils.getBoolean("key_block_${roomId}_${matchId}_$userId", false)

    private fun reservations(): MutableSet<String> =
        SpUtils.getString(KEY_RESERVATIONS).split(",").filter { it.isNotEmpty() }.toMutableSet()

    fun checkISReservation(matchId: Any?): Boolean = reservations().contains(matchId.toString())

    fun addReservationMatch(matchId: Any?) {
        SpUtils.putString(KEY_RESERVATIONS, (reservations() + matchId.toString()).joinToString(","))
    }

    fun removeReservation(matchId: Any?) {
        SpUtils.putString(KEY_RESERVATIONS, (reservations() - matchId.toString()).joinToString(","))
    }

    /** Keeps the view rocking to draw attention, as for a room's red packet. */
    fun startAnimation(view: View?) {
        view ?: return
        val animation = RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(animation)
    }
}
