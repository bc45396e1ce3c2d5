/*
 * Gson-mapped magazine type with an id, a type string and an optional list of values. It is
 * Parcelable, so it can be passed between Android components through a Parcel.
 */
package com.teltavan.data.magazine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MagazineType(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: List<String>?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, and the two !! throw if id or
     * type was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // A null value list is written as null, and createStringArrayList reads it back as null.
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MagazineType> {
        override fun createFromParcel(parcel: Parcel): MagazineType {
            return MagazineType(parcel)
        }

        override fun newArray(size: Int): Array<MagazineType?> {
            return arrayOfNulls(size)
        }
    }

}
