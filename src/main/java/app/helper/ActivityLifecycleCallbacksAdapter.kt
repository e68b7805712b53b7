package app.helper

import android.app.Activity
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks

/** Empty callbacks of the one-key-login auth page, so a subclass overrides only what it needs. */
open class ActivityLifecycleCallbacksAdapter : ActivityLifecycleCallbacks {
    override fun onCreate(activity: Activity?) {}
    override fun onStart(activity: Activity?) {}
    override fun onResume(activity: Activity?) {}
    override fun onPause(activity: Activity?) {}
    override fun onStop(activity: Activity?) {}
    override fun onDestroy(activity: Activity?) {}
}
