/*
 * Defines a magazine record that Gson fills from JSON keys matching each property name, and that
 * Android can pass between components as a Parcelable. writeToParcel writes all fifteen fields in
 * declaration order, and Creator reads them back in that same order. A Parcel holds no field
 * names, so any added, removed or reordered field must change both lists together. The companion's
 * CREATOR field hands Creator to the Parcel framework.
 */
package com.teltavan.data.magazine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MagazineInfo (
    @SerializedName("id") val id: String,
    @SerializedName("author") val author: String,
    @SerializedName("authorImage") val authorImage: String?,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("deletedAt") val deletedAt: Long,
    @SerializedName("type") val type: String,
    @SerializedName("image") val image: String,
    @SerializedName("likeCount") val likeCount: Int,
    @SerializedName("link") val link: String,
    @SerializedName("markCount") val markCount: Int,
    @SerializedName("readCount") val readCount: Int,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("title") val title: String,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("writtenAt") val writtenAt: Long
    ): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(author)
            // authorImage is the only nullable field, and writeString accepts null.
            writeString(authorImage)
            writeLong(createdAt)
            writeLong(deletedAt)
            writeString(type)
            writeString(image)
            writeInt(likeCount)
            writeString(link)
            writeInt(markCount)
            writeInt(readCount)
            writeString(thumb)
            writeString(title)
            writeLong(updatedAt)
            writeLong(writtenAt)
        }
    }

    class Creator : Parcelable.Creator<MagazineInfo> {
        /**
         * Each read must match the type and position of the matching write. Every string except
         * the third, authorImage, goes through !!, so a null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MagazineInfo {
            return MagazineInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<MagazineInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagazineInfo> = Creator()
    }
}
