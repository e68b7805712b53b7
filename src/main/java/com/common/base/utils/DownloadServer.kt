/*
 * Wraps the system DownloadManager to enqueue one APK download, keep its id and report its
 * progress to a listener. Callers set mUrl, mName, mTitle, mDescription and mOnDownloadListener
 * before calling start(), which builds the request and stores the enqueued id in mId.
 * registerContentObserver() subscribes DownloadObserver to the download provider's URI. Each
 * change re-queries mId's byte counts and status and passes them to the listener, so the listener
 * must be set before registering. unregisterContentObserver() removes the subscription.
 */
package com.common.base.utils

import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings

class DownloadServer constructor(context: Context?) {

    /**
     * Null when the context is null, in which case every call through it is skipped.
     */
    private val mManager: DownloadManager?
    val mContext: Context?
    private val mDownloadContentObserver: DownloadObserver

    lateinit var mName: String
    /**
     * Stays -1 until start() succeeds, and is set back to -1 if the manager is missing or enqueue
     * throws.
     */
    var mId: Long = -1
    lateinit var mTitle: String
    lateinit var mOnDownloadListener: OnDownloadListener
    lateinit var mDescription: String
    lateinit var mUrl: String
    init {
        mContext = context
        mManager = mContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        mDownloadContentObserver = DownloadObserver()
    }

    interface OnDownloadListener {
        fun onDownload(currentSize: Long?,totalSize: Long?,status: Long?)
    }

    fun getUriForDownloadedFile(): Uri? {
        return mManager?.getUriForDownloadedFile(mId)
    }
    /**
     * An IllegalArgumentException from the manager is printed rather than passed to the caller.
     */
    fun clear(downloadId: Long)
    {
        try {
            mManager?.remove(downloadId)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // Returns false and opens the system settings when the download provider is disabled
    fun checkDownloadManagerEnable(): Boolean {
        try {
            // Stays null when no package manager is available, and a null setting counts as
            // enabled.
            var enable: Int ?= null
            val packageManager = mContext?.packageManager
            val DOWNLOAD_MANAGER_ID = "com.android.providers.downloads"
            if (packageManager != null) {
                enable = packageManager.getApplicationEnabledSetting(DOWNLOAD_MANAGER_ID)
            }
            // Any of the three disabled states counts as off. If the provider's app details screen
            // cannot be opened, the general application list is shown instead.
            if (enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER || enable == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:$DOWNLOAD_MANAGER_ID")
                    mContext?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    mContext?.startActivity(intent)
                }
                return false
            } else {
                return true
            }
        } catch (e: Exception) {
            // Any other failure, such as the provider package not being found, is reported as
            // disabled.
            e.printStackTrace()
            return false
        }
    }

    fun registerContentObserver() {
        // Passing true for descendants makes changes to individual download rows under this URI
        // trigger onChange as well.
        mContext?.contentResolver?.registerContentObserver(CONTENT_URI, true, mDownloadContentObserver)
    }
    fun unregisterContentObserver() {
        mContext?.contentResolver?.unregisterContentObserver(mDownloadContentObserver)
    }

    /**
     * Reading an unset lateinit field among mUrl, mName, mTitle or mDescription throws here.
     * Without destinationUri, the file goes to the app's external Downloads directory under mName.
     */
    fun start(visibility: Int = Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, destinationUri: Uri? = null) {
        val resource = Uri.parse(mUrl)
        val request = Request(resource)
        request.setAllowedNetworkTypes(Request.NETWORK_MOBILE or Request.NETWORK_WIFI)
        request.setNotificationVisibility(visibility)
        if (destinationUri != null) {
            request.setDestinationUri(destinationUri)
        } else {
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, mName)
        }
        request.setTitle(mTitle)
        request.setDescription(mDescription)
        request.setMimeType("application/vnd.android.package-archive")
        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)
        // The id falls back to -1 when the manager is null or enqueue throws.
        var id = -1L
        try {
            id = mManager?.enqueue(request) ?: -1L
        } catch (e: Exception) {
        }
        mId = id
    }

    private fun getBytesAndStatus(downloadId: Long): LongArray {
        // Defaults are -1 bytes so far, -1 total size and status 0. They are returned unchanged
        // when no row matches the id, for example when mId is -1.
        val bytesAndStatus = longArrayOf(-1L, -1L, 0L)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = mManager?.query(query)
            cursor?.run {
                if (moveToFirst()) {
                    bytesAndStatus[0] = getLong(getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    bytesAndStatus[1] = getLong(getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    bytesAndStatus[2] = getLong(getColumnIndex(DownloadManager.COLUMN_STATUS))
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a column lookup throws.
            cursor?.run { close() }
        }
        return bytesAndStatus
    }

    companion object {
        val CONTENT_URI: Uri = Uri.parse("content://downloads/my_downloads")
    }

    /**
     * The handler is bound to the main looper, so onChange and the listener run on the main
     * thread.
     */
    inner class DownloadObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val bytesAndStatus = getBytesAndStatus(mId)
            val currentSize = bytesAndStatus[0]
            val totalSize = bytesAndStatus[1]
            val status = bytesAndStatus[2]
            // Throws if mOnDownloadListener was never assigned.
            mOnDownloadListener.onDownload(currentSize,totalSize,status)
        }
    }

    inner class DownloadReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            } else if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
                // A receiver's context is not an activity, so NEW_TASK is needed to open the
                // system downloads list.
                val viewDownloadIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                viewDownloadIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(viewDownloadIntent)
            }
        }

    }
}
