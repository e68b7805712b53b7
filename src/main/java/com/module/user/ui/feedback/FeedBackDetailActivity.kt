/*
 * Displays one feedback thread whose id arrives through the "feedBackId" extra. lazyInitData asks
 * the view model for the replies and hands them to the list adapter. The toolbar's right view
 * becomes a reply button that starts hidden and turns visible when the first reply allows it. The
 * thread reloads on retry and whenever the refresh event is posted, and tapping a reply image
 * opens a previewer over that reply's images.
 */
package com.module.user.ui.feedback

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.common.app.base.AppActivity
import app.base.text.GridLayoutFactory
import app.image.loader.ViewUtils
import com.common.app.utls.imagepreviewer.ImagePreviewerActivity
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import user.view.binding.FeedBackDetailBinding
import user.ui.feedback.FeedBackReplyAdapter

class FeedBackDetailActivity : AppActivity<FeedBackDetailBinding, FeedBackDetailViewModel>() {

    companion object {

        /**
         * Uses the same extra key that injection reads into mFeedBackId.
         */
        fun startActivity(context: Context, feedBackId: Long) {
            val intent = Intent(context, FeedBackDetailActivity::class.java)
            intent.putExtra("feedBackId", feedBackId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until injected from the intent; the reply load and the reply button both use it.
     */
    @Autowired(name = "feedBackId")
    @JvmField
    var mFeedBackId: Long = 0

    private var replyAdapter = FeedBackReplyAdapter()

    override fun getPageTitle(): String? {
        return "反馈记录"
    }

    override fun getViewModel(): Class<FeedBackDetailViewModel> {
        return FeedBackDetailViewModel::class.java
    }

    override fun getPlaceholderView(): PlaceholderView? = mViewContentBinding.placeHolderView

    override fun getViewContentBinding(): FeedBackDetailBinding {
        return FeedBackDetailBinding.inflate(layoutInflater)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // The observer expects a non-empty reply list, because it reads the first entry before
        // filling the adapter.
        mViewModel.loadReplies(mFeedBackId).observe(this) { replies ->
            // The reply button follows the first entry of the thread
            mViewBinding.toolbarInclude.tvRight.visibility =
                if (!replies[0].showApplyBtn()) View.GONE else View.VISIBLE
            replyAdapter.setList(replies)
        }
    }

    override fun initEvents() {
        super.initEvents()
        setRetryListener {
            lazyInitData()
        }

        // Any post to this key reloads the whole thread, the same way a retry does.
        LiveEventBus.get<Any>("key_refresh_feed_back_detail").observe(this) {
            lazyInitData()
        }

        replyAdapter.addChildClickViewIds(R.id.ivImg1, R.id.ivImg2, R.id.ivImg3)
        replyAdapter.setOnItemChildClickListener { adapter, v, position ->
            val reply = replyAdapter.getItem(position)
            val images: MutableList<String> = ArrayList()
            // The tapped view decides which image the previewer opens on.
            var replyPosition = 0
            when (v.id) {
                R.id.ivImg1 -> replyPosition = 0
                R.id.ivImg2 -> replyPosition = 1
                R.id.ivImg3 -> replyPosition = 2
            }
            // img1 is always added, while img2 and img3 are added only when non-empty; with all
            // three set, tapping ivImg2 opens [img1, img2, img3] at index 1.
            images.add(reply.img1)
            if (!reply.img2.isNullOrEmpty()) {
                images.add(reply.img2!!)
            }
            if (!reply.img3.isNullOrEmpty()) {
                images.add(reply.img3!!)
            }
            ImagePreviewerActivity.startActivity(this, ArrayList(images), replyPosition)
        }
    }

    override fun initViews() {
        super.initViews()
        val btVipOrder = mViewBinding.toolbarInclude.tvRight
        // Sizes the toolbar's right view to 60 by 28 dp; the right margin is set only when the
        // params are ConstraintLayout ones.
        val layoutParams = btVipOrder.layoutParams
        layoutParams.width = ViewUtils.dp(60)
        layoutParams.height = ViewUtils.dp(28)
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.rightMargin = ViewUtils.dp(14)
        }
        btVipOrder.layoutParams = layoutParams
        btVipOrder.setPadding(0,0,0,0)
        btVipOrder.gravity = Gravity.CENTER
        btVipOrder.text = "回复"
        btVipOrder.setTextColor(btVipOrder.resources.getColor(R.color.color_button_text))
        btVipOrder.setBackgroundResource(R.drawable.app_button_long)
        // Kept hidden until the loaded replies say the button should show.
        btVipOrder.visibility = View.GONE
        btVipOrder.setOnClickListener {
            // Opens the reply screen for the same feedback id.
            FeedBackReplyActivity.startActivity(this, mFeedBackId)
        }

        val rvList = mViewContentBinding.rvList
        rvList.setHasFixedSize(true)
        rvList.layoutManager = GridLayoutFactory.create(rvList.context)
        rvList.adapter = replyAdapter
    }
}
