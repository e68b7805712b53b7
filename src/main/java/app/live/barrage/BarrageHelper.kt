/*
 * Builds a DanmakuView when constructed and feeds chat messages into it as barrage items. The
 * constructor runs initBarrage, which picks a text size from BarrageSettings.mode(), configures a
 * DanmakuContext, builds a parser from a raw resource and calls prepare. The view then starts
 * itself from the prepared callback. addDanmaku turns each ReceiveChatMessage into a live danmaku
 * timed at the view's current time. setBarrageSize changes the size read by later messages and by
 * the danmakuShown callback, and the cache-stuffer proxy can swap a spanned item's text for an
 * image-plus-text span on a background thread.
 */
package app.live.barrage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan
import android.util.Log
import app.base.text.StringUtils
import app.emoji.EmojiParser
import com.common.app.data.bean.live.ReceiveChatMessage
import com.module.live.R
import com.module.live.player.BarragePlayer
import master.flame.danmaku.ui.widget.DanmakuView
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.util.IOUtils
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.HashMap

/**
 * A helper that sets up a [DanmakuView] and adds chat messages to it as barrage.
 */
class BarrageHelper constructor(private val context: Context) {
    /**
     * Set only in initBarrage; addDanmaku and danmakuShown both read its displayer density to
     * scale text.
     */
    private var parser: BaseDanmakuParser? = null
    var danmakuView: DanmakuView? = null
        private set
    private var danmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext? = null
    /**
     * Fixed base size; barrageSize is always this times a scale factor, taken either from the mode
     * or from setBarrageSize.
     */
    private var barrageBaseSize = 14f
    private var barrageSize = 14f

    // runs before cacheStufferAdapter below is initialized
    init {
        initBarrage()
    }

    private val cacheStufferAdapter: master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy = object : master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy() {
        // Shared by every danmaku prepared through this proxy: once a load succeeds, later threads
        // skip the download and reuse it.
        private var drawable: Drawable? = null
        override fun prepareDrawing(
            danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku,
            fromWorkerThread: Boolean
        ) {
            // Only spanned text is handled, and any other text is drawn as is. The work runs on a
            // new thread so the network read stays off the caller's thread.
            if (danmaku.text is Spanned) {
                object : Thread() {
                    override fun run() {
                        if (drawable == null) {
                            var `is`: InputStream? = null
                            try {
                                val url = URL("http://www.bilibili.com/favicon.ico")
                                val urlConnection = url.openConnection()
                                `is` = urlConnection.getInputStream()
                                // If the read fails, drawable stays null, the exception is printed
                                // and the danmaku keeps its original text.
                                drawable = BitmapDrawable.createFromStream(`is`, "bitmap")
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } finally {
                                IOUtils.closeQuietly(`is`)
                            }
                        }
                        if (drawable != null) {
                            // The bounds are a fixed 100 by 100 pixels, whatever the text size.
                            drawable!!.setBounds(0, 0, 100, 100)
                            val spannable = createSpannable(drawable!!)
                            danmaku.text = spannable
                            if (danmakuView != null) {
                                // Passing false redraws this item with its new text without
                                // remeasuring it.
                                danmakuView!!.invalidateDanmaku(danmaku, false)
                            }
                        }
                    }
                }.start()
            }
        }

        // Nothing is released per item; the shared drawable stays cached for the helper's
        // lifetime.
        override fun releaseResource(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku) {

        }
    }

    /**
     * 添加弹幕
     */
    fun addDanmaku(message: ReceiveChatMessage) {
        // Messages are dropped entirely unless BarrageSettings.count() is positive.
        if (BarrageSettings.count() > 0) {
            val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(1)
            if (danmaku != null && danmakuView != null) {
                // The size is barrageSize times the display density, falling back to 0.39999998
                // when there is no parser or displayer. For example, barrageSize 14 at density 3
                // gives 42, and its integer part also sizes the emoji spans.
                val textSize = (barrageSize * (parser?.getDisplayer()?.getDensity() ?: 0.39999998f))
                danmaku.text = EmojiParser.spannable(context, message.message, textSize.toInt())
                danmaku.padding = 5
                danmaku.priority = 0
                danmaku.isLive = true
                danmaku.duration = Duration(5500L)
                // The danmaku starts at the view's current playback time, so it appears right
                // away.
                danmaku.setTime(if (danmakuView == null) 1200L else danmakuView!!.getCurrentTime())
                danmaku.textSize = textSize
                // A text colour of #080808 is replaced with white; otherwise the message's own
                // colour, which may be null, is passed with #FFFFFF as the second argument.
                danmaku.textColor = StringUtils.parseColor(
                    if (message.ext?.textColor == "#080808")
                        "#FFFFFF"
                    else
                        message.ext?.textColor,
                    "#FFFFFF"
                )
                if (danmakuView != null) {
                    danmakuView!!.addDanmaku(danmaku)
                }
            }
        }
    }

    /**
     * A null stream yields a parser whose parse() returns an empty Danmakus. A load error is only printed,
     * and the parser is still built from the loader's data source.
     */
    private fun createParser(stream: InputStream?): BaseDanmakuParser {
        if (stream == null) {
            return object : BaseDanmakuParser() {
                override fun parse(): master.flame.danmaku.danmaku.model.android.Danmakus {
                    return Danmakus()
                }
            }
        }
        // The loader is created for the TAG_BILI format, and the stream is read in that format.
        val loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        try {
            loader!!.load(stream)
        } catch (e: master.flame.danmaku.danmaku.loader.IllegalDataException) {
            e.printStackTrace()
        }
        val parser = DefaultDanmakuParser()
        parser.load(loader.dataSource)
        return parser
    }

    /**
     * Builds the replacement text for the proxy. The placeholder word is covered by the image
     * span, then the fixed text is appended and one background colour span covers the whole
     * string.
     */
    private fun createSpannable(drawable: Drawable): SpannableStringBuilder {
        val text1 = "bitmap"
        val spannableStringBuilder = SpannableStringBuilder(text1)
        val span = ImageSpan(drawable)
        spannableStringBuilder.setSpan(span, 0, text1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val text2 = "图文混排"
        spannableStringBuilder.append(text2)
        spannableStringBuilder.setSpan(
            BackgroundColorSpan(Color.parseColor("#8A2233B1")),
            0,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * 初始化弹幕
     */
    private fun initBarrage() {
        // set barrage display mode
        barrageSize = when (BarrageSettings.mode()) {
            // Mode 0 selects the large scale, 1 the little scale and 2 the normal scale; any other
            // value falls back to little, the same as 1.
            0 -> barrageBaseSize * BarragePlayer.FONT_LARGE_SCALE
            1 -> barrageBaseSize * BarragePlayer.FONT_LITTLE_SCALE
            2 -> barrageBaseSize * BarragePlayer.FONT_NORMAL_SCALE
            else -> barrageBaseSize * BarragePlayer.FONT_LITTLE_SCALE
        }
        // create views
        danmakuView = DanmakuView(context)
        // set maximum line
        val maxLinesPair = HashMap<Int, Int>()
        // Type-1 danmaku are capped at five lines.
        maxLinesPair[1] = 5
        // set some parameters which can customize the appearance of the danmaku
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // Keys 1 and 5 are danmaku types whose items are kept from overlapping.
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true
        danmakuContext = DanmakuContext.create()
        // Each setter returns the context, so the chain configures one object; the spanned cache
        // stuffer routes item preparation through cacheStufferAdapter.
        danmakuContext?.setDanmakuStyle(2, 3f)
            ?.setDuplicateMergingEnabled(false)
            ?.setScrollSpeedFactor(1.2f)
            ?.setScaleTextSize(1.2f)
            ?.setCacheStuffer(SpannedCacheStuffer(), cacheStufferAdapter)
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)
            ?.setDanmakuMargin(40)
        if (danmakuView == null) {
            return
        }
        // The parser is built before the callback is set and prepare is called, since danmakuShown
        // and addDanmaku read its displayer.
        parser = createParser(context.resources.openRawResource(R.raw.live_comments))
        danmakuView?.setCallback(object : master.flame.danmaku.controller.DrawHandler.Callback {
            // Playback starts only after prepare finishes, so callers never need to call start
            // themselves.
            override fun prepared() {
                danmakuView?.start()
            }

            override fun drawingFinished() {

            }

            override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku) {
                // Overrides the size when an item is shown: barrageSize times density minus 0.6.
                // For example, 14 at density 3 gives 33.6, smaller than the 42 set in addDanmaku.
                danmaku.textSize = barrageSize * (parser!!.getDisplayer().getDensity() - 0.6f)
            }

            override fun updateTimer(timer: DanmakuTimer) {

            }
        })
        danmakuView?.setOnDanmakuClickListener(object : master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: master.flame.danmaku.danmaku.model.IDanmakus): Boolean {
                Log.d(
                    "DFM",
                    "onDanmakuClick: danmakus size:" + danmakus.size()
                )
                // last() is null when the clicked set is empty, so the click counts as consumed
                // only when an item was hit.
                val latest = danmakus.last()
                if (null != latest) {
                    Log.d(
                        "DFM",
                        "onDanmakuClick: text of latest danmaku:" + latest.text
                    )
                    return true
                }
                return false
            }

            override fun onDanmakuLongClick(danmakus: master.flame.danmaku.danmaku.model.IDanmakus): Boolean {
                return false
            }

            override fun onViewClick(view: master.flame.danmaku.controller.IDanmakuView): Boolean {
                return false
            }
        })
        // The callback and click listener are set before prepare so that prepared() can start the
        // view.
        danmakuView?.prepare(parser, danmakuContext)
        danmakuView?.showFPS(false)
        danmakuView?.enableDanmakuDrawingCache(true)
    }

    fun setBarrageSize(scaleSize: Float) {
        // Replaces any mode-based size: a scaleSize of 1.2 gives 16.8. Later addDanmaku calls use
        // it, and items already added pick it up when danmakuShown fires.
        barrageSize = barrageBaseSize * scaleSize
    }
}
