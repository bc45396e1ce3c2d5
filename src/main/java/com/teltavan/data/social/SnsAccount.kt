/*
 * Parcelable Gson model of social account strings, with one nullable field for each network key.
 */
package com.teltavan.data.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnsAccount(
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("tiktok") val tiktok: String? = null,
    @SerializedName("xiaohongshu") val xiaohongshu: String? = null,
    @SerializedName("lemon8") val lemon8: String? = null
) : Parcelable
