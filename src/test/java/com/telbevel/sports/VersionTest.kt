/*
 * Checks the version screen reached from the personal info page in two states. First, with the
 * app's own version announced, the screen shows its latest-version label and no ApkDownloadDialog.
 * Then backend.setVersion announces 1.1: the dialog shows the new version and its note, and its
 * update button hands one request for the backend's download path to Android's DownloadManager.
 * The test announces 1.0 again as its last step.
 */
package com.telbevel.sports

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.module.user.utils.ApkDownloadDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The version page: the app's own version is the latest; a newer one is offered and downloaded from the backend. */
class VersionTest : AppTest() {

    /**
     * Signs in, opens personal info and taps the version row. Each call builds a new page, so the
     * page reads the version announced at that moment.
     */
    private fun versionPage(): FragmentActivity {
        login()
        val info = open<Activity>(start(), "/USER/PersonInfoActivity")
        info.findViewById<View>(R.id.setVersionLayout).performClick()
        return next(info)
    }

    /**
     * The update dialog if one is attached to the page, or null.
     */
    private fun dialog(page: FragmentActivity) = page.supportFragmentManager.fragments.filterIsInstance<ApkDownloadDialog>().firstOrNull()

    @Test
    fun version_isTheLatestOrDownloadsTheNewOne() {
        val latest = versionPage()
        // version_getversion is the label shown when the app already has the latest version.
        waitFor("the latest version") { latest.findViewById<View>(R.id.version_getversion).isShown }
        assertEquals(null, dialog(latest))

        backend.setVersion("1.1", "修复已知问题")
        val page = versionPage()
        waitFor("the update dialog") { dialog(page)?.view?.let { texts(it).containsAll(listOf("v1.1", "修复已知问题")) } == true }
        // the device's download provider, which the app checks is enabled
        shadowOf(page.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.android.providers.downloads" })
        dialog(page)!!.requireView().findViewById<View>(R.id.updateButton).performClick()
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        // The update tap queues exactly one download.
        assertEquals(1, shadowOf(downloads).requestCount)
        val request = shadowOf(downloads).getRequest(0) // the first id of the test's download manager
        assertEquals(backend.baseUrl() + "download", shadowOf(request).uri.toString())

        // After the tap the dialog stays open and shows its downloading text.
        assertTrue(dialog(page)!!.requireView().findViewById<View>(R.id.downloadingTv).isShown)
        backend.setVersion("1.0", "已是最新版本")
    }
}
