/*
 * Holds one mount item's title, version, level and optional thumbnail URL list.
 */
package com.common.app.data.bean

class NobleMountData(
    var goods_title: String = "",
    var src_version: String = "",
    var nobi_level: Int = 0,
    var //载具列表
    thumb_url: List<String>?
)
