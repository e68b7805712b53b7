/*
 * Builds QR code bitmaps with ZXing, pulls fields out of text read from scanned codes, and opens
 * the scanner screen. getScanLoginToken depends on getQrCodePath, which depends on
 * isOfficialQrCode, so text that fails the official check gives "" from both. Parsing errors are
 * caught, so callers get "" or 0 instead of an exception.
 */
package app.utils

import android.app.Activity
import android.graphics.Bitmap

import com.common.app.scan.ScanQrCodeActivity

import app.api.ApiUrls
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeEncoder

object QRCodeHelper {
    /**
     * 二维码生成
     */
    fun encodeAsBitmap(str: String, width: Int = 200, height: Int = 200): Bitmap? {
        val writer = MultiFormatWriter()
        var bm: Bitmap? = null
        try {
            val matrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height)// 参数类型为string类型，参数格式(编码内容,编码类型,生成图片宽度,生成图片高度)
            val encoder = BarcodeEncoder()// 使用ZXing Android内置的编码器
            bm = encoder.createBitmap(matrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Both failure paths end with a null result, but only a WriterException prints a stack
            // trace.
            return null
        }
        return bm
    }

    /***
     * 从扫码得到的链接中获取跳转的地址path（“_”与“?”之间的部分）
     */
    fun getQrCodePath(text: String): String {
        try {
            if (isOfficialQrCode(text) && text.contains("_") && text.contains("?")) {
                // Both indexes use the first match. For example, "lytd_login?t=abc" has "_" at 4
                // and "?" at 10, so the result is "login". If "?" comes before "_", substring
                // throws, and the catch returns "".
                return text.substring(text.indexOf("_") + 1, text.indexOf("?"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getRoomId(text: String): Long {
        if (text.contains("roomId=")) {
            try {
                // Everything after "roomId=" must parse as a Long, so "roomId=12&x=1" throws
                // NumberFormatException and the result is 0, the same as when the key is missing.
                return text.substring(text.indexOf("roomId=") + "roomId=".length).toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * 获取扫码登录链接中第一个“=”之后的内容
     */
    fun getScanLoginToken(text: String): String {
        try {
            if (getQrCodePath(text) == "login" && text.contains("=")) {
                // Takes everything after the first "=" in the whole text, including any later
                // parameters.
                return text.substring(text.indexOf("=") + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 判断是否为官方二维码
     */
    fun isOfficialQrCode(text: String): Boolean {
        return !(text.length == 0) && (text.startsWith("lytd") || (text.contains(ApiUrls.webUrl) || text.contains(ApiUrls.pcWebUrl)))
    }

    fun startZxing(activity: Activity?, requestCode: Int) {
        // The scan result comes back through the activity's onActivityResult under requestCode.
        IntentIntegrator(activity).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setCameraId(0).setBeepEnabled(true).setCaptureActivity(ScanQrCodeActivity::class.java).setRequestCode(requestCode).initiateScan()
    }
}
