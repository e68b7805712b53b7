/*
 * Price choices and a count, written to a Parcel as an int and then a string list, and read back
 * in that order.
 */
package com.dalvito.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 收费帖子的可选价格与今日剩余可发数量
 */
class PlanPrice(
    val payCount: Int = 0,
    val prices: List<String>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(payCount)
        dest.writeStringList(prices)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlanPrice> {
        /**
         * A null prices list comes back as null, since createStringArrayList returns null for a
         * list written as null.
         */
        override fun createFromParcel(source: Parcel): PlanPrice = PlanPrice(source.readInt(), source.createStringArrayList())

        override fun newArray(size: Int): Array<PlanPrice?> = arrayOfNulls(size)
    }
}
