/*
 * Reads the app's own version code and version name from PackageManager for the context's package.
 * Each lookup catches any exception and logs it under the VersionInfo tag. On failure it falls
 * back to 0 or an empty string, and a null versionName also becomes empty.
 */
package app.base.text

import android.content.Context
import android.util.Log

/**
 * 获取当前应用程序的版本名称
 */
object VersionUtils {

    val instance: VersionUtils get() = this

    fun getVerCode(context: Context): Int {
        var verCode = 0
        try {
            val packageName = context.packageName
            verCode = context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return verCode
    }

    fun getVerName(context: Context): String {
        var verName = ""
        try {
            val packageName = context.packageName
            verName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            if (verName.isEmpty()) {
                return ""
            }
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return verName
    }
}
