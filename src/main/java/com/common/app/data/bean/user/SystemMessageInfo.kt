/*
 * A system message's title, content and send timestamp, made Parcelable so it can be put into an
 * Intent or Bundle.
 */
package com.common.app.data.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 系统消息
 */
class SystemMessageInfo(
    val title: String? = null,
    val content: String? = null,
    val sendTimeStamp: Long = 0
) : Parcelable {

    /**
     * Reads title, content, then the timestamp, matching writeToParcel; both strings may come back
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(sendTimeStamp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemMessageInfo> {
        override fun createFromParcel(parcel: Parcel): SystemMessageInfo = SystemMessageInfo(parcel)

        override fun newArray(size: Int): Array<SystemMessageInfo?> = arrayOfNulls(size)
    }
}
