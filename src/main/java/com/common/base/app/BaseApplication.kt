/*
 * Application base that records itself in a static instance on creation. Only in the main process
 * does it start ARouter and Fresco, before the subclass's own main-process setup.
 */
package com.common.base.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco

abstract class BaseApplication : Application() {

    abstract fun getCurrentEnvModel(): Int

    abstract fun isEnvShow(): Boolean

    abstract fun isEnvLog(): Boolean

    /** Runs once, in the app's main process only. */
    abstract fun initMainProcess()

    fun getContext(): Context = this

    override fun onCreate() {
        super.onCreate()
        // Set before the main-process check, so instance is available in every process.
        instance = this
        if (isMainProcess()) {
            ARouter.init(this)
            Fresco.initialize(this)
            initMainProcess()
        }
    }

    private fun isMainProcess(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // A missing process list or no pid match counts as the main process.
        return name == null || name == packageName
    }

    companion object {
        lateinit var instance: BaseApplication
            private set

        /**
         * Reading context or getInstance before onCreate throws, since instance is lateinit.
         */
        val context: Context get() = instance

        @JvmName("obtainInstance")
        fun getInstance(): BaseApplication = instance
    }
}
