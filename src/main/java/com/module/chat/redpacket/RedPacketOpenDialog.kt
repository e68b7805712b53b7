/*
 * Shows a centered dialog where the user swipes through a list of red packets, with one
 * RedPacketFragment per bean, opening on the packet whose id equals redId. The content pops in
 * with a scale-up on every resume and leaves through a scale-down whose end callback dismisses the
 * dialog. Event bus keys tie the pages to the dialog: a record click dismisses at once, a dismiss
 * click plays the exit animation, and an attention refresh sets attention to 1 on every bean.
 * newInstance sets mData and redId as plain fields, so they must be in place before initView
 * builds the pager.
 */
package com.module.chat.redpacket

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import androidx.fragment.app.Fragment

import com.common.base.adapter.FragmentAdapter
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.app.utils.AnimationEndAdapter
import com.common.base.app.fragment.BaseDialogFragment
import com.common.lib.widget.DepthPageTransformer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.ChatRedPacketOpenBinding as ChatDialogRedPacketOpenBinding

/**
 * desc   : 拆红包
 */
class RedPacketOpenDialog : BaseDialogFragment<ChatDialogRedPacketOpenBinding>() {

    /**
     * Holds the caller's own list, so the attention update below changes beans the caller also
     * sees.
     */
    private var mData: MutableList<RedPacketItemBean>? = null
    private var redId = 0L

    companion object {
        fun newInstance(data: MutableList<RedPacketItemBean>?, redId: Long) =
            RedPacketOpenDialog().apply {
                this.mData = data
                this.redId = redId
            }
    }

    override fun getViewBinding(): ChatDialogRedPacketOpenBinding {
        return ChatDialogRedPacketOpenBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        binding.dialogRedPacketClose.setOnClickListener {
            exitPopViewAnim()
        }
        val fragments = arrayListOf<Fragment>()
        // Stays 0 when no id matches, and the last match wins if several do; for ids [3, 7, 9] and
        // redId 7 the pager opens on index 1.
        var defaultPosition = 0
        // Open the pager on the packet whose id matches redId
        mData?.forEachIndexed { index, bean ->
            if (bean.id == redId) {
                defaultPosition = index
            }
            fragments.add(RedPacketFragment.newInstance(bean))
        }
        val adapter = FragmentAdapter(childFragmentManager, fragments)
        binding.dialogRedPacketViewPager.setPageTransformer(true, DepthPageTransformer())
        binding.dialogRedPacketViewPager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.dialogRedPacketViewPager.offscreenPageLimit = 5
        binding.dialogRedPacketViewPager.currentItem = defaultPosition
    }

    override fun initEvent() {
        super.initEvent()
        LiveEventBus.get<Any>("key_click_red_packet_record")
            .observe(this) {
                dismiss()
            }

        LiveEventBus.get<Any>("key_click_red_packet_dismiss")
            .observe(this) {
                exitPopViewAnim()
            }

        LiveEventBus.get("key_live_anchor_refresh_attention", Boolean::class.java)
            .observe(this) {
                // Only the beans change here; nothing in this dialog tells pages that are already
                // built to redraw.
                mData?.forEach {
                    it.attention = 1
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the background replays the pop-in.
        startPopViewAnim()
    }

    /**
     * 出现弹窗动画
     */
    private fun startPopViewAnim() {
        val anim = ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 200
        binding.contentLayout.clearAnimation()
        // The animation is attached rather than started, so the 200 ms growth from zero to full
        // size around the center begins when the view is next drawn.
        binding.contentLayout.animation = anim
        anim.repeatMode = Animation.REVERSE
    }

    /**
     * 退出弹窗动画
     */
    private fun exitPopViewAnim() {
        val animation = ScaleAnimation(
            1.0f, 0.0f,
            1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 200
        animation.repeatMode = Animation.REVERSE

        // The listener sits on the set, so dismiss waits until the 200 ms shrink toward the center
        // has finished.
        val set = AnimationSet(false)
        set.addAnimation(animation)
        set.setAnimationListener(object : AnimationEndAdapter() {

            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
        })
        binding.contentLayout.startAnimation(set)
    }
}
