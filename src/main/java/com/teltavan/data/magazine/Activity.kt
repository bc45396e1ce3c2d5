/*
 * Carries nullable like and mark flags and makes them Parcelable by hand. Each flag is written as
 * a presence int, followed by its value only when present. CREATOR reads them back in the same
 * order, so the two methods must change together.
 */
package com.teltavan.data.magazine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * マガジン関連のLike/Mark情報モデル
 */
data class Activity(
        /** Like情報 */
        @SerializedName(value = "isLike") val isLike: Boolean?,
        /** Mark情報 */
        @SerializedName(value = "isMark") val isMark: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // For example, isLike = true writes 1 then 1, and isLike = null writes a single 0.
        isLike?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        isMark?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        /**
         * Each presence int is read first, so the value int is consumed only when one was written.
         */
        override fun createFromParcel(parcel: Parcel): Activity = Activity(
                isLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isMark = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
    }
}
