/*
 * Hosts a tabbed screen that puts a LolFragment child in contentLayout for the selected tab and
 * keeps an attention-count badge up to date. initViews adds the type 0 child, subscribes to the
 * "key_attention_count_event" bus and loads the count once. Bus events and becoming visible while
 * logged in reload the count. The selected tab index in position is shared by the tab listener,
 * loadAttentionSize and showAttention, and tab 4 hides the badge.
 */
package com.module.match.ui.schedule.esports.lol

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.image.loader.hide
import app.base.image.loader.hideView
import app.image.loader.otherwise
import app.image.loader.setTextView
import com.common.base.ext.view.showView
import app.image.loader.yes
import app.core.base.ui.FragmentHelper
import app.base.text.TabSelectionListener
import app.helper.UserManager
import app.utils.MatchAttentionUtils
import com.common.base.app.fragment.BaseVBFragment
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import com.module.match.databinding.MatchFragmentMatchRootBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LolRootFragment : BaseVBFragment<MatchFragmentMatchRootBinding>() {

    companion object {
        fun newInstance(): LolRootFragment {
            val fragment = LolRootFragment()
            return fragment
        }
    }

    /**
     * Refers to the latest child; each tab selection assigns a new instance here.
     */
    private var fragment: LolFragment? = null
    /**
     * Selected tab index; it stays 0 until a tab is selected.
     */
    private var position = 0
    /**
     * Counts the match ids in the attention data for 3 and writes that count as the badge text
     * before deciding visibility. A positive count while logged out leaves visibility unchanged.
     */
    private suspend fun loadAttentionSize() {
        val attentionCache = MatchAttentionUtils.getMatchAttentionData(3)
        val matchIds = MatchAttentionUtils.getMatchId(attentionCache)
        val count = matchIds.size
        setTextView(mViewBinding.attentionCountTv, count.toString())
        if (count > 0 && position != 4) {
            if (UserManager.isLogin()) {
                showView(mViewBinding.attentionCountTv)
            }
        } else {
            hideView(mViewBinding.attentionCountTv)
        }
    }

    /**
     * Reuses the badge text last written by loadAttentionSize instead of reloading the data.
     */
    private fun showAttention() {
        if (position == 4) {
            hideView(mViewBinding.attentionCountTv)
        } else {
            val str = mViewBinding.attentionCountTv.text.toString()
            // This is a string comparison, so "12" passes while "0" and "" fail.
            if (UserManager.isLogin() && str > "0") {
                showView(mViewBinding.attentionCountTv)
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                position = tab?.position ?: 0
                tab?.let {
                    // Tab index to the match type shown by LolFragment
                    val type = when (it.position) {
                        0 -> {
                            0
                        }

                        // Tabs 1 and 2 swap their types, so tab 1 loads type 2.
                        1 -> {
                            2
                        }

                        2 -> {
                            1
                        }

                        3 -> {
                            3
                        }

                        4 -> {
                            4
                        }

                        else -> {
                            0
                        }
                    }

                    // ivAll shows only for type 0, which comes from tab 0 or from an unmatched
                    // index.
                    mViewBinding.ivAll.visibility = if (type != 0) View.GONE else View.VISIBLE
                    showAttention()
                    fragment = LolFragment.newInstance(type)
                    // Replaces the previous child in contentLayout.
                    FragmentHelper.replaceFragment(
                        childFragmentManager,
                        fragment,
                        R.id.contentLayout
                    )
                }
            }
        })
    }

    override fun initViews() {
        super.initViews()

        // Starts hidden even though the first child is type 0, and only the tab listener makes it
        // visible.
        mViewBinding.ivAll.visibility = View.GONE

        fragment = LolFragment.newInstance(0)
        FragmentHelper.addFragment(childFragmentManager, fragment!!, R.id.contentLayout)

        LiveEventBus
            .get<Any>("key_attention_count_event")
            .observe(this) {
                lifecycleScope.launch(Dispatchers.Main) {
                    loadAttentionSize()
                }
            }
        lifecycleScope.launch(Dispatchers.Main) { loadAttentionSize() }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // When logged out, the badge is hidden without loading the count.
        UserManager.isLogin().yes {
            lifecycleScope.launch(Dispatchers.Main) { loadAttentionSize() }
        } otherwise {
            mViewBinding.attentionCountTv.hide()
        }
    }

    override fun getViewBinding(): MatchFragmentMatchRootBinding {
        return MatchFragmentMatchRootBinding.inflate(layoutInflater)
    }
}
