/*
 * Post text with its image addresses, written to a Parcel as a string and then a string list.
 * createFromParcel reads them back in that same order. A null string becomes "" and a null list
 * becomes an empty list.
 */
package com.dalvito.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 帖子正文与图片地址
 */
class ContentImage(
    val content: String = "",
    val imageList: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeStringList(imageList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentImage> {
        override fun createFromParcel(source: Parcel): ContentImage =
            ContentImage(source.readString() ?: "", source.createStringArrayList() ?: emptyList())

        override fun newArray(size: Int): Array<ContentImage?> = arrayOfNulls(size)
    }
}
