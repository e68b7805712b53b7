/*
 * Covers web pages and their JS bridge, announcements, pictures picked from the album into a post
 * or feedback, the full-screen avatar and sharing a post. Pictures come from pickFromAlbum, which
 * answers the album request the page started with a real PNG file, so the page's own upload path
 * runs on it. Web tests find the page's single WebView and use Robolectric's shadow to see the
 * loaded URL, the bridge it registered and its chrome client. Pickers need pickingAllowed called
 * first, and the After hook removes the folder the compressor writes.
 */
package com.telbevel.sports

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Web pages and their JS bridge, announcements, images (picked from the album for a post or feedback, viewed full screen), sharing a post. */
class MediaTest : AppTest() {

    /** Answers the album the app opened from [from] with a picture, as the system gallery does. */
    private fun pickFromAlbum(from: Activity) {
        // The album request has to be taken before receiveResult, which hands the answer back to
        // that same request.
        val album = shadowOf(from).nextStartedActivityForResult
        // A real 40x30 PNG is written so any code that decodes or compresses the picture gets a
        // valid image; deleteOnExit removes the temp file when the JVM ends.
        val photo = File.createTempFile("photo", ".png").apply { deleteOnExit();  outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(from).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** The compressor writes into the photo folder the media store gives, which is "null" on the JVM. */
    @org.junit.After
    fun dropCompressedPictures() { File("null").deleteRecursively() }

    /**
     * Grants the storage read permission to the application so the album can be opened from the
     * tapped button.
     */
    private fun pickingAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun albumPicture_isUploadedIntoAPost() {
        login()
        pickingAllowed()
        val publish = open<Activity>(start(), "/CMS/PublishDynamicActivity")
        publish.findViewById<View>(R.id.ivAdd).performClick()
        pickFromAlbum(publish)
        // Every view under the picture strip is searched, and an image view appearing there means
        // the picked picture was uploaded and shown.
        waitFor("the uploaded picture") { publish.findViewById<View>(R.id.isv).all().any { it.id == R.id.ivImg } }
    }

    @Test
    fun albumPicture_isUploadedIntoFeedback() {
        login()
        pickingAllowed()
        val feedback = open<Activity>(start(), "/USER/FeedBackActivity")
        // Recomputed on each call because the set of photo views grows after the pick.
        fun photos() = feedback.window.decorView.all().filter { it.id == R.id.ivPhoto }
        waitFor("the add button") { photos().isNotEmpty() }
        photos().single().performClick()
        pickFromAlbum(feedback)
        // Before the pick the only photo view is the add button, so a second one means the picture
        // sits beside it.
        waitFor("the uploaded picture beside the add button") { photos().size == 2 }
    }

    @Test
    fun webPage_loadsItsUrl_andItsBridgeOpensALiveRoom() {
        login()
        // The URL lies on the test backend's own address, which the next test contrasts with a
        // page of another site.
        val url = backend.baseUrl() + "protocol/android/user.html"
        val web = open<Activity>(start(), "/app/BaseWebActivity") { it.withString("pathUrl", url) }
        val view = web.window.decorView.all().filterIsInstance<android.webkit.WebView>().single()
        // startsWith allows for anything the page appends to the URL it loads.
        waitFor("the page") { shadowOf(view).lastLoadedUrl?.startsWith(url) == true }
        // The bridge is fetched under the name the page registered it with and called directly, as
        // script in the page would.
        val bridge = shadowOf(view).getJavascriptInterface("WebInteract") as app.web.WebInteract
        org.junit.Assert.assertTrue(bridge.getUser().contains("球迷小王"))
        bridge.launchLiveRoom("70001")
        // The live room is looked for among the application's started activities, where the
        // bridge's start lands.
        waitFor("the live room") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.endsWith("LiveLandscapeActivity") == true }
    }

    @Test
    fun webPage_ofAnotherSite_opensWithoutTheBridge() {
        login()
        val url = "https://example.org/page"
        val web = open<Activity>(start(), "/app/BaseWebActivity") { it.withString("pathUrl", url) }
        val view = web.window.decorView.all().filterIsInstance<android.webkit.WebView>().single()
        waitFor("the page") { shadowOf(view).lastLoadedUrl?.startsWith(url) == true }
        // A null interface means the page added no bridge for the foreign host.
        org.junit.Assert.assertNull(shadowOf(view).getJavascriptInterface("WebInteract"))
    }

    @Test
    fun webPage_fileInput_getsThePickedFile() {
        // No login is needed; only the file chooser wiring is checked.
        val web = open<Activity>(start(), "/app/BaseWebActivity") { it.withString("pathUrl", backend.baseUrl() + "protocol/android/user.html") }
        val view = web.window.decorView.all().filterIsInstance<android.webkit.WebView>().single()
        // Builds the params an image file input passes: one file, any image type, no capture.
        val input = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        var picked: Array<Uri>? = null
        // The callback keeps whatever URIs the chooser hands back, so the check below can compare
        // them.
        shadowOf(view).webChromeClient.onShowFileChooser(view, { picked = it }, input)
        val chooser = shadowOf(web).nextStartedActivityForResult
        val file = Uri.parse("content://media/external/images/media/7")
        // The result answers the chooser's request, and the page must pass exactly this one URI to
        // the callback.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        org.junit.Assert.assertArrayEquals(arrayOf(file), picked)
    }

    @Test
    fun announcement_showsItsTitleAndText() {
        val notice = open<Activity>(start(), "/app/AnnouncementActivity") { it.withString("announcement_title", "维护公告").withString("announcement_content", "今晚停机维护") }
        waitFor("the notice") { texts(notice.window.decorView).containsAll(listOf("维护公告", "今晚停机维护")) }
    }

    @Test
    fun avatar_opensFullScreen() {
        val home = open<Activity>(start(), "/CMS/UserHomeActivity") { it.withString("user_id", "10006") }
        waitFor("the poster") { texts(home.window.decorView).contains("数据分析师陈") }
        home.findViewById<View>(R.id.ivAvatar).performClick()
        val photo = next<androidx.fragment.app.FragmentActivity>(home)
        waitFor("the picture") { texts(photo.window.decorView).contains("查看图片") && photo.supportFragmentManager.fragments.any { it is com.common.app.ui.photo.preview.PhotoFragment && it.view != null } }
    }

    @Test
    fun postShare_sendsItsLink() {
        login()
        // the chooser starts from the activity the app keeps on top, a list it registers with a JVM's first application only
        app.base.text.ActivityLauncher::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(null, false)
        app.base.text.ActivityLauncher.register(RuntimeEnvironment.getApplication())
        val post = open<Activity>(start(), "/CMS/DynamicDetailActivity") { it.withString("dynamicId", "9001") }
        waitFor("the post") { texts(post.window.decorView).any { it.contains("今晚英超焦点战推荐") } }
        post.findViewById<View>(R.id.vgShare).performClick()
        val chooser = shadowOf(post).nextStartedActivity
        // The chooser wraps the share in EXTRA_INTENT; its text must end with the post's path and
        // its id, 9001.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        org.junit.Assert.assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("dynamic/9001"))
    }
}
