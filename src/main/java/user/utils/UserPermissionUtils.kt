/*
 * Gates avatar upload on storage-read and camera permissions. checkPermission returns true when
 * nothing needs to be asked; otherwise it shows an explanation dialog and returns false. The
 * dialog's positive button requests both permissions under REQ_PERMISSION_CODE, so the outcome
 * reaches the calling activity's permission-result callback rather than this return value.
 */
package user.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.base.text.AppUtils

object UserPermissionUtils {

    //请求所需权限代码
    val REQ_PERMISSION_CODE = 0x00000100

    /**
     * 打开应用权限设置界面
     *
     * @param activity
     */
    private fun openAppSettings(activity: Activity) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI carrying this app's name makes the settings screen open on this app's own
        // details page.
        intent.data = Uri.fromParts("package", AppUtils.getPackageName(), null)
        activity.startActivity(intent)
    }

    /**
     * 权限使用说明对话框
     *
     * @param activity
     */
    private fun showPermissionExplanationDialog(activity: Activity?, permissions: ArrayList<String>) {
        if (activity != null) {
            // Cancel only dismisses the dialog, so no request is made and no permission-result
            // callback follows.
            AlertDialog.Builder(activity)
                .setTitle("相册及相机权限使用说明")
                .setMessage("用于头像上传。")
                .setPositiveButton("我知道了") { _, _ ->
                    requestPermissions(activity, permissions)
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    /**
     * 请求权限
     *
     * @param activity
     */
    private fun requestPermissions(activity: Activity, permissions: ArrayList<String>) {
        ActivityCompat.requestPermissions(
            activity, permissions.toTypedArray(),
            REQ_PERMISSION_CODE
        )
    }

    /**
     * 检查权限是否授予
     * @param activity 权限请求回调Activity
     */
    fun checkPermission(activity: Activity?): Boolean {
        // Below API 23 permissions are granted at install, and a null activity is also treated as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null) {
            val permissions = arrayListOf<String>()
            // If either permission is missing, both are added, so the request always names the
            // pair.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.CAMERA)
            }

            //当未授予权限时请求权限
            if (permissions.isNotEmpty()) {
                showPermissionExplanationDialog(activity, permissions)
                // False means a dialog is pending, not that the user refused.
                return false
            }
        }
        return true
    }


}
