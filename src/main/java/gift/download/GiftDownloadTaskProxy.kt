/*
 * Keeps the latest gift list and downloads each distinct gift animation URL, plus the current
 * user's own animation URL, that is not already cached in the app's external Downloads folder.
 * onLoadAllGiftListSucceed replaces the list and starts a run at once when forced, or otherwise
 * only on Wi-Fi. handleGiftDownloadTask pauses the previous listener's tasks, then builds one
 * sequential FileDownloader queue bound to a fresh listener. release pauses that listener's tasks.
 * The activity is checked through the weak reference, so a run is skipped once it is gone or
 * finishing.
 */
package gift.download

import android.Manifest
import android.os.Environment
import android.text.TextUtils
import app.base.text.AppUtils
import app.base.text.Logger2
import app.base.text.RxPermissionHelper
import app.helper.UserManager
import com.common.app.data.bean.SendGiftBean
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import xyz.doikki.videoplayer.util.PlayerUtils
import java.io.File
import java.lang.ref.WeakReference

class GiftDownloadTaskProxy(private val arg: IGiftDownloadTask) {

    companion object {
        const val TAG: String = "GiftDownloadTaskProxy"
    }

    /**
     * Checked before each run; a cleared reference or a finishing activity stops the run.
     */
    var mReference: WeakReference<IGiftDownloadTask>

    /**
     * Replaced wholesale by onLoadAllGiftListSucceed and read only by handleGiftDownloadTask.
     */
    private val giftList = ArrayList<SendGiftBean>()
    /**
     * Tasks are paused through this listener, so swapping it per run lets a new run stop the
     * earlier queue.
     */
    private var giftFileDownloadListener: GiftFileDownloadListener? = GiftFileDownloadListener()

    init {
        mReference = WeakReference(arg)
    }


    private fun handleGiftDownloadTask() {
        // Runs before the liveness check, using the strongly held arg rather than the weak
        // reference.
        FileDownloader.setup(arg.getActivity())

        val activity = mReference.get()?.getActivity() ?: return
        if (activity.isFinishing) {
            return
        }
        try {
            if (giftList.isEmpty()) {
                return
            }
            if (!RxPermissionHelper.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger2.error("handleGiftDownloadTask gift storage no write external storage permission.")
                return
            }

            val downloadFolder = AppUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // getCachedGiftPath looks in this same folder, using
            // FileDownloadUtils.generateFileName for the file name.
            FileDownloadUtils.setDefaultSaveRootPath(downloadFolder?.path)

            // 每次都换用新的下载监听
            if (null != giftFileDownloadListener) {
                // Pausing by listener stops the whole earlier queue, so two runs never overlap.
                FileDownloader.getImpl()?.pause(giftFileDownloadListener)
                giftFileDownloadListener = null
            }
            val listener = GiftFileDownloadListener()
            giftFileDownloadListener = listener

            val downloadQueue = FileDownloadQueueSet(listener)
            val downloadTasks = ArrayList<BaseDownloadTask>()

            // A set, so an animation shared by several gifts is queued only once; iteration order
            // is not list order.
            val downloadUrls = HashSet<String>()
            for (sendGiftBeanItem in giftList) {
                if (!TextUtils.isEmpty(sendGiftBeanItem.getGiftAnimation())) {
                    val animation = sendGiftBeanItem.getGiftAnimation()
                    animation ?: continue

                    downloadUrls.add(animation)
                }
            }

            // 加载用户当前设置的动画
            val user = UserManager.getUserInfo()
            if (user != null) {
                val presentCartoonUrl = user.getPresentCartoonUrl()
                if (presentCartoonUrl != null) {
                    downloadUrls.add(presentCartoonUrl)
                }
            }

            val iterator = downloadUrls.iterator()
            var index = 0
            while (iterator.hasNext()) {
                // Incremented before the cache check, so tags are 1-based set positions with gaps:
                // for three URLs where the second is cached, the tags are 1 and 3.
                index++
                val url = iterator.next()
                if (TextUtils.isEmpty(getCachedGiftPath(url))) {
                    val downloadTask = FileDownloader.getImpl().create(url).setTag(index)
                    downloadTasks.add(downloadTask)
                }
            }

            if (downloadTasks.size >= 1) {
                // No progress callbacks are sent, each task is retried once, and the tasks run one
                // after another.
                downloadQueue.disableCallbackProgressTimes()
                downloadQueue.setAutoRetryTimes(1)
                downloadQueue.downloadSequentially(downloadTasks)
                downloadQueue.start()
            } else {
                Logger2.error("handleGiftDownloadTask gift already ok.")
            }
        } catch (t: Throwable) {
            // Any failure is logged and swallowed, so a bad URL or storage error never reaches the
            // caller.
            Logger2.errorWithTag(TAG, "handleGiftDownloadTask exception t = $t")
        }
    }

    /**
     * Returns the path only for an existing non-empty file, and "" otherwise, which marks the URL
     * as still to download; a zero-length file counts as missing.
     */
    private fun getCachedGiftPath(url: String): String {
        val fileName = FileDownloadUtils.generateFileName(url)
        val downloadFolder = AppUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val filePath = downloadFolder?.path + File.separator + fileName
        val file = File(filePath)
        if (file.exists() && file.length() > 0) {
            return filePath
        }
        return ""
    }

    /**
     * The list is stored even when the activity is gone; only the download is skipped. By default
     * a run starts only on Wi-Fi.
     */
    fun onLoadAllGiftListSucceed(list: List<SendGiftBean>, isStartDownloadAfterSucceed: Boolean = false) {
        giftList.clear()
        giftList.addAll(list)
        mReference.get()?.getActivity() ?: return

        if (isStartDownloadAfterSucceed) {
            handleGiftDownloadTask()
        } else {
            if (PlayerUtils.getNetworkType(mReference.get()?.getActivity()) == PlayerUtils.NETWORK_WIFI) {
                handleGiftDownloadTask()
            }
        }
    }

    /**
     * A later onLoadAllGiftListSucceed still works after this, since every run creates its own
     * listener.
     */
    fun release() {
        FileDownloader.getImpl()?.pause(giftFileDownloadListener)
        giftFileDownloadListener = null
    }
}
