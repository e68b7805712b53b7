// Stand-in for Umeng share (com.umeng.umsdk:share-core 7.x): the platforms, each with the app that receives the share.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.qzone")
}
