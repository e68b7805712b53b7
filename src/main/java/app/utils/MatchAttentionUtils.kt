package app.utils

import app.base.text.AppUtils
import app.base.text.SpUtils
import com.common.base.data.ListCommon

/**
 * Followed matches of each sport kept on the device: one row per match whose first field is the
 * match id, as in the match list data.
 */
object MatchAttentionUtils {

    private fun key(sportType: Int) = "key_match_attention_$sportType"

    private fun ids(sportType: Int): MutableList<Long> =
        SpUtils.getString(key(sportType)).split(",").mapNotNull { it.toLongOrNull() }.toMutableList()

    private fun save(sportType: Int, ids: List<Long>) = SpUtils.putString(key(sportType), ids.joinToString(","))

    fun getMatchAttentionData(sportType: Int): ListCommon<List<Any>> =
        ListCommon<List<Any>>().apply { data = ids(sportType).map { listOf<Any>(it) } }

    fun getMatchId(data: ListCommon<List<Any>>?): List<Long> =
        data?.data?.mapNotNull { row -> row.firstOrNull()?.let { AppUtils.parseLong(it) } } ?: emptyList()

    fun addMatchAttention(matchId: Any?, sportType: Int): Boolean {
        val id = AppUtils.parseLong(matchId)
        if (id == 0L) return false
        val list = ids(sportType)
        if (!list.contains(id)) list.add(id)
        save(sportType, list)
        return true
    }

    fun deleteMatchAttention(matchId: Any?, sportType: Int): Boolean {
        val list = ids(sportType)
        val removed = list.remove(AppUtils.parseLong(matchId))
        save(sportType, list)
        return removed
    }

    fun isAttentionFlow(matchId: Any?, sportType: Int): Boolean = ids(sportType).contains(AppUtils.parseLong(matchId))
}
