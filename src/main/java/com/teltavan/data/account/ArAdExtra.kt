/*
 * Holds the arAd JSON value as a nullable try count.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class ArAdExtra(
    @SerializedName("arAd")
    val arTryCount: Int?
)
