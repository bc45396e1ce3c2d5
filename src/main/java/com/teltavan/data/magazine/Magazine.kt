/*
 * Models one magazine entry, filled by Gson from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order. Nested MagazineType items go
 * as a count followed by each item. The activity goes as a presence flag followed by its own data.
 * createFromParcel must read in exactly that order, because a Parcel carries no field names; a
 * mismatch shifts every later value.
 */
package com.teltavan.data.magazine

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * マガジン情報モデルクラス。
 */
data class Magazine(
        /** 識別ID */
        @SerializedName(value = "id") val id: String,
        /** 製作者 */
        @SerializedName(value = "author") val author: String,
        /** 製作者画像 */
        @SerializedName(value = "authorImage") val authorImage: String?,
        /** 作成日 */
        @SerializedName(value = "createdAt") val createdAt: Long,
        /** 削除日 */
        @SerializedName(value = "deletedAt") val deletedAt: Long,
        /** マガジンタイプ */
        @SerializedName(value = "type") val type: String,
        /** 画像URL */
        @SerializedName(value = "image") val image: String,
        /** ライクカウント */
        @SerializedName(value = "likeCount") val likeCount: Int,
        /** リンクURL */
        @SerializedName(value = "link") val link: String,
        /** Markカウント */
        @SerializedName(value = "markCount") val markCount: Int,
        /** 既読カウント */
        @SerializedName(value = "readCount") val readCount: Int,
        /** サムネイルURL */
        @SerializedName(value = "thumb") val thumb: String,
        /** タイトル */
        @SerializedName(value = "title") val title: String,
        /** 更新日 */
        @SerializedName(value = "updatedAt") val updatedAt: Long,
        /** 執筆日 */
        @SerializedName(value = "writtenAt") val writtenAt: Long,
        /** 大きいサイズの画像URL */
        @SerializedName(value = "imageHigh") val imageHigh: String?,
        @SerializedName(value = "stereo") val stereo: String?,
        /** 親マガジン */
        @SerializedName(value = "parent") val parent: String?,
        /** Elements情報 */
        @SerializedName(value = "elements") val elements: List<String>?,
        /** 子マガジン */
        @SerializedName(value = "childs") val childs: List<String>,
        /** 著者名 */
        @SerializedName(value = "authorName") val authorName: String,
        /** マガジンタイプ */
        @SerializedName(value = "list") val list: List<MagazineType>,
        /** Like/Mark情報 */
        @SerializedName(value = "Activity") val activity: Activity? = null
) : Parcelable {
    // for Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(author)
        // writeString accepts null here, and readString later returns that null for the optional
        // strings.
        out.writeString(authorImage)
        out.writeLong(createdAt)
        out.writeLong(deletedAt)
        out.writeString(type)
        out.writeString(image)
        out.writeInt(likeCount)
        out.writeString(link)
        out.writeInt(markCount)
        out.writeInt(readCount)
        out.writeString(thumb)
        out.writeString(title)
        out.writeLong(updatedAt)
        out.writeLong(writtenAt)
        out.writeString(imageHigh)
        out.writeString(stereo)
        out.writeString(parent)
        // A null elements list is written as a marker that createStringArrayList turns back into
        // null; childs is asserted non-null on read.
        out.writeStringList(elements)
        out.writeStringList(childs)
        out.writeString(authorName)
        // The size prefix tells the reader how many items follow; for example, two types write 2,
        // then each type's fields in turn.
        out.writeInt(list.size)
        // Each MagazineType writes inline into this same parcel, so its layout becomes part of
        // this one.
        list.forEach { it.writeToParcel(out, flags) }
        // Writes 1 and then Activity's own fields, or just 0 when activity is null.
        activity?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    // Naming the companion CREATOR exposes it as Magazine.CREATOR, the field that Parcelable
    // lookup expects.
    companion object CREATOR : Parcelable.Creator<Magazine> {
        /**
         * The !! on String and list reads asserts that values written from non-null properties
         * come back non-null; a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): Magazine = Magazine(
                id = parcel.readString()!!,
                author = parcel.readString()!!,
                authorImage = parcel.readString(),
                createdAt = parcel.readLong(),
                deletedAt = parcel.readLong(),
                type = parcel.readString()!!,
                image = parcel.readString()!!,
                likeCount = parcel.readInt(),
                link = parcel.readString()!!,
                markCount = parcel.readInt(),
                readCount = parcel.readInt(),
                thumb = parcel.readString()!!,
                title = parcel.readString()!!,
                updatedAt = parcel.readLong(),
                writtenAt = parcel.readLong(),
                imageHigh = parcel.readString(),
                stereo = parcel.readString(),
                parent = parcel.readString(),
                elements = parcel.createStringArrayList(),
                childs = parcel.createStringArrayList()!!,
                authorName = parcel.readString()!!,
        list = List(parcel.readInt()) {
            // List(n) runs this lambda n times in index order, and each call consumes one
            // MagazineType's bytes from the shared parcel position.
            MagazineType.CREATOR.createFromParcel(parcel)
        },
        activity = if (parcel.readInt() == 0) null else Activity.CREATOR.createFromParcel(parcel)
        )

        /**
         * Used by the framework to create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Magazine?> = arrayOfNulls(size)
    }
}
