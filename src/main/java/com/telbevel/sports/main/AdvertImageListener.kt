/*
 * Reveals the advert binding's content image once an image load reports success.
 */
package com.telbevel.sports.main

import android.graphics.Bitmap
import app.advert.AdvertDialogBinding
import app.image.loader.SimpleOnImageLoadListener
import app.image.loader.ViewUtils

/**
 * 广告图片加载成功后显示对应视图
 */
class AdvertImageListener(private val advert: AdvertDialogBinding) : SimpleOnImageLoadListener() {
    /**
     * The bitmap may be null and is ignored.
     */
    override fun onSuccess(bitmap: Bitmap?) {
        ViewUtils.visible(advert.contentImage)
    }
}
