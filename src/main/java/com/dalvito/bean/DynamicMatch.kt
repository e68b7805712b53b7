/*
 * A match with its option rows, parcelled as one Gson JSON string rather than field by field. This
 * way the nested OptionRow and DynamicMatchOptionItem lists, which are not Parcelable, travel with
 * it. createFromParcel parses the string back into a new instance.
 */
package com.dalvito.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 可搭配发布的比赛及其玩法；rowList 每行一个玩法（typeLabel），haveSelected 表示该玩法有选中项
 */
class DynamicMatch(
    val matchId: Long = 0,
    val sportsId: Int? = null,
    val leagueName: String? = null,
    val leagueColor: String? = null,
    val matchTime: String? = null,
    val homeName: String? = null,
    val homeLogo: String? = null,
    val awayName: String? = null,
    val awayLogo: String? = null,
    val matchScore: String? = null,
    val rowList: List<OptionRow>? = null
) : Parcelable {

    class OptionRow(
        val typeLabel: String? = null,
        val itemList: List<DynamicMatchOptionItem> = emptyList()
    ) {
        /**
         * True when any item has isSelect exactly true; null counts as unselected, and an empty
         * list gives false.
         */
        val haveSelected: Boolean get() = itemList.any { it.isSelect == true }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DynamicMatch> {
        override fun createFromParcel(source: Parcel): DynamicMatch =
            Gson().fromJson(source.readString(), DynamicMatch::class.java)

        override fun newArray(size: Int): Array<DynamicMatch?> = arrayOfNulls(size)
    }
}
