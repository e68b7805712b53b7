/*
 * Exposes methods that page JavaScript in a BaseWebActivity can call to open login or a live room,
 * close the activity, or read the logged-in user as JSON. getName returns a fixed name for this
 * bridge.
 */
package app.web

import android.webkit.JavascriptInterface
import app.base.text.JsonUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import com.common.app.web.BaseWebActivity

class WebInteract(val activity: BaseWebActivity) {
    fun getName(): String {
        return "WebInteract"
    }

    /**
     * Only methods with this annotation are visible to script, so getName is not callable from the
     * page.
     */
    @JavascriptInterface
    fun launchLogin() {
        AccountService.openLogin()
    }

    @JavascriptInterface
    fun launchLiveRoom(roomId: String) {
        AccountService.openLiveRoom(roomId)
    }

    @JavascriptInterface
    fun finish() {
        activity.finish()
    }

    @JavascriptInterface
    fun getUser(): String {
        // JSON of the logged-in user, or an empty string when nobody is logged in
        val result = if (UserManager.getUserBean() != null) {
            SomeResult(JsonUtils.toJson(UserManager.getUserBean()!!))
        } else {
            NoneResult
        }
        return when (result) {
            is SomeResult -> result.value
            NoneResult -> ""
        }
    }

}
