// Stand-in for Umeng share (com.umeng.umsdk:share-core 7.x): share progress callbacks.
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(media: SHARE_MEDIA?)
    fun onResult(media: SHARE_MEDIA?)
    fun onError(media: SHARE_MEDIA?, e: Throwable?)
    fun onCancel(media: SHARE_MEDIA?)
}
