/*
 * Shows two tabs, reserves and the anchors the current user follows, in a pager tied to a tab
 * strip under a translucent status bar that statusView pads. The back icon finishes the activity.
 */
package com.module.live.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import app.helper.UserManager
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVBActivity
import app.base.text.StatusBarUtils
import com.module.live.databinding.LiveActivityHomeMoreBinding
import com.module.live.ui.attention.LiveAttentionFragment
import com.module.live.ui.reserves.ReservesFragment

class LiveHomeMoreActivity : BaseVBActivity<LiveActivityHomeMoreBinding>() {
    override fun getViewBinding() = LiveActivityHomeMoreBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(viewBinding.statusView)
        val list = arrayListOf("", "我关注的主播")
        val fragments = arrayListOf<Fragment>(
            ReservesFragment.newInstance(),
            LiveAttentionFragment.newInstance(UserManager.getUserId())
        )

        val adapter = FragmentAdapter(supportFragmentManager, fragments, list)
        // The limit equals the page count, so both pages stay alive while switching tabs.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.viewPager.adapter = adapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        viewBinding.backIcon.setOnClickListener { onBackClick(it) }
    }

    override fun initEvents() {

    }

    private fun onBackClick(view: View) {
        finish()
    }
}
