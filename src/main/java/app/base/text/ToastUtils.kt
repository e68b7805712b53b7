/*
 * Shows toast messages from any thread by posting the work to the UI thread through
 * AppUtils.runOnUiThread. Every text overload goes through showToast, which drops messages that
 * isNoEmpty rejects. displayToast then inflates the custom layout, cancels the previous toast held
 * in the shared field, and shows a new centered one, so a new message replaces the one still on
 * screen. toastView shows a view supplied by the caller, at the position the caller chooses.
 */
package app.base.text

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import app.binding.ToastLayoutBinding
import app.image.loader.isNoEmpty

object ToastUtils {

    /**
     * This field holds only the last text toast. It is touched only inside runOnUiThread blocks.
     */
    private var toast: Toast? = null

    @JvmStatic
    fun showShort(msg: String?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    private fun displayToast(msg: String?, duration:Int) {
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(AppUtils.getContext()))
        binding.tvMessage.text = msg
        toast?.cancel()
        toast = Toast(AppUtils.getContext())
        toast?.duration = duration
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.view = binding.root
        toast?.show()
    }

    /**
     * The local toast shadows the field, so a later text toast never cancels a custom-view toast.
     */
    private fun displayView(duration: Int, gravity: Int, xOffset: Int, yOffset: Int, view: View) {
        //获取全局context，创建Toast
        val toast = Toast(AppUtils.getContext())
        //设置Toast显示时长
        toast.duration = duration
        //设置Toast的位置
        toast.setGravity(gravity, xOffset, yOffset)
        //设置要显示的自定义view
        toast.view = view
        //显示toast
        toast.show()
    }

    fun showLong(@StringRes strId: Int) {
        showToast(AppUtils.getString(strId), Toast.LENGTH_LONG)
    }

    fun showLong(msg: String?) {
        showToast(msg, Toast.LENGTH_LONG)
    }

    fun showShort(@StringRes strId: Int) {
        showToast(AppUtils.getString(strId), Toast.LENGTH_SHORT)
    }

    fun show(@StringRes strId: Int) = showShort(strId)

    fun show(msg: String?) = showShort(msg)

    fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg.isNoEmpty())
            AppUtils.runOnUiThread { displayToast(msg, duration) }
    }

    fun toastView(view: View, duration: Int = Toast.LENGTH_LONG, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0) {
        AppUtils.runOnUiThread {
            displayView(duration, gravity, xOffset, yOffset, view)
        }
    }
}
