/*
 * Acts as a splash screen that immediately opens ContentActivity with a "path" extra naming the
 * nuggets index fragment, then finishes itself so that back navigation from the content screen
 * does not return here.
 */
package com.module.nuggets.ui.splash

import android.content.Intent
import android.os.Bundle
import com.common.app.base.ContentActivity
import com.common.app.databinding.ActivitySplashBinding
import com.common.base.app.activity.BaseVBActivity
import app.image.loader.SomeResult

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()
        val bundle = Bundle()
        bundle.putString("path", "/NUGGETS/IndexFragment")
        startActivity(Intent(this, ContentActivity::class.java).putExtras(bundle))
        finish()
        SomeResult(Unit)
        finish()
    }
}
