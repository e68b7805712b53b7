/*
 * Handles clicks on push notifications by sending the user to a matching screen through
 * AccountService. The intent extras carry a JSON string under BUNDLE_KEY, which becomes a map; for
 * ACTION_NAME its "pageId" picks a screen and its "param" holds a second JSON string with that
 * screen's arguments. A missing action, extras or payload opens the main screen instead. Any
 * exception is logged and swallowed.
 */
package com.telbevel.sports.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import app.api.ApiUrls
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.helper.AccountService
import app.helper.UserManager
import app.utils.AppConstants

import org.json.JSONObject

class AppNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logger2.infoWithTag(TAG, "AppNotificationReceiver：点击了推送通知")
        try {
            val action = intent.action
            val bundle = intent.extras
            // Without an action or extras there is nothing to route, so the click still lands on
            // the main screen.
            if (action == null || bundle == null) {
                openMain()
                return
            }
            val param = bundle.getString(BUNDLE_KEY)
            if (TextUtils.isEmpty(param)) {
                openMain()
                return
            }
            val paramMap = JsonUtils.toMap(JSONObject(param!!))
            // Intents with any other action are parsed but open nothing.
            when (action) {
                ACTION_NAME -> parseLaunch(paramMap)
            }
        } catch (e: Exception) {
            Logger2.infoWithTag(TAG, "处理推送点击事件出现了错误：${e.message}")
        }
    }

    /**
     * The "param" entry is itself JSON and is parsed a second time. For example, pageId
     * "LYPageID004" with param "{\"matchId\":\"12\",\"type\":\"1\"}" opens match 12 with type 1.
     * Pages that need param return silently when it is empty, without falling back to the main
     * screen.
     */
    private fun parseLaunch(paramMap: Map<String, String>) {
        val param = paramMap["param"]
        when (paramMap["pageId"]) {
            "LYPageID001" -> {
                if (TextUtils.isEmpty(param)) return
                openWeb(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID002" -> openSystemMessage(emptyMap())
            "LYPageID003" -> {
                if (TextUtils.isEmpty(param)) return
                openLiveRoom(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID004" -> {
                if (TextUtils.isEmpty(param)) return
                openMatchDetail(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID005" -> {
                if (TextUtils.isEmpty(param)) return
                openAnnouncement(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID006" -> openMain()
            "LYPageID007" -> {
                if (TextUtils.isEmpty(param)) return
                openPlanDetail(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID008" ->{
                if (TextUtils.isEmpty(param)) return
                openDynamicDetail(JsonUtils.toMap(JSONObject(param!!)))
            }
            "LYPageID009" ->{
                if (TextUtils.isEmpty(param)) return
                openCmsDetail(JsonUtils.toMap(JSONObject(param!!)))
            }
            else -> openMain()
        }
    }

    private fun openCmsDetail(item: Map<String, String>) {
        val cmsID=AppUtils.parseId(item["cmsId"])
        AccountService.startCmsDetail(cmsID)
    }

    private fun openDynamicDetail(item: Map<String, String>) {
        AccountService.startDynamicDetail(item["dynamicId"])
    }

    private fun openPlanDetail(item: Map<String, String>) {
        val planeId=AppUtils.parseId(item["planeId"])
        val sportType=AppUtils.parseInt(item["sportType"])
        AccountService.startPlanDetail(planeId,sportType)
    }

    private fun openSystemMessage(item: Map<String, String>) {
        // Logged-out users get no screen at all from this notification.
        if (UserManager.isLoggedIn()) {
            AccountService.startSystemMessage()
        }
    }

    private fun openAnnouncement(item: Map<String, String>) {
        val title = item["title"] ?: ""
        val content = item["remark"] ?: ""
        AccountService.startAnnouncement(title, content)
    }

    private fun openLiveRoom(item: Map<String, String>) {
        val roomID=item["roomId"] ?: ""
        AccountService.startLiveRoom(roomID)
    }

    private fun openWeb(item: Map<String, String>) {
        val url = item["url"]
        // A missing or empty url falls back to the main screen.
        if (TextUtils.isEmpty(url) || url == null) {
            openMain()
            return
        }
        // 加上设备参数
        var curUrl: String = url
        if (!curUrl.contains("?")) { curUrl += "?" } else if (!curUrl.endsWith("?") && !curUrl.endsWith("&")) { curUrl += "&" }
        curUrl += "device=android"
        // 加上用户参数，只给本应用的网页
        AppConstants.instance.userBean?.token?.takeIf { url.startsWith(ApiUrls.getWebUrl()) }?.let {
            curUrl += "&token=$it"
        }
        // Everything from "&token=" onward is cut off, so the token is kept out of the log.
        Logger2.infoWithTag(TAG, "url: ${curUrl.substringBefore("&token=")}")
        AccountService.startWeb(curUrl, title = item["title"])
    }

    private fun openMain() {
        AccountService.startMain()
    }

    private fun openMatchDetail(item: Map<String, String>) {
        try {
            // Missing keys default to 0. Non-numeric text makes toLong or toInt throw, which the
            // catch below logs, and the screen then does not open.
            val matchID = item["matchId"]?.toLong() ?: 0L
            val type = item["type"]?.toInt() ?: 0
            Logger2.infoWithTag(TAG, "matchId: $matchID")
            AccountService.startMatchDetail(matchID, type)
        } catch (e: Exception) {
            Logger2.infoWithTag(TAG, "打开比赛详情错误：${e.message}")
        }
    }

    companion object {
        private const val TAG = "dss_notification"
        /**
         * The notification's intent must carry exactly this action for parseLaunch to run.
         */
        const val ACTION_NAME = "com.qk.sportxinqiu.push.receiver"
        const val BUNDLE_KEY = "param"
    }
}
