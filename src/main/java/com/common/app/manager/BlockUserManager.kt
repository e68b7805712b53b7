/*
 * Keeps blocked users as one JSON string set in preferences; every query and every change reads
 * the whole set, and each change writes the whole set back.
 */
package com.common.app.manager

import app.base.text.JsonUtils
import app.base.text.SpUtils
import com.common.app.data.bean.KeyPre
import com.google.gson.reflect.TypeToken

/**
 * 直播间内屏蔽的用户，按 房间+比赛+用户 保存在本地
 */
object BlockUserManager {
    /**
     * Joins the three ids with underscores, e.g. room 5, match 9 and user "u1" give "5_9_u1".
     */
    private fun key(roomId: Long, matchId: Long, userId: String) = "${roomId}_${matchId}_$userId"

    private fun load(): MutableSet<String> {
        val json = SpUtils.getString(KeyPre.KEY_BLOCK_USER)
        if (json.isEmpty()) return mutableSetOf()
        return JsonUtils.fromJson(json, object : TypeToken<MutableSet<String>>() {}.type)
    }

    private fun store(set: Set<String>) = SpUtils.putString(KeyPre.KEY_BLOCK_USER, JsonUtils.toJson(set))

    fun isBlocked(roomId: Long, matchId: Long, userId: String): Boolean = key(roomId, matchId, userId) in load()

    /**
     * Adding a key already present, or removing an absent one, leaves the set unchanged but still
     * rewrites it.
     */
    fun block(roomId: Long, matchId: Long, userId: String) = store(load().apply { add(key(roomId, matchId, userId)) })

    fun unblock(roomId: Long, matchId: Long, userId: String) = store(load().apply { remove(key(roomId, matchId, userId)) })
}
