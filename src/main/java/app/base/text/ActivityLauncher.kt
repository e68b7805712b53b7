/*
 * Tracks live activities through lifecycle callbacks so other code can find the current top page.
 * Each create or resume moves an activity to the end of one list and destroy removes it, so the
 * last valid entry is the most recently shown page. Launches and context lookups go to that page,
 * falling back to the application when none is valid. Callbacks arrive only after register, which
 * AppUtils calls when it is first used.
 */
package app.base.text

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Keeps the open activities in start order, so the top one can launch pages and show dialogs. */
object ActivityLauncher : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()
    private var registered = false

    fun register(app: Application) {
        if (registered) return
        registered = true
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getTopActivity(): Activity? = activities.lastOrNull { isActivityValid(it) }

    fun topActivity(): Activity? = getTopActivity()

    fun getActivityOrApp(): Context = getTopActivity() ?: AppUtils.getApp()

    fun getContext(): Context = getActivityOrApp()

    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun start(intent: Intent) = startActivity(intent)

    fun startActivity(intent: Intent) {
        val top = getTopActivity()
        if (top != null) top.startActivity(intent)
        else AppUtils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun finishAll() {
        // Finishing a copy means list changes made by the callbacks cannot disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    /**
     * Remove before add keeps each activity in the list once while moving it to the end.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
