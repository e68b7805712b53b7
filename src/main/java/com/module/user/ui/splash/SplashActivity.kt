/*
 * Splash screen that shows no content of its own. During initEvents it starts ContentActivity with
 * a "path" extra of "/USER/MeFragment", then calls finish, so the user lands on that fragment's
 * host.
 */
package com.module.user.ui.splash

import android.content.Intent
import android.os.Bundle

import com.common.app.base.ContentActivity
import com.common.base.app.activity.BaseVBActivity

import com.common.app.databinding.ActivitySplashBinding
import app.image.loader.SomeResult

class SplashActivity :
    BaseVBActivity<ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()

        //通过ContentActivity打开MeFragment
        startActivity(Intent(this, ContentActivity::class.java).putExtras(Bundle().also { bundle ->
            bundle.putString("path", "/USER/MeFragment")
        }))

        finish()
        SomeResult(finish())

    }


}
