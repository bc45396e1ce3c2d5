/*
 * Gson-mapped color attributes of a review author, each read from a nullable JSON key.
 */
package com.teltavan.data.review

import com.google.gson.annotations.SerializedName

data class AuthorColor(
    @SerializedName("tone") val tone: String?,
    @SerializedName("skin") val skin: String?,
    @SerializedName("temperature") val temperature: String?,
    @SerializedName("skinTone") val skinTone: String?,
)
