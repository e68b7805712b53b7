/*
 * Plays one gift entry's in animation and, later, its out animation, and resolves an image URI for
 * a noble mount by level. setData must come before startAnimation, because startInAnimation does
 * nothing while giftBean is null. This view listens to both animations: it reports each start to
 * animListener with index and giftBean, and the end of the out animation returns state to default.
 * The handler holds the view weakly, and a message with what 0 starts the out animation. The
 * welcome list is replaced whole by setWelcomeData and searched linearly by level.
 */
package com.module.gift.widget

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.base.file.FileUtils2
import app.base.text.AppUtils
import app.base.text.Logger2
import app.base.text.RxPermissionHelper
import com.common.app.data.bean.NobleMountData
import com.common.app.data.bean.SendGiftBean
import com.module.gift.GiftAnimListener
import com.module.gift.R
import java.io.File
import java.lang.ref.WeakReference

/**
 * 礼物小窗口的基类
 */
@Suppress("LeakingThis")
open class GiftLittleLayoutBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), Animation.AnimationListener {

    /**
     * Searched in order by findNobleMountData, so if two entries share a level, only the first is
     * ever used.
     */
    private val welcomeData = ArrayList<NobleMountData>()

    var index = 0
    var state = 0
    var inAnimation: Animation? = null
    var outAnimation: Animation? = null
    var layout: Int = R.layout.gift_item_gift_v3

    var giftBean: SendGiftBean? = null
    var animListener: GiftAnimListener? = null

    var myTag = ""
    var mode  = 0

    /**
     * Sending this handler a message with what 0 triggers startOutAnimation, for example as a
     * delayed dismissal.
     */
    var handler: GiftLittleLayoutBase.Companion.WithoutLeakHandler = WithoutLeakHandler(this)

    init {
        // Runs after the fields above are initialized, but it calls overridable getters, so a
        // subclass override runs before that subclass's own properties are set.
        initAnimations()
    }

    private  fun findNobleMountData(level:Int):NobleMountData?{
        for (item in welcomeData){
            if(item.nobi_level==level)return item
        }
        return null
    }

    private fun initAnimations() {
        initInAnimation()
        initOutAnimation()
    }

    open fun initInAnimation() {
        this.inAnimation = getMemberInAnimation()
        // fillAfter keeps the animation's final transform once it ends, so the view stays at its
        // end position instead of snapping back.
        this.inAnimation?.fillAfter = true
        this.inAnimation?.setAnimationListener(this)
    }

    open fun initOutAnimation() {
        this.outAnimation = getMemberOutAnimation()
        this.outAnimation?.fillAfter = true
        this.outAnimation?.setAnimationListener(this)
    }

    open fun getMemberInAnimation(): Animation = AnimationUtils.loadAnimation(context, R.anim.gift_anim_in_v2)

    open fun getMemberOutAnimation(): Animation = AnimationUtils.loadAnimation(context, R.anim.gift_anim_out_v2)


    /**
     * True only while state equals GIFT_ITEM_STATE_OUTING.
     */
    val isPlaying: Boolean get() = state == GIFT_ITEM_STATE_OUTING

    open fun startOutAnimation() {
        // State stays SHOW until the out animation ends and onAllAnimationEnd resets it to
        // DEFAULT.
        state = GIFT_ITEM_STATE_SHOW
        startAnimation(outAnimation)
    }

    open fun onAllAnimationEnd() {
        state = GIFT_ITEM_STATE_DEFAULT

    }

    fun resetState() {
        state = GIFT_ITEM_STATE_DEFAULT
    }

    /**
     * This no-argument form is separate from View.startAnimation(Animation), which the in and out
     * methods call.
     */
    open fun startAnimation() = startInAnimation()

    open fun startInAnimation() {
        // Without gift data, the view stays as it is and no start callback fires.
        if (giftBean != null) {
            visibility = View.VISIBLE
            startAnimation(inAnimation)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // Only the end of the out animation resets state, and the end of the in animation changes
        // nothing.
        if (animation == outAnimation) onAllAnimationEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        if (animation == inAnimation) {
            animListener?.onInAnimationStart(index, giftBean)
        }
        if (animation == outAnimation) {
            animListener?.onOutAnimationStart(index, giftBean)
        }
    }

    open fun setData(giftBean: SendGiftBean) {
        this.giftBean = giftBean
    }

    //设置贵族坐骑数据
    fun  setWelcomeData(welcomeData:List<NobleMountData>?){
        // Passing null leaves the list empty, so every later lookup returns null.
        this.welcomeData.clear()
        if(welcomeData!=null){
            this.welcomeData.addAll(welcomeData)
        }
    }

    fun getWelcomeNobleMountUri(level:Int): Uri? {
        val mountData = findNobleMountData(level)
        // Returns null when no entry has this level or its thumb_url is null or empty; only the
        // first URL is used.
        if(mountData!=null && !mountData.thumb_url.isNullOrEmpty() ){
            val imageUrl = mountData.thumb_url?.get(0)
            var imageUri:Uri? = null
            val fileName = FileUtils2.getFileName(imageUrl)
            val downloadPath=
                AppUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getPath()
            // Builds the expected local copy's path in the app-specific Downloads directory from
            // the URL's file name.
            val filePath:String = downloadPath + File.separator +fileName;
            val imageFile = File(filePath)
            // The local file is used only when both storage permissions are granted and the file
            // exists with nonzero length; otherwise the URL itself is parsed as a network URI.
            if(RxPermissionHelper.isPermissionGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && RxPermissionHelper.isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                && imageFile.exists() && imageFile.length()>0){
                Logger2.debugWithTag("AnimationPlayerView","play webp from local")
                imageUri = Uri.fromFile(imageFile)

            }else{
                Logger2.debugWithTag("AnimationPlayerView","play webp from network")
                imageUri = Uri.parse(imageUrl)
            }
            return imageUri
        }
        return null
    }

    companion object {
        const val GIFT_ITEM_STATE_DEFAULT = 0
        const val GIFT_ITEM_STATE_OUTING = 1
        const val GIFT_ITEM_STATE_SHOW = 2

      /**
       * The no-argument Handler constructor binds to the looper of the thread that creates the
       * view.
       */
      class WithoutLeakHandler(item: GiftLittleLayoutBase) : Handler() {

            private  var weakReference: WeakReference<GiftLittleLayoutBase>

            init {
                weakReference = WeakReference(item)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                try {
                    if (weakReference.get() == null) {
                        return
                    }
                    if (msg.what == 0) {
                        // Clears all pending messages and callbacks first, so a queued duplicate
                        // cannot start the out animation again.
                        removeCallbacksAndMessages(null)
                        weakReference.get()?.startOutAnimation()
                    }
                }catch (t:Throwable){
                    // Any failure is logged and swallowed, so it does not propagate out of
                    // handleMessage.
                    Logger2.error("crash in gift item layout t = $t")
                }

            }
        }
    }

}
