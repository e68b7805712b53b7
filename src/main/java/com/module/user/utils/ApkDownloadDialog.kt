/*
 * A dialog fragment that offers to download and then install an APK update. newInstance turns
 * updateType 2 into forced mode, which hides the close and hint controls and blocks cancelling.
 * The host registers update and install callbacks and drives the visible state through
 * setViewLayoutParams, downloadFailed and installApp. The button's current text decides whether a
 * tap installs or starts a download. isDownload must be true before the view is built for initView
 * to open straight in the install state.
 */
package com.module.user.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import app.common.base.ext.view.getDimen
import app.image.loader.setGone
import app.common.base.ext.view.setInvisible
import app.image.loader.setVisible
import app.base.text.SpUtils
import app.config2.AppConfig
import app.utils.DateUtils
import com.common.app.data.bean.user.VersionResBean
import com.common.base.app.fragment.BaseDialogFragment
import com.module.user.R
import com.module.user.databinding.UserDialogApkDownloadBinding
import kotlin.math.roundToInt

class ApkDownloadDialog : BaseDialogFragment<UserDialogApkDownloadBinding>() {

    companion object {
        fun newInstance(version: VersionResBean?): ApkDownloadDialog {
            val dialog = ApkDownloadDialog()
            // A null version gives false, so the dialog is not forced.
            dialog.isCoerce = version?.updateType == 2
            dialog.version = version
            return dialog
        }
    }

    // 强制升级
    private var isCoerce: Boolean = false

    // 版本信息
    private var version: VersionResBean? = null

    // 是否已经下载
    var isDownload = false

    // 更新点击
    private var updateClick: (() -> Unit)? = null

    // 安装点击
    private var installClick: (() -> Unit)? = null

    override fun getTheme(): Int {
        return com.common.app.R.style.dialog
    }

    override fun getCancelable(): Boolean {
        // This is only the starting value, because onActionClick sets isCancelable to false once a
        // download starts, even when the update is not forced.
        return !isCoerce
    }

    override fun getViewBinding() = UserDialogApkDownloadBinding.inflate(layoutInflater)

    override fun getSelfWidth() = getDimen(R.dimen.dp_291).toInt()

    override fun getSelfHeight() = getDimen(R.dimen.dp_375).toInt()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        if (isCoerce) {
            // 强制升级
            binding.checkBox.setGone()
            binding.downloadHintTv.setGone()
            binding.downloadClose.setGone()
        }
        binding.downloadVersionTv.text = "v${version?.updateVersionNo}"
        binding.downloadInfoTv.text = version?.remark
        // 已经下载完成无需再下载
        if (isDownload) {
            // This skips the download UI entirely and shows the install button.
            installApp()
        }
        // 同步不再提示的勾选状态
        val bool = AppConfig.isHintChecked()
        binding.checkBox.isChecked = bool
    }

    override fun initEvent() {
        super.initEvent()
        binding.downloadClose.setOnClickListener { dismiss() }
        binding.updateButton.setOnClickListener { onActionClick(it) }
        binding.downloadHintTv.setOnClickListener { toggleCheckBox(it) }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(buttonView, isChecked) }
    }

    // 展示安装
    fun installApp() {
        binding.downloadFailTv.setGone()
        binding.downloadProgress.setGone()
        binding.downloadingTv.setGone()
        binding.updateButton.setVisible()
        binding.updateButton.setText("立即安装")
    }

    // 选择
    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The key ends with today's date, so the choice is stored separately for each day and a
        // new day starts from a fresh key.
        SpUtils.putBoolean("key_apk_download_hint" + DateUtils.today(), isChecked)
    }

    private fun toggleCheckBox(view: View) {
        // Changing isChecked in code fires the checked-change listener, so tapping the hint text
        // also saves the choice.
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }

    // 点击更新或者安装
    private fun onActionClick(view: View) {
        // The branch follows the button text: after installApp the text contains the install word,
        // while the retry text set by downloadFailed does not, so tapping it starts the download
        // again.
        if (binding.updateButton.text.toString().contains("安装")) {
            // 去安装
            installClick?.invoke()
        } else {
            // 去更新
            updateClick?.invoke()
            binding.checkBox.setGone()
            binding.downloadHintTv.setGone()
            binding.downloadFailTv.setGone()
            binding.updateButton.setInvisible()
            binding.downloadingTv.setVisible()
            // From here the dialog cannot be cancelled until the host changes it.
            binding.downloadProgress.setVisible()
            // 设置不可取消
            isCancelable = false
        }
    }

    // 安装或者下载失败
    fun downloadFailed() {
        binding.downloadProgress.setGone()
        binding.downloadingTv.setGone()
        binding.updateButton.setVisible()
        binding.downloadFailTv.setVisible()
        binding.updateButton.text = "重新下载"
    }

    @SuppressLint("SetTextI18n")
    fun setViewLayoutParams(w: Int, ratio: Float) {
        // A width of zero or less is ignored and leaves the bar unchanged.
        if (w <= 0) return
        val params = binding.vLine.layoutParams
        // ratio is the progress fraction. With w 300 and ratio 0.5 the bar is 150 wide and shows
        // 50%. With ratio 0.05 it is 15 wide and the label is hidden. At ratio 0.95 the progress
        // icon is hidden.
        val newWidth = w * ratio
        binding.vLine.setVisible()
        // If the width rounds to zero, the bar is made visible but its width and labels stay as
        // they were.
        if (newWidth.roundToInt() > 0) {
            params.width = newWidth.roundToInt()
            binding.vLine.layoutParams = params
            val percentage = ratio * 100
            if (percentage >= 90.0f) {
                binding.progressIcon.setGone()
            }
            if (percentage > 10.0f) {
                binding.tvPercentageNum.setVisible()
                binding.tvPercentageNum.text = "${percentage.roundToInt()}%"
            } else {
                binding.tvPercentageNum.setGone()
            }
        }
    }

    fun setOnInstallClick(click: () -> Unit) {
        // Until this is called, a tap on install does nothing.
        this.installClick = click
    }

    fun setOnUpdateClick(click: () -> Unit) {
        // Until this is called, a tap on update only switches the views to the downloading state.
        this.updateClick = click
    }

}
