/*
 * Parcelable Gson model holding a liked count, which defaults to zero.
 */
package com.teltavan.data.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewExtra(
    @SerializedName("liked") val liked: Int? = 0
) : Parcelable
