package com.teltavan.data.post

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The author's personal colour shown with a post, the anonymous flag ("1" = anonymous) and, for
 * after-service posts, the expert asked.
 */
@Parcelize
data class Extra(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("tone")
    var tone: String? = null,
    @SerializedName("temperature")
    var temperature: String? = null,
    @SerializedName("profileImage")
    var profileImage: String? = null,
    @SerializedName("isAnonymous")
    var isAnonymous: String? = null,
    @SerializedName("expertId")
    var expertId: String? = null
) : Parcelable
