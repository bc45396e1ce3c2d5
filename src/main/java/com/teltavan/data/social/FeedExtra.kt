/*
 * Parcelable Gson model holding a feed count, which defaults to zero.
 */
package com.teltavan.data.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedExtra(
    @SerializedName("count") val count: Int? = 0
) : Parcelable
