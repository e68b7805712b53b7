/*
 * This container activity hosts one fragment chosen at runtime. getIntent packs a path string and
 * optional extras into an intent. initViews resolves that path to a fragment through the router,
 * hands it the intent extras as arguments, and adds it into the content layout.
 */
package com.common.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.text.AppUtils
import app.helper.ArouterNavigator
import com.common.app.R
import app.ui.binding.ActivityContentBinding
import com.common.base.app.activity.BaseVBActivity

/**
 * 根据 path 加载对应 Fragment 的容器 Activity
 */
class ContentActivity : BaseVBActivity<ActivityContentBinding>() {

    override fun getViewBinding(): ActivityContentBinding {
        return ActivityContentBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews() {
        super.initViews()
        val fragStr = intent.getStringExtra("path")
        // If there is no path extra, nothing is added and the activity stays open but empty.
        fragStr?.let {
            val fragment: Fragment? = ArouterNavigator.getFragment(fragStr)
            if (fragment != null) {
                intent.extras?.let {
                    // The arguments bundle also contains the path entry, because getIntent stores
                    // it among the same extras.
                    fragment.arguments = it
                }
                AppUtils.addFragment(supportFragmentManager, fragment, R.id.contentLayout)
            } else {
                // An unknown path closes the activity instead of leaving a blank screen.
                finish()
            }
        }
    }

    override fun initData() {

    }

    companion object {
        fun getIntent(context: Context?, path: String, data: Bundle? = null): Intent {
            val intent = Intent(context, ContentActivity::class.java)
            intent.putExtra("path", path)
            data?.let {
                // putExtras merges the bundle after the path is set, so a key named path inside
                // data would replace the path set above.
                intent.putExtras(it)
            }
            return intent
        }
    }
}
