/*
 * Moves one vote option through a Parcel by hand: the secondary constructor reads id, name and
 * count in the order writeToParcel writes them, and CREATOR rebuilds instances, so a Post holding
 * a VoteHead list can be parcelled.
 */
package com.teltavan.data.vote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One option of a post's vote and how many voted for it.
 */
data class VoteHead(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String?,
    @SerializedName("count")
    val count: Int = 0
) : Parcelable {
    /**
     * Reading in another order would swap id and name; either string may come back null, which the
     * nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteHead> {
        override fun createFromParcel(parcel: Parcel): VoteHead {
            return VoteHead(parcel)
        }

        override fun newArray(size: Int): Array<VoteHead?> {
            return arrayOfNulls(size)
        }
    }
}
