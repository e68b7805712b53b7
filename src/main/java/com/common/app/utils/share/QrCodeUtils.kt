/*
 * Encodes text as a QR code bit matrix of the given size with ZXing; hints such as the character
 * set may be null.
 */
package com.common.app.utils.share

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * 生成二维码
 */
object QrCodeUtils {
    fun createQrCode(content: String, width: Int, height: Int, hints: Map<EncodeHintType, Any>?): BitMatrix =
        MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
}
