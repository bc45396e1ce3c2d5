package com.teltavan.data.comments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The commenter's personal colour and profile image shown with a comment.
 */
@Parcelize
data class Extra(
    @SerializedName("color")
    val color: String?,
    @SerializedName("tone")
    val tone: String?,
    @SerializedName("temperature")
    val temperature: String?,
    @SerializedName("profileImage")
    val profileImage: String?
) : Parcelable
