// Stand-in for Umeng share (com.umeng.umsdk:share-core 7.x): an image to share, from a resource.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage(val context: Context?, val resId: Int) {
    var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
}
