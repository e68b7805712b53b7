/*
 * Receives FileDownloader callbacks for gift files and logs only completion, with the saved file
 * path, and failure, with the URL and the error message. The other callbacks do nothing.
 */
package gift.download

import app.base.text.Logger2
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/** Progress of the gift animation downloads; only the outcome of each file is logged. */
class GiftFileDownloadListener : FileDownloadListener() {
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun completed(task: BaseDownloadTask?) {
        Logger2.infoWithTag(TAG, "gift downloaded: ${task?.targetFilePath}")
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        // task and e may be null; the string templates then print "null" instead of throwing.
        Logger2.errorWithTag(TAG, "gift download failed: ${task?.url} ${e?.message}")
    }

    override fun warn(task: BaseDownloadTask?) {}

    companion object {
        private const val TAG = "GiftFileDownloadListener"
    }
}
