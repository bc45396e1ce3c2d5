/*
 * Carries a reason string and a view duration in milliseconds, written by Gson under these keys.
 */
package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

data class SocialActivityBody(
    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("viewMilliSecond")
    val viewMillis: Long? = null
)
