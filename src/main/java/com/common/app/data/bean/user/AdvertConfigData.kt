/*
 * Carries a launch advert's id, image, link and display seconds, and implements Parcelable so it
 * can be passed between Android components.
 */
package com.common.app.data.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 启动广告配置
 * @param imageUrl 广告图片
 * @param linkUrl 点击跳转地址
 * @param showTime 展示秒数（跳过倒计时）
 */
class AdvertConfigData(
    val id: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val showTime: Int = 0
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null string read back becomes
     * empty, so the non-null properties still hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(linkUrl)
        parcel.writeInt(showTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdvertConfigData> {
        override fun createFromParcel(parcel: Parcel): AdvertConfigData = AdvertConfigData(parcel)

        override fun newArray(size: Int): Array<AdvertConfigData?> = arrayOfNulls(size)
    }
}
