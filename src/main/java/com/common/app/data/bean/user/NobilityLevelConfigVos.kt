/*
 * Describes one nobility level's prices, status and privileges, plus a mutable isSelected flag for
 * selection in the UI, and parcels it together with its nested PrivilegeVo list. The secondary
 * constructor must read the fields in the same order and with the same types that writeToParcel
 * writes them, or every later field is misread.
 */
package com.common.app.data.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 贵族等级配置：status 1 启用
 */
class NobilityLevelConfigVos(
    val id: Long? = null,
    val level: Int = 0,
    val levelName: String = "",
    val iconUrl: String? = null,
    val openDayStr: String? = null,
    val openPrice: Int = 0,
    val renewPrice: Int = 0,
    val reduce: Long = 0,
    val status: Int = 0,
    val privilegeVos: List<PrivilegeVo>? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * readValue keeps a null id distinct from 0, and createTypedArrayList rebuilds the privilege
     * list through PrivilegeVo's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.createTypedArrayList(PrivilegeVo),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the boxed Long, so a null id survives the round trip.
        parcel.writeValue(id)
        parcel.writeInt(level)
        parcel.writeString(levelName)
        parcel.writeString(iconUrl)
        parcel.writeString(openDayStr)
        parcel.writeInt(openPrice)
        parcel.writeInt(renewPrice)
        parcel.writeLong(reduce)
        parcel.writeInt(status)
        // Each PrivilegeVo is written through its own writeToParcel; a null list is written as a
        // marker and read back as null.
        parcel.writeTypedList(privilegeVos)
        // Stored as 1 or 0, and the constructor treats only 1 as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NobilityLevelConfigVos> {
        override fun createFromParcel(parcel: Parcel): NobilityLevelConfigVos = NobilityLevelConfigVos(parcel)

        override fun newArray(size: Int): Array<NobilityLevelConfigVos?> = arrayOfNulls(size)
    }

    /**
     * 贵族特权
     */
    class PrivilegeVo(
        val name: String? = null,
        val content: String? = null,
        val iconUrl: String? = null
    ) : Parcelable {

        /**
         * Reads name, content, then iconUrl, matching writeToParcel; any of them may come back
         * null.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(content)
            parcel.writeString(iconUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PrivilegeVo> {
            override fun createFromParcel(parcel: Parcel): PrivilegeVo = PrivilegeVo(parcel)

            override fun newArray(size: Int): Array<PrivilegeVo?> = arrayOfNulls(size)
        }
    }
}
