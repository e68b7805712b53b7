/*
 * Hosts a barcode scanner screen. The ZXing CaptureManager drives the camera view and delivers the
 * result. The activity forwards each lifecycle, save-state and permission callback to it and
 * animates a scan line over the frame image. The capture manager is created in onCreate, so every
 * forwarded callback depends on onCreate having run first.
 */
package com.common.app.scan

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ScanQrCodeBinding
import com.journeyapps.barcodescanner.CaptureManager

/**
 * 扫一扫：作为 IntentIntegrator 的 captureActivity，扫码结果由 CaptureManager 回传给发起页
 */
class ScanQrCodeActivity : AppCompatActivity() {
    private lateinit var binding: ScanQrCodeBinding
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        capture = CaptureManager(this, binding.decoratedBarcodeView)
        // Reads the scan options from the launching intent and restores saved state before decode
        // starts scanning.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
        // Posted so the frame image has been laid out and its height is known; the line then
        // travels from 0 down to that height.
        binding.ivScanRect.post { startScanLine() }
    }

    /** 扫描线在扫描框内上下往复 */
    private fun startScanLine() {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, binding.ivScanRect.height.toFloat()
        )
        animation.duration = 2000
        // With reverse repeat the line sweeps down and back up, 2 seconds each way, without
        // stopping.
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.interpolator = LinearInterpolator()
        binding.ivScanLine.startAnimation(animation)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
