/*
 * Title and body draft, parcelled as two strings in that order.
 */
package com.dalvito.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 发布方案的草稿：标题与正文
 */
class PublishBean(
    val title: String = "",
    val content: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PublishBean> {
        /**
         * Reads follow the write order; a null string read back becomes "", so neither field is
         * ever null.
         */
        override fun createFromParcel(source: Parcel): PublishBean =
            PublishBean(source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<PublishBean?> = arrayOfNulls(size)
    }
}
