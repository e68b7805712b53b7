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

/** Web pages and their JS bridge, announcements, images: picked from the album for a post or feedback, viewed full screen. */
class MediaTest : AppTest() {

    /** Answers the album the app opened from [from] with a picture, as the system gallery does. */
    private fun pickFromAlbum(from: Activity) {
        val album = shadowOf(from).nextStartedActivityForResult
        val photo = File(from.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(from).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    private fun pickingAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun albumPicture_isUploadedIntoAPost() {
        login()
        pickingAllowed()
        val publish = open<Activity>(start(), "/CMS/PublishDynamicActivity")
        publish.findViewById<View>(R.id.ivAdd).performClick()
        pickFromAlbum(publish)
        waitFor("the uploaded picture") { publish.findViewById<View>(R.id.isv).all().any { it.id == R.id.ivImg } }
    }

    @Test
    fun albumPicture_isUploadedIntoFeedback() {
        login()
        pickingAllowed()
        val feedback = open<Activity>(start(), "/USER/FeedBackActivity")
        fun photos() = feedback.window.decorView.all().filter { it.id == R.id.ivPhoto }
        waitFor("the add button") { photos().isNotEmpty() }
        photos().single().performClick()
        pickFromAlbum(feedback)
        waitFor("the uploaded picture beside the add button") { photos().size == 2 }
    }
}
