/*
 * Shows gift effects and broadcast notices over a room screen by sending each incoming
 * SendGiftBean, according to its giftType, to one of three outputs: a gift wall, a large-effect
 * widget, or a container of scrolling notices. Large effects and notices each wait in their own
 * unbounded queue and play one at a time. The large widget reports each finish through
 * onLargeAnimationEnd. The end of each notice animation removes its widget and pulls the next
 * item. The notice container counts as busy while it holds any child, and the layout must be
 * inflated before initView looks up the children.
 */
package com.module.gift.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.base.text.DensityUtils
import app.base.text.Logger2
import com.common.app.data.bean.SendGiftBean
import com.module.gift.R
import com.module.gift.player.AnimationPlayerView
import java.util.concurrent.LinkedBlockingQueue

/**
 * description: 聊天室全屏通知效果
 */
class GiftDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    GiftLargeEffectWidget.Callback {
    companion object {
        const val TAG = "GiftDisplayView"
        /**
         * These values are read from the gift_display_type attribute in initMode, and each one
         * selects a layout file in initLayout; 0 is also the fallback when the attribute is
         * absent.
         */
        const val DISPLAY_IN_WATCHER_LANDSCAPE_HALF = 0//默认模式
        const val DISPLAY_IN_WATCHER_PORT = 1//竖屏模式
        const val DISPLAY_IN_WATCHER_LANDSCAPE_FULLSCREEN = 2//横屏全屏模式
    }

    /**
     * Host hook for taps on notice widgets; the tapped bean is passed through unchanged.
     */
    interface Callback {
        fun onLargeGiftNoticeClickEvent(item: SendGiftBean)
        fun onSystemNoticeClickEvent(item: SendGiftBean)
    }

    //礼物
    private var giftLittleView: GiftLittleLayout? = null

    //容器
    private var flNoticeContainer: FrameLayout? = null

    //大礼物
    var giftLargeItem: GiftLargeEffectWidget? = null

    //默认显示模式
    var mode: Int = DISPLAY_IN_WATCHER_LANDSCAPE_HALF
    /**
     * Called from the notice click handlers; while it is null, a tap calls nothing.
     */
    var callback: Callback? = null

    //全屏礼物信息队列
    private var fullscreenQueue = LinkedBlockingQueue<SendGiftBean>()

    //大礼物信息队列
    private var largeGiftQueue = LinkedBlockingQueue<SendGiftBean>()

    //加载布局
    var layout = R.layout.gift_display_view

    /**
     * Order matters: initMode sets mode and inflates the layout, and only after that can initView
     * find the child views by id.
     */
    init {
        initMode(context, attrs)
        initView()
    }

    //展示通知, 流程开始
    private fun showNotice(bean: SendGiftBean) {
        //因为系统通知字数不固定, 所以需要动态计算宽度
        val textView = TextView(context)
        // A throwaway TextView at the same 14sp size is measured with no width limit, which gives
        // the single-line width of the title in pixels.
        textView.text = bean.title
        textView.textSize = 14f
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView.measure(specHeight, specHeight)
        val measuredWidth = textView.measuredWidth
        // Widget width is the text width plus fixed padding; for example, a 300px title with dp_48
        // resolving to 144px gives 444px.
        val containerWidth = (measuredWidth + DensityUtils.getDimenPx(R.dimen.dp_48)).toInt()
        val noticeWidget = NoticeSystemEffectWidget(context)
        noticeWidget.setData(bean.title)
        val layoutParams = FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With END gravity the widget's left edge rests at screen width minus its own width, so a
        // translationX equal to its width puts it just past the right edge.
        layoutParams.gravity = Gravity.END
        flNoticeContainer?.addView(noticeWidget, layoutParams)
        noticeWidget.setOnClickListener {
            callback?.onLargeGiftNoticeClickEvent(bean)
        }
        val sw = DensityUtils.getScreenWidth()
        val x = sw
        Logger2.debugWithTag(
            TAG,
            "showNotice titleWidth = " + measuredWidth + " containerWidth = " + containerWidth + " sw = " + DensityUtils.getScreenWidth() + " x = " + x
        )
        // The travel runs from just off the right edge to translationX -sw, where the left edge
        // sits at -containerWidth, so the widget ends just off the left edge; the total distance
        // is containerWidth + sw.
        var animatorX1 = containerWidth * 1.0f//初始值刚好在屏幕的右边
        var animatorX2 = -1.0f * sw//向左滑动出屏幕

        var translation1 = ObjectAnimator.ofFloat(
            noticeWidget,
            "translationX",
            animatorX1,
            animatorX2
        )


        val animatorSet = AnimatorSet()
        translation1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            // Removing the widget first empties the container, and that is what lets
            // takeNoticeIfHaveMore start the next queued notice.
            override fun onAnimationEnd(p0: Animator?) {
                Logger2.debugWithTag(TAG, "showNotice onAnimationEnd")
                flNoticeContainer?.removeView(noticeWidget)
                takeNoticeIfHaveMore()
            }

            // A cancel only removes the widget and does not drain the queue, so the next notice
            // waits until a later sendGiftFullscreen finds the container empty.
            override fun onAnimationCancel(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        var duration = if (DensityUtils.isTablet()) {
            15000L
        } else {
            8000L
        }
        //根据文字长度调整动画时长
        val timeFlag = (animatorX1 / (sw / 2))
        // The duration scales with width relative to half the screen (sw / 2 is integer division
        // before the float divide). On a phone with sw 1080, a 540px widget gives flag 1.0 and
        // 8000ms, and a 1080px widget gives 2.0 and 16000ms; a zero flag keeps the base duration.
        if (timeFlag > 0) {
            duration = (timeFlag * duration).toLong()
        }
        Logger2.debugWithTag(TAG, "showNotice flag = $timeFlag targetDuration = $duration")
        // A duration set on the AnimatorSet is applied to its child animator, replacing the
        // animator's default.
        animatorSet.duration = duration
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(translation1)
        animatorSet.start()
    }

    //领取红包通知
    private fun showRedPacketNotice(bean: SendGiftBean) {
        //因为系统通知字数不固定, 所以需要动态计算宽度
        val textView = TextView(context)
        // When redPacketNotice or its text is null, an empty string is measured, so the width
        // comes only from the dp_38 padding.
        textView.text = bean.redPacketNotice?.notice ?: ""
        textView.textSize = 14f
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView.measure(specHeight, specHeight)
        val measuredWidth = textView.measuredWidth
        val containerWidth = (measuredWidth + DensityUtils.getDimenPx(R.dimen.dp_38)).toInt()
        val noticeWidget = NoticeRedPacketSendWidget(context)
        noticeWidget.setData(bean.redPacketNotice)
        val layoutParams = FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        // No click listener is attached here, so taps on this notice reach no callback.
        flNoticeContainer?.addView(noticeWidget, layoutParams)

        val sw = DensityUtils.getScreenWidth()
        val x = sw
        Logger2.debugWithTag(
            TAG,
            "showNotice titleWidth = " + measuredWidth + " containerWidth = " + containerWidth + " sw = " + DensityUtils.getScreenWidth() + " x = " + x
        )
        var animatorX1 = containerWidth * 1.0f//初始值刚好在屏幕的右边
        var animatorX2 = -1.0f * sw//向左滑动出屏幕
        val animation =
            ObjectAnimator.ofFloat(noticeWidget, "translationX", animatorX1, animatorX2)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                Logger2.debugWithTag(TAG, "showNotice onAnimationEnd")
                flNoticeContainer?.removeView(noticeWidget)
                takeNoticeIfHaveMore()
            }

            override fun onAnimationCancel(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        var duration = if (DensityUtils.isTablet()) {
            15000L
        } else {
            8000L
        }

        //根据文字长度调整动画时长
        val timeFlag = (animatorX1 / (sw / 2))
        // Same half-screen scaling as in showNotice: for example, a 270px widget with sw 1080
        // gives 0.5 and 4000ms on a phone.
        if (timeFlag > 0) {
            duration = (timeFlag * duration).toLong()
        }
        Logger2.debugWithTag(TAG, "showNotice flag = $timeFlag targetDuration = $duration")
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animation)
        animatorSet.start()
    }

    /**
     * 取出队列中的下一条通知并展示; 容器中已有通知正在显示时不处理
     */
    private fun takeNoticeIfHaveMore() {
        // Returns early while the container is unbound, so queued notices stay queued until
        // initView binds it.
        val count = flNoticeContainer ?: return
        Logger2.debugWithTag(TAG, "takeNoticeIfHaveMore count currentCount = " + count.childCount)
        //正在执行中
        if (count.childCount >= 1) return
        //取出队列中的下一条信息发送文字通告效果
        val item = getGiftFullscreen()
        // These six branches match the types that sendGift puts into fullscreenQueue; an item of
        // any other type would be dequeued without being shown.
        if (item != null) {
            if (item.giftType == 12) {
                //领取红包
                showRedPacketNotice(item)
            } else if (item.giftType == 3) {
                //全屏通知大礼物广播
                showFullscreenGift(item)
            } else if (item.giftType == 4) {
                //系统通知
                showNotice(item)
            } else if (item.giftType == 9) {
                //专家计划完成
                showExpertPlanNotice(item)
            } else if (item.giftType == 5) {
                //任意用户开通贵族
                showNobleNotice(item)
            } else if (item.giftType == 8) {
                //聊天室=》贵族开通或者续费
                showNobleNoticeChat(item)
            }

        }
    }

    //聊天室贵族开通或者续费通知, 暂不展示
    private fun showNobleNoticeChat(bean: SendGiftBean) {
        // Type 8 is used up without display and the next notice is taken at once, so a run of type
        // 8 items is passed over in one go.
        takeNoticeIfHaveMore()
    }

    //专家计划完成
    private fun showExpertPlanNotice(bean: SendGiftBean) {
        //因为系统通知字数不固定, 所以需要动态计算宽度
        val textView = TextView(context)
        textView.text = bean.title
        textView.textSize = 14f
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView.measure(specHeight, specHeight)
        val measuredWidth = textView.measuredWidth
        // Same measuring as showNotice, but with the narrower dp_38 padding.
        val containerWidth = (measuredWidth + DensityUtils.getDimenPx(R.dimen.dp_38)).toInt()
        val noticeWidget = NoticeExpertEffectWidget(context)
        noticeWidget.setData(bean)
        val layoutParams =
            FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        flNoticeContainer?.addView(noticeWidget, layoutParams)
        noticeWidget.setOnClickListener {
            callback?.onLargeGiftNoticeClickEvent(bean)
            // When jumpType is not -1 the widget leaves on tap while its animator keeps running.
            // The container then counts as empty, so a new sendGiftFullscreen can start another
            // notice before this animator's end calls takeNoticeIfHaveMore.
            if (bean.jumpType != -1) flNoticeContainer?.removeView(noticeWidget)
        }
        val sw = DensityUtils.getScreenWidth()
        val x = sw
        Logger2.debugWithTag(
            TAG,
            "showNotice titleWidth = " + measuredWidth + " containerWidth = " + containerWidth + " sw = " + DensityUtils.getScreenWidth() + " x = " + x
        )

        var animatorX1 = containerWidth * 1.0f//初始值刚好在屏幕的右边
        var animatorX2 = -1.0f * sw//向左滑动出屏幕
        var animation = ObjectAnimator.ofFloat(noticeWidget, "translationX", animatorX1, animatorX2)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                Logger2.debugWithTag(TAG, "showNotice onAnimationEnd")
                flNoticeContainer?.removeView(noticeWidget)
                takeNoticeIfHaveMore()
            }

            override fun onAnimationCancel(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        var duration = if (DensityUtils.isTablet()) {
            15000L
        } else {
            8000L
        }
        //根据文字长度调整动画时长
        val timeFlag = (animatorX1 / (sw / 2))
        if (timeFlag > 0) {
            duration = (timeFlag * duration).toLong()
        }
        Logger2.debugWithTag(TAG, "showNotice flag = $timeFlag targetDuration = $duration")
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animation)
        animatorSet.start()
    }

    //任意用户开通贵族
    private fun showNobleNotice(bean: SendGiftBean) {
        // With no nobleNotice there is nothing to render, so the item is skipped and the next one
        // taken.
        if (bean.nobleNotice == null){
            takeNoticeIfHaveMore()
            return
        }
        //因为系统通知字数不固定, 所以需要动态计算宽度
        val textView = TextView(context)
        textView.text = bean.nobleNotice?.notice ?: ""
        textView.textSize = 14f
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView.measure(specHeight, specHeight)
        val measuredWidth = textView.measuredWidth
        // Noble notices reserve wider dp_68 padding around the text.
        val containerWidth = (measuredWidth + DensityUtils.getDimenPx(R.dimen.dp_68)).toInt()
        val noticeWidget = NoticeOpenRenewNobleWidget(context)
        bean.nobleNotice?.let { noticeWidget.setData(it) }
        val layoutParams =
            FrameLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END
        flNoticeContainer?.addView(noticeWidget, layoutParams)
        val sw = DensityUtils.getScreenWidth()
        val x = sw
        Logger2.debugWithTag(
            TAG,
            "showNobleNotice titleWidth = " + measuredWidth + " containerWidth = " + containerWidth + " sw = " + DensityUtils.getScreenWidth() + " x = " + x
        )

        var animatorX1 = containerWidth * 1.0f//初始值刚好在屏幕的右边
        var animatorX2 = -1.0f * sw//向左滑动出屏幕
        var animation = ObjectAnimator.ofFloat(noticeWidget, "translationX", animatorX1, animatorX2)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                Logger2.debugWithTag(TAG, "showNobleNotice onAnimationEnd")
                flNoticeContainer?.removeView(noticeWidget)
                takeNoticeIfHaveMore()
            }

            override fun onAnimationCancel(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        var duration = if (DensityUtils.isTablet()) {
            16000L
        } else {
            8000L
        }
        //根据文字长度调整动画时长
        val timeFlag = (animatorX1 / sw)
        // Scales against the full screen width rather than half, with a 16000ms tablet base: on a
        // phone with sw 1080, a 540px widget gives flag 0.5 and 4000ms.
        if (timeFlag > 0) {
            duration = (timeFlag * duration).toLong()
        }
        Logger2.debugWithTag(TAG, "showNobleNotice targetDuration = $duration")
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animation)
        animatorSet.start()
    }

    //初始化布局
    private fun initLayout() {
        // Mode values other than the three constants leave layout unchanged, so during
        // construction it keeps its initial gift_display_view value.
        if (mode == DISPLAY_IN_WATCHER_LANDSCAPE_HALF) {
            layout = R.layout.gift_display_view
        }
        if (mode == DISPLAY_IN_WATCHER_LANDSCAPE_FULLSCREEN) {
            layout = R.layout.gift_display_view_landscape_fullscreen
        }

        if (mode == DISPLAY_IN_WATCHER_PORT) {
            layout = R.layout.gift_display_view_portrait
        }
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(layout, this)
    }

    //初始化礼物显示视图模式
    @SuppressLint("CustomViewStyleable")
    private fun initMode(context: Context?, attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.gift_GiftDisplay)
        if (typedArray != null) {
            // Only this one value is read before the array is recycled; initLayout runs whether or
            // not an array was obtained.
            mode =
                typedArray.getInteger(R.styleable.gift_GiftDisplay_gift_display_type, DISPLAY_IN_WATCHER_LANDSCAPE_HALF)
            typedArray.recycle()
        }
        initLayout()
    }

    //获取全屏礼物信息
    private fun getGiftFullscreen(): SendGiftBean? {
        // Checking the size before take keeps take from blocking the calling thread on an empty
        // queue, which in effect makes it a poll.
        return if (fullscreenQueue.size >= 1) {
            fullscreenQueue.take()
        } else {
            null
        }
    }

    //获取大礼物信息
    private fun getGiftLarge(): SendGiftBean? {
        // Same non-blocking take as getGiftFullscreen, applied to the large-effect queue.
        return if (largeGiftQueue.size >= 1) {
            largeGiftQueue.take()
        } else {
            null
        }
    }

    //载入下一个礼物
    private fun loopNextLargeEffect() {
        // Does nothing while giftLargeItem is unbound, so large items pile up in the queue until
        // it is bound.
        giftLargeItem?.run {
            // Only one large effect plays at a time; while one is playing, the item stays queued
            // until onLargeAnimationEnd picks it up.
            if (!isPlaying()) {
                Logger2.debugWithTag(TAG, "bug: large noble loopNextLargeEffect")
                getGiftLarge()?.let {
                    giftLargeItem?.setData(it)
                }
            } else {
                Logger2.debugWithTag(TAG, "bug: large noble loopNextLargeEffect ignore")
            }
        }
    }

    //全屏礼物
    private fun sendGiftFullscreen(bean: SendGiftBean) {
        // The queue is unbounded, so put does not block here.
        fullscreenQueue.put(bean)
        flNoticeContainer?.let {
            // Only an empty container triggers a start; otherwise the end handler of the running
            // notice takes this item later.
            if (it.childCount == 0) {
                takeNoticeIfHaveMore()
            }
        }
    }

    //发送礼物-大礼物效果
    private fun sendGiftLarge(bean: SendGiftBean) {
        try {
            // Type 1 is queued only if AnimationPlayerView accepts its giftAnimation. Types 6 and
            // 7 are queued without that check, and any other type returns without being queued.
            if (bean.giftType == 1) {
                if (!AnimationPlayerView.canPlay(bean.giftAnimation)) {
                    Logger2.errorWithTag(TAG, "sendGiftLarge failed = $bean")
                    return
                }
                largeGiftQueue.put(bean)
            } else if (bean.giftType == 6 || bean.giftType == 7) {
                largeGiftQueue.put(bean)
            } else {
                return
            }
            loopNextLargeEffect()
        } catch (t: Throwable) {
            // Any throwable from the check, the queue or the widget is logged and does not reach
            // the caller.
            Logger2.errorWithTag(TAG, "sendGiftLarge exception t = $t")
        }
    }

    //发送礼物-礼物墙
    private fun sendGiftLittle(bean: SendGiftBean) {
        giftLittleView?.loadGift(bean)
    }

    /**
     * 切换为横屏全屏模式并重新初始化视图
     */
    fun initFullscreen() {
        // The queues are kept, so pending items still play in the new layout; removeAllViews drops
        // any notice that was on screen.
        mode = DISPLAY_IN_WATCHER_LANDSCAPE_FULLSCREEN
        removeAllViews()
        initLayout()
        initView()
    }

    /**
     * Must run after inflation; it also registers this view as the large widget's callback, so
     * onLargeAnimationEnd can drive the queue.
     */
    fun initView() {
        giftLittleView = findViewById(R.id.giftLittleLayout)
        flNoticeContainer = findViewById(R.id.fl_notice_container)
        giftLargeItem = findViewById(R.id.giftLargeItem)
        giftLargeItem?.setCallback(this)
    }

    /**
     * reset
     */
    fun reset() {
        // Clears pending items but leaves any notice widget already in the container to finish its
        // animation.
        fullscreenQueue.clear()
        largeGiftQueue.clear()
        giftLittleView?.reset()
        giftLargeItem?.reset()
    }

    /**
     * 销毁数据
     */
    fun onDestroy() {
        // Releases the large widget rather than resetting it, then removes all children, while the
        // bound fields still point at the removed views.
        giftLittleView?.reset()
        giftLargeItem?.release()
        fullscreenQueue.clear()
        largeGiftQueue.clear()
        removeAllViews()
    }

    /**
     * 页面暂停
     */
    fun onPause() {}

    /**
     * 页面恢复
     */
    fun onResume() {}

    /**
     * 发送礼物
     */
    fun sendGift(bean: SendGiftBean) {
        Logger2.error("sendGift = " + bean.giftType + " " + bean.userName + ", " + bean.giftName + " size = " + bean.sendGiftSize)
        // Routing: 0 goes to the gift wall, 1, 6 and 7 go to the large-effect queue, and 3, 4, 5,
        // 8, 9 and 12 go to the notice queue; other types match no branch and are not shown.
        when (bean.giftType) {
            0 -> {
                //发射器礼物-礼物墙
                sendGiftLittle(bean)
            }
            1 -> {
                //大礼物
                sendGiftLarge(bean)
            }
            3 -> {
                //发送全屏通知
                sendGiftFullscreen(bean)
            }
            12 -> {
                //发送全屏通知
                sendGiftFullscreen(bean)
            }
            6, 7 -> {
                //大礼物效果
                sendGiftLarge(bean)
            }
            4, //系统文字通知
            9, //专家计划
            5, //贵族开通
            8, //聊天室=》贵族开通
            -> sendGiftFullscreen(bean)
        }
    }

    /**
     * 设置接口
     */
    fun setListener(listener: Callback?) {
        callback = listener
    }

    //展示礼物信息全屏效果
    private fun showFullscreenGift(bean: SendGiftBean) {
        val noticeWidget = NoticeGiftEffectWidget(context)
        noticeWidget.setData(bean.userName, bean.giftReceiveNickName, bean.giftName)
        // The width is fixed at one and a half screen widths whatever the text; for example, sw
        // 1080 gives 1620px.
        val layoutParams = FrameLayout.LayoutParams(
            DensityUtils.getScreenWidth() + DensityUtils.getScreenWidth() / 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.NO_GRAVITY
        flNoticeContainer?.addView(noticeWidget, layoutParams)

        // The widget starts with its left edge 1.5 screen widths to the right, off screen, and
        // ends at the mirror value, where its right edge meets the left screen edge; with sw 1080
        // it moves from 1620 to -1620.
        val animatorX1 =
            DensityUtils.getScreenWidth().toFloat() + DensityUtils.getScreenWidth() / 2
        val animatorX2 = -animatorX1
        var animation1 =
            ObjectAnimator.ofFloat(noticeWidget, "translationX", animatorX1, animatorX2)
        animation1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
                takeNoticeIfHaveMore()
            }

            override fun onAnimationCancel(p0: Animator?) {
                flNoticeContainer?.removeView(noticeWidget)
            }

            override fun onAnimationRepeat(p0: Animator?) {
                Logger2.debugWithTag(TAG, "onAnimationRepeat fullscreen")
            }

        })
        val animatorSet = AnimatorSet()
        // Unlike the text notices, the duration here does not scale with width.
        if (DensityUtils.isTablet()) {
            animatorSet.duration = 15000L
        } else {
            animatorSet.duration = 8000L
        }
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animation1)
        animatorSet.start()
        // The listener is attached after the animation starts; tap removal works as in
        // showExpertPlanNotice.
        noticeWidget.setOnClickListener {
            callback?.onLargeGiftNoticeClickEvent(bean)
            if (bean.jumpType != -1) flNoticeContainer?.removeView(noticeWidget)
        }
    }

    /**
     * Called by giftLargeItem when a large effect finishes, and this is what moves largeGiftQueue
     * on to its next item.
     */
    override fun onLargeAnimationEnd(bean: SendGiftBean?) {
        //大礼物
        loopNextLargeEffect()
    }
}
