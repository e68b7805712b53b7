/*
 * Boots the app under Robolectric to look at its screens. start launches the backend, publishes
 * its URLs as system properties and builds the splash screen. settle then follows whichever
 * activities the app starts, and show prints the top screen's texts and writes its picture. The
 * agree and open properties add a tap on the privacy dialog and a further screen, and the backend
 * is stopped even when a step throws.
 */
package com.telbevel.sports

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.telbevel.sports.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the backend stand-in on 127.0.0.1, then the manifest's Application and its launcher
 * activity under Robolectric until the main looper is idle; prints the screen on top and its texts and writes a PNG.
 * `-Dopen=ROUTE|ACTIVITY_CLASS` opens that screen next, the way the app navigates. `-Dagree=true` agrees to the
 * privacy dialog first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = Backend.start(0)
        // Set before any activity is built, since the app keeps the URLs it reads first.
        System.setProperty("app.api.url", backend.baseUrl())
        System.setProperty("app.ws.url", backend.wsUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        try {
            var top: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            top = settle(top)
            show(top, "start")
            if (System.getProperty("agree") == "true") {
                // Taps the agree button in the first showing dialog; with no dialog or no such
                // button, the safe calls make this do nothing.
                visibleDialogs(top).firstOrNull()?.dialog?.findViewById<View>(R.id.tvAgree)?.performClick()
                top = settle(top)
                show(top, "agreed")
            }
            val open = System.getProperty("open")
            if (!open.isNullOrEmpty()) {
                // A leading slash means an ARouter route; anything else must be a class name, and
                // Class.forName throws if none matches.
                if (open.startsWith("/")) ARouter.getInstance().build(open).navigation(top)
                else top.startActivity(Intent(top, Class.forName(open)))
                top = settle(top)
                show(top, "open")
            }
        } finally {
            backend.stop()
        }
    }

    /** Idles the main looper (the app's requests answer on other threads) and follows each started activity. */
    private fun settle(from: Activity): Activity {
        var top = from
        // Stops after 8 seconds or after 10 polls in a row with no new activity; with 100 ms
        // sleeps, a screen that starts nothing settles in about one second.
        val end = System.currentTimeMillis() + 8000
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 10) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(top).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                // The started intent is built into a live activity, which becomes the one to
                // watch, and the quiet count starts again.
                top = Robolectric.buildActivity(cls, next).setup().get()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(100)
        }
        return top
    }

    private fun visibleDialogs(activity: Activity): List<DialogFragment> {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return emptyList()
        // Walks each fragment and its child fragments, keeping only dialog fragments whose dialog
        // is showing.
        fun walk(m: FragmentManager): List<DialogFragment> = m.fragments.flatMap {
            (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + walk(it.childFragmentManager)
        }
        return walk(fm)
    }

    private fun show(activity: Activity, step: String) {
        println("== $step: screen on top: ${activity.javaClass.name}")
        // The activity's window comes first and each showing dialog's window follows, so index 0
        // below is the page itself.
        val roots = listOf(activity.window) + visibleDialogs(activity).mapNotNull {
            println("   dialog: ${it.javaClass.name}")
            it.dialog?.window
        }
        roots.forEach { window -> texts(window.decorView).forEach { println("   text: $it") } }
        val w = 1080
        val h = 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEachIndexed { i, window ->
            val root = window.decorView
            if (i > 0) {
                // A dialog gets its own size from spec and is laid out at the origin before the
                // picture behind it is dimmed with translucent black.
                root.measure(spec(window.attributes.width, w), spec(window.attributes.height, h))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                canvas.drawColor(0x66000000)
                canvas.save()
                // Centres the dialog: one 800 wide moves right by (1080 - 800) / 2 = 140.
                canvas.translate((w - root.width) / 2f, (h - root.height) / 2f)
            } else {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, w, h)
            }
            root.draw(canvas)
            // restore undoes the translate, so the next window starts from the origin.
            if (i > 0) canvas.restore()
        }
        // Pictures go to the folder in the shot.dir property, or target/screens by default, named
        // after the step.
        val out = File(System.getProperty("shot.dir", "target/screens"), "$step.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${out.absolutePath}")
    }

    /** A dialog window's asked size as a phone lays it out: a size or MATCH_PARENT exactly, WRAP_CONTENT at most, never past the picture. */
    private fun spec(size: Int, picture: Int): Int = when (size) {
        // For example, a dialog asking for 1200 wide gets exactly 1080, while WRAP_CONTENT lets it
        // take up to 1080.
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(picture, View.MeasureSpec.AT_MOST)
        ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(picture, View.MeasureSpec.EXACTLY)
        else -> View.MeasureSpec.makeMeasureSpec(minOf(size, picture), View.MeasureSpec.EXACTLY)
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, and blank texts are dropped, so only
        // readable strings are listed.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
