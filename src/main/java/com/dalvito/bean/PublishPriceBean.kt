/*
 * Parcelable holder for a selected image, a price and a failure-return flag, written as the image
 * followed by two ints.
 */
package com.dalvito.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户发帖设定的价格数据
 *  @param contentImage :选中的图片
 *  @param price :设定的价格
 */
class PublishPriceBean(
    val contentImage: ContentImage = ContentImage(),
    val price: Int = 0,
    val isFailureReturn: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        contentImage.writeToParcel(this, flags)
        writeInt(price)
        // The Boolean travels as an int: 1 for true, and reading treats any nonzero value as true.
        writeInt(if (isFailureReturn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishPriceBean> {
            // Reads must follow the write order: the nested ContentImage, then the price, then the
            // flag.
            override fun createFromParcel(source: Parcel): PublishPriceBean = source.run {
                PublishPriceBean(
                    ContentImage.CREATOR.createFromParcel(this),
                    readInt(),
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PublishPriceBean?> = arrayOfNulls(size)
        }
    }
}
