/*
 * Holds one news or video article and implements Parcelable by hand so it can travel between
 * Android components. writeToParcel writes the sixteen fields in a fixed order, and the secondary
 * constructor reads them back in that same order. The CREATOR companion is what the platform calls
 * to rebuild instances.
 */
package com.common.app.data.bean.cms

import android.os.Parcel
import android.os.Parcelable

/**
 * 资讯/视频文章：type 1 单图 12 多图 2 视频；top 1 置顶；isAttention 1 已关注作者
 */
class CmsBean(
    val id: Long = 0,
    val uid: Long = 0,
    val type: Int = 0,
    val top: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val cover: String? = null,
    val cover2: String? = null,
    val cover3: String? = null,
    val duration: String = "",
    val liveUrl: String? = null,
    val readNum: Int = 0,
    val headIcon: String? = null,
    val nickName: String? = null,
    val pubTime: String? = null,
    var isAttention: Int = 0
) : Parcelable {

    /**
     * Only type 2 counts as video, so single-image (1) and multi-image (12) articles return false.
     */
    val isVideo: Boolean get() = type == 2

    fun isFollowed(): Boolean = isAttention == 1

    /**
     * Each read must match the type and position of the write in writeToParcel. A null duration is
     * read back as "" because the property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * This order defines the parcel layout. Adding or moving a field means changing both this
     * method and the Parcel constructor in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeInt(type)
        parcel.writeInt(top)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(cover)
        parcel.writeString(cover2)
        parcel.writeString(cover3)
        parcel.writeString(duration)
        parcel.writeString(liveUrl)
        parcel.writeInt(readNum)
        parcel.writeString(headIcon)
        parcel.writeString(nickName)
        parcel.writeString(pubTime)
        parcel.writeInt(isAttention)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is what Android
     * looks up when it unparcels a class.
     */
    companion object CREATOR : Parcelable.Creator<CmsBean> {
        override fun createFromParcel(parcel: Parcel): CmsBean = CmsBean(parcel)

        /**
         * Returns an empty array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CmsBean?> = arrayOfNulls(size)
    }
}
