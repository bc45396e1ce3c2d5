/*
 * Pairs an identity id with a name and makes the pair Parcelable by writing and reading both
 * strings in the same order.
 */
package com.teltavan.data.post

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val identityId: String,
    val name:       String
    ): Parcelable {
    /**
     * The !! assertions throw if a parcel yields a null string for either property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            return Author(parcel)
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
