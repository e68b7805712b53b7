/*
 * Top bar view for the live home screen that inflates its own layout into itself and wires all its
 * taps while it is being built. Four icons share one onClick handler that branches on which view
 * was tapped. The marquee and the background area open search instead. The host must call onStart
 * and onStop to run and halt the marquee, and supply its words through setSearchHotWords.
 */
package com.module.live.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.api.ApiUrls
import app.base.text.ActivityLauncher
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import com.common.app.data.bean.live.HotSearchKey
import com.jeremyliao.liveeventbus.LiveEventBus
import live.binding.LiveHomeTopBarBinding
import com.module.live.ui.home.LiveHomeMoreActivity
import com.module.live.ui.home.search.SearchActivity

class LiveHomeTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout, so no addView call
     * is needed.
     */
    private val mBinding = LiveHomeTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializers and init blocks run in declaration order, so mBinding is already set here;
     * moving this block above it would fail.
     */
    init {
        initEvents()
    }

    private fun initEvents() {
        mBinding.topBarListIcon.setOnClickListener(this)
        mBinding.topBarMoreIcon.setOnClickListener(this)
        mBinding.searchIcon.setOnClickListener(this)
        mBinding.topBarScanIcon.setOnClickListener(this)
        mBinding.marqueeView.setOnItemClickListener(::openSearchOnItemClick)
        mBinding.backgroundLayout.setOnClickListener(::openSearchOnClick)
    }

    //点击轮播的热搜词
    private fun openSearchOnItemClick(position: Int, view: TextView) {
        ActivityLauncher.start(Intent(ActivityLauncher.getContext(), SearchActivity::class.java))
    }

    //点击搜索区域
    private fun openSearchOnClick(view: View) {
        ActivityLauncher.start(Intent(ActivityLauncher.getContext(), SearchActivity::class.java))
    }

    fun onStart() {
        mBinding.marqueeView.startFlipping()
    }

    fun onStop() {
        mBinding.marqueeView.stopFlipping()
    }

    override fun onClick(v: View?) {
        // Each branch compares v to one binding view; a null or unlisted view matches none and
        // does nothing.
        when (v) {
            mBinding.topBarListIcon -> {
                val url = ApiUrls.getAnchorRankUrl()
                AccountService.openWebPage(
                    url = url,
                    preLoad = false,
                    canBack = true
                )
            }

            // The more screen opens only for logged-in users; otherwise the tap does nothing.
            mBinding.topBarMoreIcon -> if (UserManager.isLogin()) {
                ActivityLauncher.start(Intent(ActivityLauncher.getContext(), LiveHomeMoreActivity::class.java))
                SomeResult(Unit)
            } else {
                NoneResult
            }

            mBinding.searchIcon -> {
                ActivityLauncher.start(Intent(ActivityLauncher.getContext(), SearchActivity::class.java))
            }

            mBinding.topBarScanIcon -> {
                // Nothing is scanned here: an empty string is posted on the
                // "key_open_scan_qr_code" channel for any observer to act on.
                LiveEventBus.get<String>("key_open_scan_qr_code").post("")
            }
        }
    }

    fun setSearchHotWords(keywords: List<HotSearchKey>) {
        // An empty list leaves the marquee's current words in place; otherwise only each keyName
        // is passed, in list order.
        when (keywords.isEmpty()) {
            true -> {}
            false -> mBinding.marqueeView.setData(keywords.map { it.keyName })
        }
    }
}
