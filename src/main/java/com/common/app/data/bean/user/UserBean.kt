/*
 * Holds the logged-in user's profile, token, levels and balances, and parcels them field by field.
 * Several fields are var, so the balance, expert id, identity type and password flag can be
 * updated on the same object. presentCartoonUrl's generated getter is renamed to
 * presentCartoonUrlValue, which leaves getPresentCartoonUrl() free to be declared by hand.
 */
package com.common.app.data.bean.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录用户信息，本地以 Parcelable 缓存
 */
class UserBean(
    val uid: String = "",
    val account: String? = null,
    val token: String? = null,
    val userNickname: String? = null,
    val headImage: String? = null,
    val inviteCode: String? = null,
    val mobilePhone: String? = null,
    val registerDay: Int = 0,
    val userLevel: Int = 0,
    val level: Int = 0,
    val nobilityLevel: Int = 0,
    val isVip: Boolean = false,
    val isAnchor: Boolean = false,
    var expertId: Long = 0,
    var identityType: Int = 0,
    val isFirstLogin: Boolean = false,
    val applyNotice: String? = null,
    var ugoldNum: Long = 0,
    val presentImageUrl: String? = null,
    @get:JvmName("presentCartoonUrlValue")
    val presentCartoonUrl: String? = null,
    val horseName: String? = null,
    private var pwdFlag: Int = 0
) : Parcelable {

    /**
     * An alias that returns userNickname unchanged.
     */
    val nickName: String? get() = userNickname

    /**
     * pwdFlag is private, so this getter and setFlag's counterpart below are its only access from
     * outside.
     */
    fun getPwdFlag(): Int = pwdFlag

    fun setPwdFlag(flag: Int) { pwdFlag = flag }

    fun getPresentCartoonUrl(): String? = presentCartoonUrl

    /**
     * Reads the 22 fields in the order writeToParcel writes them, and a null uid becomes empty.
     * Adding or moving a field needs the same change on both sides, or every later value is
     * misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(account)
        parcel.writeString(token)
        parcel.writeString(userNickname)
        parcel.writeString(headImage)
        parcel.writeString(inviteCode)
        parcel.writeString(mobilePhone)
        parcel.writeInt(registerDay)
        parcel.writeInt(userLevel)
        parcel.writeInt(level)
        parcel.writeInt(nobilityLevel)
        // Booleans are written as 1 or 0 and read back as true only for 1.
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isAnchor) 1 else 0)
        parcel.writeLong(expertId)
        parcel.writeInt(identityType)
        parcel.writeInt(if (isFirstLogin) 1 else 0)
        parcel.writeString(applyNotice)
        parcel.writeLong(ugoldNum)
        parcel.writeString(presentImageUrl)
        parcel.writeString(presentCartoonUrl)
        parcel.writeString(horseName)
        parcel.writeInt(pwdFlag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(parcel)

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
