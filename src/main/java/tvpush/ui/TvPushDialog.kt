/*
 * Shows a device-picker dialog for screen casting and a confirm dialog for ending it, passing the
 * user's choices to TvPushHelper. Showing the picker starts a device search through onDialogShow,
 * and dismissing it stops browsing. Found devices arrive in onUpdateDevices, which refreshes the
 * list and the status text on the UI thread. When no devices are found, the status text becomes a
 * retry button, and a background loop animates it while a search runs.
 */
package tvpush.ui

import androidx.appcompat.app.AppCompatActivity
import app.base.text.GridLayoutFactory
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.fragment.BaseDialogFragment
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import tv.push.core.TvListAdapter
import tv.push.core.TvPushHelper
import app.push.ui.LiveDialogTvPushBinding

class TvPushDialog(private val activity: AppCompatActivity) : BaseDialogFragment.DialogCallback, TvPushHelper.OnUpdateDevicesListener {

  private var dialog: CommonDialog? = null

  private var binding: LiveDialogTvPushBinding? = null

  private val adapter = TvListAdapter()

  init {
    // Registered once per instance, so every later showTvPushDialog call reuses this adapter and
    // listener.
    adapter.setOnItemClickListener { _, _, position ->
      val data = adapter.getItem(position)
      TvPushHelper.connect(data)
      dialog?.dismiss()
    }
    TvPushHelper.setOnUpdateDevicesListener(this)
  }

  /**
   * A null or empty list sets the retry label, whose exact text the click handler in
   * showTvPushDialog compares against.
   */
  override fun onUpdateDevices(list: MutableList<out LelinkServiceInfo>?) {
    ThreadUtils.runOnUiThread {
      var isEmpty = false
      if (!list.isNullOrEmpty()) {
        isEmpty = false
      } else {
        isEmpty = true
      }

      if (isEmpty) {
        binding?.tvSearching?.setText("点击重试")
      } else {
        ViewUtils.hide(binding?.tvSearching)
      }
      adapter.setList(list)
    }
  }

  override fun onDialogShow() {
    TvPushHelper.startSearch()
  }

  override fun onDialogDismiss() {
    TvPushHelper.stopBrowse()
  }

  fun showTvPushCloseDialog() {
    CommonDialog.newInstance()
      .setTitle("投屏")
      .setMessage("确认关闭投屏吗")
      .setOnCommonDialogListener(object : CommonDialog.OnCommonDialogListener {
        override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
          // Only buttons after the first one disconnect.
          if (position > 0) {
            TvPushHelper.disconnect()
          }
        }
      })
      .showDialog(activity.supportFragmentManager)
  }

  fun showTvPushDialog() {
    // A new binding is inflated on each show, and the handlers and search loop read this field, so
    // they act on the newest view.
    binding = LiveDialogTvPushBinding.inflate(activity.layoutInflater)
    binding?.tvSearching?.setOnClickListener {
      if (binding?.tvSearching?.text?.toString() == "点击重试") {
        TvPushHelper.startSearch()
        startSearch()
      }
    }
    dialog = CommonDialog.newInstance()
      .setTitle("选择投屏的设备")
      .setCustomView(binding!!.root)
      .setButtonsVisible(false)
      .setOutsideCancelable(true)
      .build()
    // Routes show and dismiss to onDialogShow and onDialogDismiss, which start and stop the device
    // search.
    dialog?.setCallback(this)
    dialog?.showDialog(activity.supportFragmentManager)

    binding?.tvList?.layoutManager = GridLayoutFactory.newLayoutManager(activity)
    binding?.tvList?.adapter = adapter

    // The loop in startSearch ends at once unless deviceSearching is true, so the animation runs
    // only if the search started by onDialogShow is still active after 500 ms.
    if (adapter.data.isEmpty()) {
      ViewUtils.show(binding?.tvSearching)
      ThreadUtils.runDelayed(500) {
        startSearch()
      }
    }
  }

  // Animates the status text while the dialog is shown and the device search runs.
  private fun startSearch() {
    // Cycles 0 to 3, adding one dot per step and wrapping after three dots; at 500 ms per step, a
    // full cycle takes 2 s.
    var index = 0

    ThreadUtils.runInBackground {
      while (dialog?.isDialogShowing() == true && TvPushHelper.deviceSearching) {
        ThreadUtils.runOnUiThread {
          if (index == 0) {
            binding?.tvSearching?.setText("搜索中")
          } else if (index == 1) {
            binding?.tvSearching?.setText("搜索中.")
          } else if (index == 2) {
            binding?.tvSearching?.setText("搜索中..")
          } else if (index == 3) {
            binding?.tvSearching?.setText("搜索中...")
          }
          index++
          if (index > 3) {
            index = 0
          }
        }
        Thread.sleep(500)
      }
    }
  }
}
