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
import o.a.a.d.b.f_2
import o.a.a.d.b.g_2
import o.a.a.d.b.s.k_2
import o.a.a.d.c.a
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.HashMap

/**
 * A helper that sets up a [DanmakuView] and adds chat messages to it as barrage.
 */
class BarrageHelper constructor(private val context: Context) {
    private var parser: a? = null
    var danmakuView: DanmakuView? = null
        private set
    private var danmakuContext: o.a.a.d.b.s.d_2? = null
    private var barrageBaseSize = 14f
    private var barrageSize = 14f

    // runs before cacheStufferAdapter below is initialized
    init {
        initBarrage()
    }

    private val cacheStufferAdapter: o.a.a.d.b.s.b.a = object : o.a.a.d.b.s.b.a() {
        private var drawable: Drawable? = null
        override fun a(
            danmaku: o.a.a.d.b.d_2,
            fromWorkerThread: Boolean
        ) {
            // Only Spanned content is replaced. Each call starts a new thread, and the icon is
            // fetched once and reused after the first successful load.
            if (danmaku.c_3 is Spanned) {
                object : Thread() {
                    override fun run() {
                        if (drawable == null) {
                            var `is`: InputStream? = null
                            try {
                                val url = URL("http://www.bilibili.com/favicon.ico")
                                val urlConnection = url.openConnection()
                                `is` = urlConnection.getInputStream()
                                drawable = BitmapDrawable.createFromStream(`is`, "bitmap")
                            } catch (e: IOException) {
                                // A failed download leaves drawable null, so the item keeps its
                                // content and the next call tries again.
                                e.printStackTrace()
                            } finally {
                                o.a.a.d.e.b.a(`is`)
                            }
                        }
                        if (drawable != null) {
                            drawable!!.setBounds(0, 0, 100, 100)
                            val spannable = createSpannable(drawable!!)
                            danmaku.c_3 = spannable
                            if (danmakuView != null) {
                                danmakuView!!.b(danmaku, false)
                            }
                        }
                    }
                }.start()
            }
        }

        override fun b(danmaku: o.a.a.d.b.d_2) {

        }
    }

    /**
     * 添加弹幕
     */
    fun addDanmaku(message: ReceiveChatMessage) {
        // Nothing is added while the barrage settings count is zero or less.
        if (BarrageSettings.count() > 0) {
            val danmaku = danmakuContext?.A?.b(1)
            if (danmaku != null && danmakuView != null) {
                // With no parser the factor falls back to 0.39999998, so a barrageSize of 14 gives
                // 5.599 and an emoji size of 5 after toInt().
                val textSize = (barrageSize * (parser?.b()?.i() ?: 0.39999998f))
                danmaku.c_3 = EmojiParser.spannable(context, message.message, textSize.toInt())
                danmaku.n = 5
                danmaku.o_3 = 0
                danmaku.z = true
                danmaku.r = g_2(5500L)
                // The item is stamped with the view's current time.
                danmaku.G(if (danmakuView == null) 1200L else danmakuView!!.getCurrentTime())
                danmaku.l = textSize
                // Text colored #080808 is shown as white instead. #FFFFFF is also passed as the
                // fallback for a null or unusable color.
                danmaku.g = StringUtils.parseColor(
                    if (message.ext?.textColor == "#080808")
                        "#FFFFFF"
                    else
                        message.ext?.textColor,
                    "#FFFFFF"
                )
                if (danmakuView != null) {
                    danmakuView!!.a(danmaku)
                }
            }
        }
    }

    /**
     * A null stream yields a parser whose f() returns an empty f_2. A load error is only printed,
     * and the parser is still built from the loader's data source.
     */
    private fun createParser(stream: InputStream?): a {
        if (stream == null) {
            return object : a() {
                override fun f(): o.a.a.d.b.s.f_2 {
                    return o.a.a.d.b.s.f_2()
                }
            }
        }
        val loader = o.a.a.d.a.c.c.a(o.a.a.d.a.c.c.a_4)
        try {
            loader!!.a(stream)
        } catch (e: o.a.a.d.a.b) {
            e.printStackTrace()
        }
        val parser = DefaultDanmakuParser()
        parser.e(loader.dataSource)
        return parser
    }

    /**
     * The "bitmap" placeholder text is drawn as the image, and the background span covers both the
     * image and the appended text.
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
            0 -> barrageBaseSize * BarragePlayer.fontLargeScale
            1 -> barrageBaseSize * BarragePlayer.fontLittleScale
            2 -> barrageBaseSize * BarragePlayer.reset()
            else -> barrageBaseSize * BarragePlayer.fontLittleScale
        }
        // create views
        danmakuView = DanmakuView(context)
        // set maximum line
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[1] = 5
        // set some parameters which can customize the appearance of the danmaku
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true
        danmakuContext = o.a.a.d.b.s.d_2.e()
        danmakuContext?.G(2, 3f)
            ?.K(false)
            ?.Z(1.2f)
            ?.Y(1.2f)
            ?.B(k_2(), cacheStufferAdapter)
            ?.R(maxLinesPair)
            ?.u(overlappingEnablePair)
            ?.F(40)
        if (danmakuView == null) {
            return
        }
        // The parser must be set before the callback below, whose resize step dereferences it with
        // !!, and before it is handed to the view.
        parser = createParser(context.resources.openRawResource(R.raw.live_comments))
        danmakuView?.setCallback(object : o.a.a.c.c.d_2 {
            override fun u() {
                danmakuView?.start()
            }

            override fun m() {

            }

            override fun v(danmaku: o.a.a.d.b.d_2) {
                // This overrides the size set in addDanmaku. For example, barrageSize 14 and a
                // factor of 1.0 give 14 × 0.4 = 5.6.
                danmaku.l = barrageSize * (parser!!.b().i() - 0.6f)
            }

            override fun p(timer: f_2) {

            }
        })
        danmakuView?.setOnDanmakuClickListener(object : o.a.a.c.f_2.a {
            // Reports the click as handled only when a latest item exists.
            override fun a(danmakus: o.a.a.d.b.m_2): Boolean {
                Log.d(
                    "DFM",
                    "onDanmakuClick: danmakus size:" + danmakus.size()
                )
                val latest = danmakus.j()
                if (null != latest) {
                    Log.d(
                        "DFM",
                        "onDanmakuClick: text of latest danmaku:" + latest.c_3
                    )
                    return true
                }
                return false
            }

            override fun c(danmakus: o.a.a.d.b.m_2): Boolean {
                return false
            }

            override fun b(view: o.a.a.c.f_2): Boolean {
                return false
            }
        })
        danmakuView?.j(parser, danmakuContext)
        danmakuView?.h(false)
        danmakuView?.w(true)
    }

    fun setBarrageSize(scaleSize: Float) {
        // Only sizes computed after this call use the new value.
        barrageSize = barrageBaseSize * scaleSize
    }
}
