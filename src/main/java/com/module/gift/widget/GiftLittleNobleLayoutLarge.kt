/*
 * Shows a landscape entry banner for one gift bean of type 7, and plays its effect at the same
 * time. setData fills the texts, avatar and nobility icon, then starts the AnimationPlayerView
 * with this view as its listener. When the player finishes or fails, out() starts the out
 * animation on the background. In onAnimationEnd, the end of the in animation reports
 * onGiftShowEnd and schedules out() after 3000 ms. The end of the out animation resets state and
 * reports onGiftHideEnd.
 */
package com.module.gift.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.base.text.Logger2
import app.image.loader.isNoEmpty
import app.image.loader.loadDraweeResource
import app.image.loader.loadWithPlaceholder
import app.utils.LiveUtils
import com.common.app.data.bean.SendGiftBean
import com.facebook.drawee.view.SimpleDraweeView
import com.module.gift.R
import com.module.gift.player.AnimationPlayerView

/**
 * 横屏大贵族进场
 */
class GiftLittleNobleLayoutLarge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GiftLittleLayoutBase(context, attrs, defStyleAttr), AnimationPlayerView.Callback {

    private var llNobleRoot: View? = null
    private var tvNobleUserName: TextView? = null
    private var tvNobleName: TextView? = null
    private var ivNobleUser: ImageView? = null
    private var flNobleBg: View? = null
    private var ivNobleWebPView: AnimationPlayerView? = null
    private var webPLeft: SimpleDraweeView? = null
    private var ivNobleType: ImageView? = null

    init {
        init(context)
    }

    /**
     * Picks the entry drawable from the user's nobility level, loads it into webPLeft and starts
     * the in animation. A null level or one outside 1 to 5 keeps the default, which is the same
     * drawable level 3 gets.
     */
    private fun enterAnim() {

        flNobleBg?.visibility = VISIBLE
        var itemNobleEnter = R.drawable.live_base_noble_enter_gong
        when (giftBean?.userNobilityLevel) {
            1 -> {
                itemNobleEnter = R.drawable.live_base_noble_enter_qi
            }
            2 -> {
                itemNobleEnter = R.drawable.live_base_noble_enter_bo
            }
            3 -> {
                itemNobleEnter = R.drawable.live_base_noble_enter_gong
            }
            4 -> {
                itemNobleEnter = R.drawable.live_base_noble_enter_jun
            }
            5 -> {
                itemNobleEnter = R.drawable.live_base_noble_enter_di
            }
        }
        if (itemNobleEnter != 0) {
            webPLeft?.loadDraweeResource(itemNobleEnter)
            startAnimation()
        }
    }

    /**
     * Starts the out animation on the background and hides the effect player at once, so the
     * player is gone before the slide-out ends.
     */
    private fun out() {
        flNobleBg?.startAnimation(outAnimation)
        ivNobleWebPView?.visibility = GONE
    }

    override fun getMemberInAnimation(): Animation  = AnimationUtils.loadAnimation(context, R.anim.gift_anim_in_from_right)

    override fun getMemberOutAnimation(): Animation = AnimationUtils.loadAnimation(context, R.anim.gift_anim_out_from_left)

    override fun onAllAnimationEnd() {
        resetState()
    }

    /**
     * Does nothing without a bean, so setData has to assign giftBean before this can show
     * anything.
     */
    override fun startAnimation() {
        if (giftBean != null) {
            Logger2.errorWithTag("GiftDisplayView", "进场 startAnimation")
            flNobleBg?.visibility = VISIBLE
            flNobleBg?.startAnimation(inAnimation)
        }
    }

    /**
     * Dispatches by which animation ended. When giftShowTime is null, the delay for any other
     * animation falls back to 6500 ms, which is passed with message 0 to the handler.
     */
    override fun onAnimationEnd(animation: Animation) {
        var showTime = giftBean?.giftShowTime ?: 6500L
        when (animation) {
            inAnimation -> {
                Logger2.errorWithTag("GiftDisplayView", "进场 结束")

                animListener?.onGiftShowEnd(index,giftBean)
                handler.postDelayed({
                    out()
                }, 3000)
            }
            outAnimation -> {
                Logger2.errorWithTag("GiftDisplayView", "气泡 退场 结束")
                // Resets state before reporting onGiftHideEnd, so the listener sees this view
                // already reset.
                onAllAnimationEnd()
                animListener?.onGiftHideEnd(index,giftBean)
            }
            else -> {
                handler.sendEmptyMessageDelayed(0,showTime)
            }
        }
    }

    /**
     * Sets layout before inflating it into this view. Any id missing from that layout leaves its
     * field null, and the null-safe calls then skip that view.
     */
    fun init(context: Context) {
        layout = R.layout.gift_item_gift_noble_large_landscape_port
        inflate(context, layout, this)
        llNobleRoot = findViewById(R.id.llNobleRoot)
        tvNobleUserName = findViewById(R.id.tvNobleUserName)
        tvNobleName = findViewById(R.id.tvNobleName)
        flNobleBg = findViewById(R.id.flNobleBg)
        ivNobleUser = findViewById(R.id.ivNobleUser)
        ivNobleWebPView = findViewById(R.id.ivNobleImage)
        ivNobleType = findViewById(R.id.ivNobleType)
        webPLeft = findViewById(R.id.webPLeft)
    }

    /**
     * Ignores the bean while isPlaying is true, while the root view is missing, or when giftType
     * is not 7. Otherwise the base class gets the bean first, then state becomes 1.
     */
    override fun setData(giftBean: SendGiftBean) {
        if (!isPlaying && null != llNobleRoot) {
            if (giftBean.giftType == 7) {
                super.setData(giftBean)
                state = 1
                this.giftBean = giftBean
                llNobleRoot?.visibility = VISIBLE
                tvNobleUserName?.text = giftBean.userName

                if (isNoEmpty(giftBean.giftName)) {
                    tvNobleName?.text = giftBean.giftName
                } else {
                    tvNobleName?.text = "进入直播间！"
                }

                ivNobleUser?.loadWithPlaceholder(
                    giftBean.userImage,
                    R.mipmap.ic_def_avatar)
                ivNobleType?.setImageResource(
                    LiveUtils.getNobilityIcon(
                        giftBean.userNobilityLevel))
                ivNobleWebPView?.visibility = VISIBLE
                tvNobleUserName?.setTextColor(Color.parseColor("#FFE6A4"))
                tvNobleName?.setTextColor(Color.parseColor("#FFFFFF"))
                Logger2.errorWithTag("GiftDisplayView", "特效 开始")

                // An empty animation URL returns from setData before the player is given a URL,
                // started or given this listener. A null one skips only this block.
                giftBean.giftAnimation?.let {
                    if (it.isEmpty()) return
                    ivNobleWebPView?.setUrl(it)
                    ivNobleWebPView?.play()
                    ivNobleWebPView?.setListener(this)
                }
            }
        }
    }

    override fun onGiftPlayerStep(frame: Int, percentage: Double) {
    }

    override fun onGiftPlayerPrepared() {
    }

    /**
     * Error and finish both end in out(), so a broken effect still runs the exit animation.
     */
    override fun onGiftPlayerError() {
        out()
    }

    override fun onGiftPlayerFinished() {
        out()
    }
}
