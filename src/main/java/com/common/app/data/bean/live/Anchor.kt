/*
 * Carries a live-room anchor between Android components through a Parcel. The secondary
 * constructor reads the fields back in the order writeToParcel writes them, and CREATOR links the
 * two for the framework.
 */
package com.common.app.data.bean.live

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播间主播信息
 */
class Anchor(
    val uid: Long = 0,
    val room_id: Long = 0,
    val nickname: String? = null,
    val user_img: String? = null,
    var level: Int = 0,
    var fans: Long = 0,
    val badgeName: String? = null
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field; adding or moving a field on one
     * side only shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(room_id)
        parcel.writeString(nickname)
        parcel.writeString(user_img)
        parcel.writeInt(level)
        parcel.writeLong(fans)
        parcel.writeString(badgeName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Anchor> {
        override fun createFromParcel(parcel: Parcel): Anchor = Anchor(parcel)

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<Anchor?> = arrayOfNulls(size)
    }
}
