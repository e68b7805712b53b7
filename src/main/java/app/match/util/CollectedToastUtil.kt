/*
 * Shows a short centred toast whose icon reflects whether an item is now collected, built from an
 * inflated custom layout.
 */
package app.match.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.base.text.AppUtils
import app.ui.binding.ToastCollectedBinding
import com.common.app.R

object CollectedToastUtil {
    private var toast: Toast? = null

    fun showToast(isCollected: Boolean) {
        val binding = ToastCollectedBinding.inflate(LayoutInflater.from(AppUtils.getContext()))
        binding.icon.setImageResource(
            if (isCollected) R.drawable.app_view_collected
            else R.drawable.app_view_collected_cancel
        )
        // Cancelling the stored toast first means rapid taps replace the earlier toast instead of
        // queueing behind it.
        toast?.cancel()
        toast = Toast(AppUtils.getContext()).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            view = binding.root
        }
        toast?.show()
    }
}
