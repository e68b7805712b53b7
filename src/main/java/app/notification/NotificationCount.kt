/*
 * Holds one process-wide notification count, starting at 0, behind a getter and setter.
 */
package app.notification

private var notificationCount: Int = 0

/**
 * 通知数量
 */
fun getNotificationCount(): Int=(notificationCount)

fun setNotificationCount(count: Int){
    notificationCount = count
}
