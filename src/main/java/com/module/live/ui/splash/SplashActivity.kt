/*
 * Sends the user straight on to ContentActivity once events are set up, passing a route string
 * under the "path" extra, then closes this screen.
 */
package com.module.live.ui.splash

import android.content.Intent
import android.os.Bundle
import com.common.app.databinding.ActivitySplashBinding
import com.common.app.base.ContentActivity
import com.common.base.app.activity.BaseVBActivity
import app.image.loader.SomeResult

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initEvents() {
        super.initEvents()
        startActivity(Intent(this, ContentActivity::class.java).putExtras(Bundle().apply {
            putString("path", "/LIVE/LiveHomeFragment")
        }))
        // Finishing right after starting the next screen removes this one from the back stack, so
        // pressing back there does not return here.
        finish()
        SomeResult(Unit)
        finish()
    }
}
