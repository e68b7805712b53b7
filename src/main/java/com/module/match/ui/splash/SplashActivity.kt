/*
 * Opens ContentActivity with a path extra naming the schedule screen as soon as events are set up,
 * then finishes so the splash does not stay on the back stack.
 */
package com.module.match.ui.splash

import android.content.Intent
import android.os.Bundle
import com.common.app.base.ContentActivity
import com.common.app.databinding.ActivitySplashBinding
import com.common.base.app.activity.BaseVBActivity

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        navigateToSchedule()
    }

    private fun navigateToSchedule() {

        val bundle = Bundle().apply {
            // ContentActivity reads this route path to pick which screen to show.
            putString("path", "/MATCH/ScheduleFragment")
        }
        startActivity(Intent(this,ContentActivity::class.java).putExtras(bundle))
        finish()
        finish()
    }
}
