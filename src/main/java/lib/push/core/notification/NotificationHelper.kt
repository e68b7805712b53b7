package lib.push.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Stands in for the vendor push SDK's setup: the notification channel is real, while registering
 * with a push service only records that it was asked for, since no push service is linked.
 */
object NotificationHelper {

    const val CHANNEL_ID = "default"

    var isRegistered = false
        private set

    fun initNotification(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun registerNotification(context: Context) {
        isRegistered = true
    }
}
