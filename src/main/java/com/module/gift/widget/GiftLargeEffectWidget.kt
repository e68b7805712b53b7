/*
 * Full-screen gift effect view that chooses a large-screen or normal layout and plays one effect
 * at a time, driven by setData. setData routes by giftType: 1 plays an effect URL through
 * AnimationPlayerView with the sender's name, gift name and avatar, 6 ends at once, and 7 passes
 * the bean to the noble layout with welcome data read from preferences. isLargeGiftPlaying is the
 * shared busy flag: it is set when an effect starts and cleared by reset, and beans that arrive
 * while it is set are dropped, not queued. Both end paths, largeEffectEnd and onAllAnimationEnd,
 * reset the view and report giftBean to the Callback.
 */
package com.module.gift.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.loadAvatar
import app.common.base.ext.ktx.resetForAnimation
import app.base.text.DensityUtils
import app.base.text.JsonUtils
import app.base.text.Logger2 as Logger
import app.base.text.SpUtils
import com.common.app.data.bean.NobleMountData
import com.common.app.data.bean.SendGiftBean
import com.google.gson.reflect.TypeToken
import com.module.gift.GiftAnimListener
import com.module.gift.R
import com.module.gift.player.AnimationPlayerView
import com.opensource.svgaplayer.SVGACallback

/**
 * 全屏大礼物 逻辑
 */
class GiftLargeEffectWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SVGACallback, GiftAnimListener {
	companion object {
		const val TAG = "GiftLargeEffectWidget"
	}
	
	private var flLargeGiftRoot: View? = null
	private var tvUsername: TextView? = null
	private var tvGiftName: TextView? = null
	private var largeAnimationPlayerView: AnimationPlayerView? = null
	private var innerLargeGiftPlayListenerImpl: InnerLargeGiftPlayListenerImpl? = null
	private var ivGiftUserIcon: ImageView? = null
	/**
	 * Busy flag read through isPlaying. setVideoPath, sendGiftLarge and sendGiftLittle set it, and
	 * only reset clears it.
	 */
	private var isLargeGiftPlaying = false
	
	/**
	 * Bean passed to onLargeAnimationEnd. setData sets it only when the widget is idle, and reset
	 * does not clear it.
	 */
	var giftBean: SendGiftBean? = null
	var selfCallback: Callback? = null
	private var giftLargeNobleLayout: GiftLittleNobleLayoutLarge? = null
	
	init {
		init()
	}
	
	private fun init() {
		// SomeResult holds the already inflated large-screen view, so the when below inflates the
		// normal layout only for NoneResult. Either layout needs the ids looked up afterwards, or
		// those fields stay null.
		val isLargeScreen = if (DensityUtils.isLargeScreen()) {
			//1 针对大屏
			SomeResult(LayoutInflater.from(context).inflate(R.layout.gift_animation_item_large_full, this))
		} else {
			NoneResult
		}
		when (isLargeScreen) {
			is SomeResult -> {
				isLargeScreen.data
			}
			NoneResult -> {
				//2 针对正常屏
				LayoutInflater.from(context).inflate(R.layout.gift_animation_item_large, this)
			}
		}
		flLargeGiftRoot = findViewById(R.id.fl_large_gift_root)
		tvUsername = findViewById(R.id.tv_user_name)
		tvGiftName = findViewById(R.id.tv_gift_name)
		largeAnimationPlayerView = findViewById(R.id.largeAnimationPlayerView)
		ivGiftUserIcon = findViewById(R.id.iv_gift_user_img)
		giftLargeNobleLayout = findViewById(R.id.giftLargeNobleLayout)
		innerLargeGiftPlayListenerImpl = InnerLargeGiftPlayListenerImpl()
	}
	
	/**
	 * Shared end path for the player, the SVGA callback and the type-6 route: it hides the view,
	 * frees the flag, then notifies.
	 */
	private fun largeEffectEnd() {
		reset()
		selfCallback?.onLargeAnimationEnd(giftBean)
	}


	private fun sendGiftLarge(bean: SendGiftBean) {
		val beanTemp = giftBean
		Logger.debug("bug: large noble in GiftLargeEffectWidget sendGiftLarge bean = ${beanTemp?.giftName}")
		if (isPlaying()) {
			return
		}
		// Returns before the flag is set, so without the noble layout the widget stays free and
		// sends no callback.
		giftLargeNobleLayout ?: return
		isLargeGiftPlaying = true
		visibility = View.VISIBLE
		flLargeGiftRoot?.visibility = View.GONE
		// Registering this widget sends the noble layout's onAllAnimationEnd and onFinished events
		// back here to end the effect.
		giftLargeNobleLayout?.animListener = this
		giftLargeNobleLayout?.resetForAnimation()
		if (bean.giftType == 7) {
			setWelcomeData(giftLargeNobleLayout)
			giftLargeNobleLayout?.setData(bean)
		}
	}

	/**
	 * Sets the busy state and then ends it at once, so a type-6 bean completes synchronously and
	 * shows nothing.
	 */
	private fun sendGiftLittle(bean: SendGiftBean) {
		isLargeGiftPlaying = true
		visibility = View.VISIBLE
		flLargeGiftRoot?.visibility = View.GONE
		largeEffectEnd()
	}

	/**
	 * 欢迎消息
	 */
	private fun setWelcomeData(base: GiftLittleLayoutBase?) {
		// The list is stored as JSON under "giftWelcomeData". TypeToken keeps the List element
		// type, which is erased at runtime.
		val giftWelcomeData = SpUtils.getString("giftWelcomeData")
		val listType = object : TypeToken<List<NobleMountData>>() {}.type
		val welcomeData = JsonUtils.fromJson<List<NobleMountData>>(giftWelcomeData, listType)
		base?.setWelcomeData(welcomeData)
	}
	
	override fun onAllAnimationEnd(position: Int, bean: SendGiftBean?) {
		Logger.debugWithTag(TAG, "onAllAnimationEnd")
		reset()
		selfCallback?.onLargeAnimationEnd(giftBean)
	}
	
	fun isPlaying(): Boolean {
		return isLargeGiftPlaying
	}
	
	fun release() {
		reset()
		largeAnimationPlayerView?.release()
		largeAnimationPlayerView = null
		removeAllViews()
	}
	
	/**
	 * Hides the view and frees the flag but does not stop largeAnimationPlayerView.
	 */
	fun reset() {
		visibility = View.GONE
		isLargeGiftPlaying = false
	}
	
	fun setVideoPath(giftEffectUrl: String?, username: String, giftName: String?, userImage: String?) {
		Logger.debugWithTag(TAG, "bug: gift large setVideoPath large effect url = $giftEffectUrl isLargeGiftPlaying = $isLargeGiftPlaying")
		try {
			if (isLargeGiftPlaying) {
				return
			}
			// An unsupported URL returns before the flag is set, so the widget stays free and no
			// end callback follows.
			val isSupport = AnimationPlayerView.isSupport(giftEffectUrl)
			if (!isSupport) {
				Logger.debugWithTag(TAG, "bug: gift large setVideoPath is support = $isSupport")
				return
			}
			isLargeGiftPlaying = true
			visibility = View.VISIBLE
			flLargeGiftRoot?.visibility = View.VISIBLE
			tvUsername?.text = username
			tvGiftName?.text = giftName
			// A null or empty image loads with null, which shows the default avatar.
			if (TextUtils.isEmpty(userImage)) {
				ivGiftUserIcon?.loadAvatar(null, R.mipmap.ic_def_avatar)
			} else {
				ivGiftUserIcon?.loadAvatar(userImage, R.mipmap.ic_def_avatar)
			}
			largeAnimationPlayerView?.setUrl(giftEffectUrl)
			// The listener is attached before play so that finish and error events reach
			// largeEffectEnd.
			largeAnimationPlayerView?.setListener(innerLargeGiftPlayListenerImpl)
			largeAnimationPlayerView?.play()
		} catch (throwable: Throwable) {
			Logger.errorWithTag(TAG, "setVideoPath exception e = $throwable")
		}
	}
	
	fun setCallback(callback: Callback?) {
		this.selfCallback = callback
	}
	
	fun setData(sendGiftBean: SendGiftBean?) {
		// A null bean only hides the view. It leaves the flag and giftBean unchanged and sends no
		// callback.
		if (sendGiftBean == null) {
			visibility = View.GONE
			return
		}
		Logger.debugWithTag(TAG, "setData bean = ${sendGiftBean.giftName} giftType = ${sendGiftBean.giftType} isPlaying = ${isPlaying()}")

		if (isPlaying()) {
			return
		}
		giftBean = sendGiftBean
		giftBean?.let {
			// Any other giftType stores the bean but plays nothing and sends no callback.
			when (it.giftType) {
				1 -> {
					setVideoPath(it.giftAnimation, it.userName, it.giftName, it.userImage)
				}
				6 -> {
					sendGiftLittle(sendGiftBean)
				}
				7 -> {
					sendGiftLarge(sendGiftBean)
				}
			}
		}
	}
	
	interface Callback {
		fun onLargeAnimationEnd(bean: SendGiftBean?)
	}
	
	/**
	 * Adapts AnimationPlayerView events. Both finish and error end the effect the same way.
	 */
	inner class InnerLargeGiftPlayListenerImpl : AnimationPlayerView.Callback {
		
		override fun onGiftPlayerPrepared() {
			Logger.debugWithTag(TAG, "onGiftPlayerPrepared")
		}
		
		override fun onGiftPlayerStep(frame: Int, percentage: Double) {}
		
		override fun onGiftPlayerFinished() {
			Logger.debugWithTag(TAG, "onGiftPlayerFinished")
			largeEffectEnd()
		}
		
		override fun onGiftPlayerError() {
			largeEffectEnd()
		}
	}

	override fun onPause() {
	}

	/**
	 * SVGA playback end, handled like a player finish.
	 */
	override fun onFinished() {
		largeEffectEnd()
	}

	override fun onRepeat() {
	}

	override fun onStep(frame: Int, percentage: Double) {
	}

	override fun onMoveInAnimationStart(position: Int, sendGiftBean: SendGiftBean?) {
	}

	override fun onMoveInAnimationEnd(position: Int, sendGiftBean: SendGiftBean?) {
	}

	override fun onMoveOutAnimationStart(position: Int, sendGiftBean: SendGiftBean?) {
	}

	override fun onMoveOutAnimationEnd(position: Int, sendGiftBean: SendGiftBean?) {
	}
}
