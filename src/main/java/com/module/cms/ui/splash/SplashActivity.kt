/*
 * Serves as a launch screen that shows nothing of its own. As soon as events are initialised, it
 * starts ContentActivity with a "path" extra naming the CMS index fragment. It then finishes
 * itself so it does not stay on the back stack.
 */
package com.module.cms.ui.splash

import android.content.Intent
import android.os.Bundle
import app.image.loader.SomeResult
import com.common.app.base.ContentActivity
import com.common.app.databinding.ActivitySplashBinding
import com.common.base.app.activity.BaseVBActivity

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {
    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()

        startActivity(
            Intent(
                this,
                ContentActivity::class.java
            ).putExtras(
                Bundle().apply {
                    putString("path", "/CMS/CmsIndexFragment")
                }
            )
        )

        finish()

        // the wrapped value is discarded
        SomeResult(Unit)

        finish()
    }


}
